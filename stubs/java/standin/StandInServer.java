package standin;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.MissingNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * A stand-in for the app's two HTTP APIs, the app's own backend (/app/, AppApiClient) and the
 * plans-and-recharge API (/plans/, PlansRechargeApiClient), for this machine only: it listens on
 * 127.0.0.1. It was written from the app's callers (WebApiService, the models that read each
 * answer and the screens), not from either real service. Users, wallets and orders live in
 * memory and start afresh with each start; demo users, plans, offers, DTH customers
 * and electricity bills come from stubs/standin-data.json (system property standin.data).
 * Wallets are in HDP; an order of N rupees costs N/70 HDP. OTPs and new users' transaction PINs
 * are printed on the console, where an SMS gateway would send them.
 * Run: main() listens on the port in system property standin.port (8080 by default).
 */
public class StandInServer {

    private static final ObjectMapper M = new ObjectMapper();
    private static final BigDecimal RUPEES_PER_HDP = BigDecimal.valueOf(70);
    private static final Set<String> FAILED = Set.of("2", "3", "5");
    private static final Map<String, String> STATUS_TEXT =
            Map.of("0", "Pending/Request Accepted", "1", "Success", "2", "Operator Failed", "3", "System Failed");

    private final HttpServer server;
    private final JsonNode data;
    private final Set<String> operatorCodes = new HashSet<>();
    private final Map<String, ObjectNode> users = new LinkedHashMap<>();
    private final Map<String, BigDecimal> wallets = new HashMap<>();
    private final List<ObjectNode> orders = new ArrayList<>();
    private final SecureRandom random = new SecureRandom();
    private long lastUserId, lastOrderId = 100000, lastTrnId = 5000000;

