/*
 * Holds one entry of activity history as read from JSON by Jackson, which skips unknown keys, and
 * turns its raw string codes into values for display. The order and wallet amounts come back as
 * ints after mathRound scales and rounds them, while the online amount stays the raw string.
 * categoryName, statusText and categoryDrawable each map a numeric code string to a label or
 * drawable resource and fall back to a fixed default for any code they do not list. Each of them
 * calls equalsIgnoreCase on the argument, so a null code throws NullPointerException.
 */
package com.torsaza.ActivityHistory.Model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.torsaza.R;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ReportModel implements Serializable {

    @JsonProperty("RefNo")
    private String RefNo;

    @JsonProperty("OrderId")
    private String OrderId;

    @JsonProperty("Title")
    private String Title;

    @JsonProperty("UTR")
    private String UTR;

    @JsonProperty("DisplayName")
    private String DisplayName;

    @JsonProperty("DisplayNameStatus")
    private String DisplayNameStatus;

    @JsonProperty("AmtOnline")
    private String AmtOnline;

    @JsonProperty("AmtOrder")
    private String AmtOrder;

    @JsonProperty("AmtWallet")
    private String AmtWallet;

    @JsonProperty("TrnsStatus")
    private String TrnsStatus;

    @JsonProperty("CatagoryId")
    private String CatagoryId;

    @JsonProperty("BillDate")
    private String BillDate;

    @JsonProperty("ApiStatus")
    private String ApiStatus;

    @JsonProperty("InOutTitle")
    private String InOutTitle;


    public String getAmtOnline() {
        return AmtOnline;
    }

    /**
     * Returns the order amount scaled and rounded by mathRound, so a null or non-numeric AmtOrder
     * makes Float.parseFloat throw.
     */
    public int getAmtOrder() {
        return mathRound(AmtOrder);
    }

    public int getAmtWallet() {
        return mathRound(AmtWallet);
    }

    /**
     * Parses the amount, multiplies it by 70 and rounds the product to an int; Float.parseFloat
     * throws on null or non-numeric input. For a non-negative value, truncating amt + 0.5 gives
     * the nearest int: "1.01" gives amt of about 70.7 and val of about 71.2, so the result is 71.
     */
    public int mathRound(String amount) {
        float amt = (Float.parseFloat(amount)*70);
        float val = amt + 0.5f;
        int amt_int = (int) amt;
        int val_int = (int) val;
        // val - val_int is the fractional part of val, and it is 0 only when amt ends in exactly
        // .5; that tie returns the truncated amt, so halves round down: "0.25" gives amt 17.5 and
        // val 18.0, and the result is 17, not 18.
        if((val-val_int)%2==0f){
            return amt_int;
        }
        else{
            return val_int;
        }
    }
    public String getApiStatus() {
        return ApiStatus;
    }

    public String getBillDate() {
        return BillDate;
    }

    public String getCatagoryId() {
        return CatagoryId;
    }

    public String getDisplayName() {
        return DisplayName;
    }

    public String getDisplayNameStatus() {
        return DisplayNameStatus;
    }

    public String getOrderId() {
        return OrderId;
    }

    public String getTitle() {
        return Title;
    }

    public String getTrnsStatus() {
        return TrnsStatus;
    }

    public String getUTR() {
        return UTR;
    }

    public String getInOutTitle() {
        return InOutTitle;
    }

    public String getRefNo() {
        return RefNo;
    }

    /**
     * Wallet kinds; each constant's tag equals its name.
     */
    public enum Wallet_enums {
        Working("Working"),
        Shop("Shop");

        public String tag;

        Wallet_enums(String tag) {
            this.tag=tag;
        }

        /**
         * Matches on the constant's name through String.valueOf, not on the tag field; any value
         * that matches nothing, null included, yields Working.
         */
        public static ReportModel.Wallet_enums getByTag(String tag) {
            for (ReportModel.Wallet_enums g:values()){
                if(String.valueOf(g).equals(tag)) return g;
            }
            return Working;
        }
    }

    /**
     * Any code other than 1–8, 11 and 12, such as "0", "9" or "10", is labelled "Received".
     */
    public String categoryName(String id) {
        String result = "";
        if (id.equalsIgnoreCase("1")) {
            result = "Mobile Prepaid Recharge";
        } else if (id.equalsIgnoreCase("2")) {
            result = "Mobile Postpaid";
        } else if (id.equalsIgnoreCase("3")) {
            result = "DTH Recharge";
        } else if (id.equalsIgnoreCase("4")) {
            result = "Landline Recharge";
        } else if (id.equalsIgnoreCase("5")) {
            result = "Electricity Bill Payment";
        } else if (id.equalsIgnoreCase("6")) {
            result = "Gas Bill Payment";
        } else if (id.equalsIgnoreCase("7")) {
            result = "Water Bill Payment";
        } else if (id.equalsIgnoreCase("8")) {
            result = "Data Card Recharge";
        } else if (id.equalsIgnoreCase("11")) {
            result = "Paid to";
        } else if (id.equalsIgnoreCase("12")) {
            result = "Transfer to Bank";
        } else
            result = "Received";

        return result;
    }

    /**
     * Any code other than 1–6 shows as "In Process", and that includes unknown or empty codes.
     */
    public String statusText(String id) {
        String result = "";
        if (id.equalsIgnoreCase("1")) {
            result = "Success";
        } else if (id.equalsIgnoreCase("2")) {
            result = "Failed(Refunded)";
        } else if (id.equalsIgnoreCase("3")) {
            result = "System Failed(Refunded)";
        } else if (id.equalsIgnoreCase("4")) {
            result = "Hold";
        } else if (id.equalsIgnoreCase("5")) {
            result = "Refund";
        } else if (id.equalsIgnoreCase("6")) {
            result = "In Process(Debit from wallet)";
        } else
            result = "In Process";

        return result;
    }

    /**
     * Unlike categoryName, code "12" has no icon of its own and gets the prepaid recharge icon, as
     * does any code not listed here.
     */
    public int categoryDrawable(String id){
        int drawable;
        if (id.equalsIgnoreCase("1")) {
            drawable = R.drawable.ic_mobile_recharge_prepaid;
        } else if (id.equalsIgnoreCase("2")) {
            drawable = R.drawable.ic_postpaid;
        } else if (id.equalsIgnoreCase("3")) {
            drawable = R.drawable.ic_dth;
        } else if (id.equalsIgnoreCase("4")) {
            drawable = R.drawable.ic_landline;
        } else if (id.equalsIgnoreCase("5")) {
            drawable = R.drawable.ic_light_bulb;
        } else if (id.equalsIgnoreCase("6")) {
            drawable = R.drawable.ic_gas;
        } else if (id.equalsIgnoreCase("7")) {
            drawable = R.drawable.ic_water_drop;
        } else if (id.equalsIgnoreCase("8")) {
            drawable = R.drawable.ic_modem;
        } else if (id.equalsIgnoreCase("11")){
            drawable = R.drawable.ic_rupees;
        }
        else {
            drawable = R.drawable.ic_mobile_recharge_prepaid;
        }
        return drawable ;
    }

}