    private StandInServer(int port) throws IOException {
        data = M.readTree(new File(System.getProperty("standin.data", "stubs/standin-data.json")));
        data.path("operatorCodes").forEach(list -> list.forEach(code -> operatorCodes.add(code.asText())));
        for (JsonNode u : data.path("users")) {
            ObjectNode user = u.deepCopy();
            String id = user.path("UserId").asText();
            wallets.put(id, new BigDecimal(user.remove("Balance").asText()));
            users.put(id, user);
            lastUserId = Math.max(lastUserId, Long.parseLong(id));
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** Starts a server on the port (0 = any free one) with fresh state from the data file. */
    public static StandInServer start(int port) {
        try {
            return new StandInServer(port);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) {
        StandInServer s = start(Integer.getInteger("standin.port", 8080));
        System.out.println("Stand-in listening on http://127.0.0.1:" + s.port() + "/app/ and http://127.0.0.1:" + s.port() + "/plans/");
    }

    private void handle(HttpExchange exchange) throws IOException {
        Map<String, String> f = form(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
        String path = exchange.getRequestURI().getPath();
        int code = 200;
        JsonNode answer;
        try {
            synchronized (this) {
                answer = path.startsWith("/app/") ? app(path.substring(5), f)
                        : path.startsWith("/plans/") ? plans(path.substring(7), f) : null;
            }
            if (answer == null) {
                code = 404;
                answer = status("0", "No such endpoint: " + path);
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            code = 500;
            answer = status("0", "Stand-in error: " + e);
        }
        byte[] body = M.writeValueAsBytes(answer);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(code, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** Form fields, decoded; a missing field reads as "". */
    private static Map<String, String> form(String body) {
        Map<String, String> f = new HashMap<String, String>() {
            @Override
            public String get(Object key) {
                return getOrDefault(key, "");
            }
        };
        for (String pair : body.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            f.put(URLDecoder.decode(key, StandardCharsets.UTF_8),
                    eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return f;
    }

    // ---- the app's backend (/app/) ----

    private JsonNode app(String endpoint, Map<String, String> f) {
        switch (endpoint) {
            case "UserLoginNew": return login(f);
            case "GetOtp": return otp(f.get("Mobilel"));
            case "UserInsert": return register(f);
            case "WalletBalance": return balance(f.get("UserId"));
            case "TransferToUser": return transfer(f);
            case "IMPSKey": return impsKey(f.get("UserId"));
            case "ProcessingOrder": return order(f);
            case "OrderUpdate": return orderUpdate(f);
            case "OrderHistory": return history(f);
            default: return null;
        }
    }

    private JsonNode login(Map<String, String> f) {
        ObjectNode u = byMobile(f.get("username"));
        if (u == null || !u.path("Password").asText().equals(f.get("password"))) {
            return status("0", "Wrong mobile number or password.");
        }
        ObjectNode user = u.deepCopy();
        user.remove("Password");
        user.put("PrimaryWallet", money(wallets.get(u.path("UserId").asText())));
        ObjectNode answer = status("1", "Login successful.");
        answer.putArray("Data").add(user);
        return answer;
    }

    private JsonNode otp(String mobile) {
        String otp = String.format("%06d", random.nextInt(1_000_000));
        System.out.println("[stand-in] OTP for " + mobile + ": " + otp);
        return M.createObjectNode().put("Message", otp);
    }

    private JsonNode register(Map<String, String> f) {
        String mobile = f.get("Mobile");
        if (byMobile(mobile) != null) return status("0", "This mobile number is already registered.");
        String id = String.valueOf(++lastUserId);
        String pin = String.format("%04d", random.nextInt(10_000));
        ObjectNode user = M.createObjectNode().put("UserId", id).put("Username", mobile)
                .put("UserKey", UUID.randomUUID().toString()).put("AccountStatus", "1").put("isApproved", "1")
                .put("ReferralKey", "REF" + id).put("MobileNo", mobile).put("FirstName", f.get("Name"))
                .put("LastName", "").put("Email", f.get("Email")).put("TrnsPassword", pin).put("Password", f.get("Password"));
        users.put(id, user);
        wallets.put(id, BigDecimal.ZERO);
        System.out.println("[stand-in] new user " + id + " (" + mobile + "), transaction PIN " + pin);
        return status("1", "Account created for " + mobile + ". Your transaction PIN has been sent to you.");
    }

    private JsonNode balance(String userId) {
        BigDecimal balance = wallets.get(userId);
        if (balance == null) return status("0", "Unknown user.");
        return status("1", "Success~" + money(balance) + "&Charge~" + data.path("transferChargePercent").asText());
    }

    private JsonNode transfer(Map<String, String> f) {
        String from = f.get("UserId");
        ObjectNode sender = users.get(from);
        if (sender == null) return status("0", "Unknown user.");
        if (!sender.path("TrnsPassword").asText().equals(f.get("transpass"))) return status("0", "Wrong transaction password.");
        ObjectNode receiver = byMobile(f.get("username"));
        if (receiver == null) return status("0", "No user has the account " + f.get("username") + ".");
        if (receiver == sender) return status("0", "You cannot transfer to your own account.");
        BigDecimal amount = positive(f.get("amt"));
        if (amount == null) return status("0", "The amount must be a positive number.");
        BigDecimal percent = new BigDecimal(data.path("transferChargePercent").asText());
        BigDecimal total = amount.add(amount.multiply(percent).divide(BigDecimal.valueOf(100))).setScale(4, RoundingMode.HALF_UP);
        if (wallets.get(from).compareTo(total) < 0) {
            return status("0", "Insufficient balance: HDP " + money(total) + " needed with the charge, HDP "
                    + money(wallets.get(from)) + " in the wallet.");
        }
        String to = receiver.path("UserId").asText();
        wallets.put(from, wallets.get(from).subtract(total));
        wallets.put(to, wallets.get(to).add(amount));
        record(from, "11", "Paid to", name(receiver), receiver.path("MobileNo").asText(), total, "1", "Paid to");
        record(to, "10", "Received from", name(sender), sender.path("MobileNo").asText(), amount, "1", "Received from");
        return status("1", "HDP " + money(amount) + " sent to " + name(receiver) + ".");
    }

    private JsonNode impsKey(String userId) {
        if (!users.containsKey(userId)) return status("0", "Unknown user.");
        String key = UUID.randomUUID().toString().replace("-", "");
        return status("1", key);
    }

    private JsonNode order(Map<String, String> f) {
        String userId = f.get("UserId");
        BigDecimal balance = wallets.get(userId);
        if (balance == null) return status("0", "Unknown user.");
        BigDecimal rupees = positive(f.get("AmtOrder"));
        if (rupees == null) return status("0", "The amount must be a positive number.");
        BigDecimal hdp = rupees.divide(RUPEES_PER_HDP, 4, RoundingMode.HALF_UP);
        if (balance.compareTo(hdp) < 0) {
            return status("0", "Insufficient wallet balance: HDP " + money(hdp) + " needed, HDP " + money(balance) + " available.");
        }
        wallets.put(userId, balance.subtract(hdp));
        ObjectNode o = record(userId, f.get("CatagoryId"), f.get("Title"), f.get("DisplayName"), f.get("RechargeNumer"),
                hdp, "0", "Paid for");
        return status("1", o.path("OrderId").asText());
    }

    private JsonNode orderUpdate(Map<String, String> f) {
        ObjectNode o = null;
        for (ObjectNode each : orders) {
            if (each.path("OrderId").asText().equals(f.get("OrderId")) && each.path("UserId").asText().equals(f.get("UserId"))) o = each;
        }
        if (o == null) return status("0", "No such order for this user.");
        String was = o.path("TrnsStatus").asText(), now = f.get("TrnsStatus");
        // RefNo stays the recharged number, which the history shows as the customer number.
        o.put("ApiStatus", f.get("ApiStatus")).put("UTR", f.get("UTR")).put("TrnsStatus", now);
        if (FAILED.contains(now) && !FAILED.contains(was)) {
            BigDecimal refund = new BigDecimal(o.path("AmtOrder").asText());
            wallets.put(f.get("UserId"), wallets.get(f.get("UserId")).add(refund));
            return status("1", "Order updated; HDP " + money(refund) + " returned to the wallet.");
        }
        return status("1", "Order updated.");
    }

    private JsonNode history(Map<String, String> f) {
        String status = f.get("TrnsStatus"), category = f.get("CatagoryId");
        List<ObjectNode> found = new ArrayList<>();
        for (int i = orders.size() - 1; i >= 0; i--) {
            ObjectNode o = orders.get(i);
            String s = o.path("TrnsStatus").asText(), c = o.path("CatagoryId").asText();
            if (o.path("UserId").asText().equals(f.get("UserId"))
                    && (status.equals("100") || (status.equals("-1") ? FAILED.contains(s) : status.equals(s)))
                    && (category.equals("100") || (category.equals("9") ? number(c) > 8 : category.equals(c)))) {
                found.add(o);
            }
        }
        int from = number(f.get("PageIndex")) * 10;
        if (from < 0 || from >= found.size()) return status("0", "No record found.");
        int to = Math.min(from + 10, found.size());
        ObjectNode answer = status("1", "Success");
        answer.put("Record", found.size() - to);
        answer.putArray("Data").addAll(found.subList(from, to));
        return answer;
    }

    private ObjectNode record(String userId, String category, String title, String displayName, String refNo,
                              BigDecimal hdp, String status, String inOut) {
        ObjectNode o = M.createObjectNode().put("OrderId", String.valueOf(++lastOrderId)).put("UserId", userId)
                .put("CatagoryId", category).put("Title", title).put("DisplayName", displayName).put("DisplayNameStatus", "")
                .put("RefNo", refNo).put("UTR", "").put("AmtOrder", money(hdp)).put("AmtWallet", money(hdp)).put("AmtOnline", "0")
                .put("TrnsStatus", status).put("ApiStatus", "").put("InOutTitle", inOut)
                .put("BillDate", "/Date(" + System.currentTimeMillis() + ")/");
        orders.add(o);
        return o;
    }

    // ---- the plans-and-recharge API (/plans/) ----

    private JsonNode plans(String endpoint, Map<String, String> f) {
        String operator = f.get("Operator");
        switch (endpoint) {
            case "MobileOffer": return offers(data.path("mobileOffers").path(operator));
            case "DTHROFFER": return offers(data.path("dthOffers").path(operator));
            case "MobilePaln": {
                boolean knownCircle = false;
                for (JsonNode c : data.path("circles")) knownCircle |= c.asText().equals(f.get("Cricle"));
                return tabs(knownCircle ? data.path("mobilePlans").path(operator) : MissingNode.getInstance(),
                        "No plans found for " + operator + " in " + f.get("Cricle") + ".");
            }
            case "DTHPLANS": return tabs(data.path("dthPlans").path(operator), "No plans found for " + operator + ".");
            case "DTHCustomerInfo": return customer(data.path("dthCustomers").path(operator).path(f.get("VCnumber")));
            case "ElectricityCustomer": return customer(data.path("electricityCustomers").path(operator).path(f.get("CustNumber")));
            case "Recharge": return pay("Recharge", f);
            case "Utility Bill Payment": return pay("Bill payment", f);
            default: return null;
        }
    }

    private static JsonNode offers(JsonNode list) {
        ObjectNode answer = M.createObjectNode().put("status", list.size() > 0 ? "1" : "0");
        if (list.size() > 0) answer.set("records", list);
        else answer.putArray("records");
        return answer;
    }

    private static JsonNode tabs(JsonNode tabs, String message) {
        if (tabs.size() > 0) {
            ObjectNode answer = M.createObjectNode().put("status", "1");
            answer.set("records", tabs);
            return answer;
        }
        ObjectNode answer = M.createObjectNode().put("status", "0");
        answer.putObject("records").put("message", message);
        return answer;
    }

    private static JsonNode customer(JsonNode record) {
        ObjectNode answer = M.createObjectNode().put("status", record.isObject() ? "1" : "0");
        if (record.isObject()) answer.putArray("records").add(record);
        else answer.putArray("records");
        return answer;
    }

    private JsonNode pay(String what, Map<String, String> f) {
        String why = null, failed = "2";
        if (!f.get("APIKey").equals(data.path("apiKey").asText())) {
            why = f.get("APIKey").isEmpty() ? "No API key given." : "Invalid API key.";
            failed = "3";
        } else if (!operatorCodes.contains(f.get("SERCODE"))) {
            why = "Unknown operator code: " + f.get("SERCODE") + ".";
        } else if (!f.get("CUSTNO").matches("[0-9]+")) {
            why = "The customer number must be digits.";
        } else if (positive(f.get("AMT")) == null) {
            why = "The amount must be a positive number.";
        }
        String status = why == null ? "1" : failed;
        return M.createObjectNode().put("STATUSCODE", why == null ? "1" : "0")
                .put("STATUSMSG", why == null ? what + " of Rs " + f.get("AMT") + " for " + f.get("CUSTNO") + " done." : why)
                .put("REFNO", f.get("REFNO")).put("TRNID", why == null ? String.valueOf(++lastTrnId) : "0")
                .put("TRNSTATUS", status).put("TRNSTATUSDESC", STATUS_TEXT.get(status))
                .put("OPRID", why == null ? "OP" + (1_000_000_000L + random.nextInt(1_000_000_000)) : "");
    }

    // ---- helpers ----

    private static ObjectNode status(String status, String description) {
        return M.createObjectNode().put("StatusApi", status).put("Description", description);
    }

    private ObjectNode byMobile(String mobile) {
        for (ObjectNode u : users.values()) {
            if (u.path("MobileNo").asText().equals(mobile)) return u;
        }
        return null;
    }

    private static String name(ObjectNode user) {
        return (user.path("FirstName").asText() + " " + user.path("LastName").asText()).trim();
    }

    /** The amount as a positive number, or null when it is not one. */
    private static BigDecimal positive(String amount) {
        try {
            BigDecimal value = new BigDecimal(amount.trim());
            return value.signum() > 0 ? value : null;
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static int number(String text) {
        try {
            return Integer.parseInt(text.trim());
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    private static String money(BigDecimal hdp) {
        return hdp.setScale(4, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString();
    }
}
