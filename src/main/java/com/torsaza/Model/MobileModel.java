/*
 * Maps a transaction response, keyed by upper-case JSON names, onto String fields that are read
 * through getters only; unknown keys are ignored. finalTranStatus turns a numeric status code into
 * a display label. toString renders the main fields back as a JSON-style string.
 */
package com.torsaza.Model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class MobileModel {
    @JsonProperty("STATUSCODE")
    private String StatusCode;
    @JsonProperty("STATUSMSG")
    private String StatusMsg;
    @JsonProperty("REFNO")
    private String REFNO;
    @JsonProperty("TRNID")
    private String TRNID;
    @JsonProperty("TRNSTATUS")
    private String TRNSTATUS;
    @JsonProperty("TRNSTATUSDESC")
    private String TRNSTATUSDESC;
    @JsonProperty("OPRID")
    private String OPRID;
    @JsonProperty("StatusApi")
    private String StatusApi;
    @JsonProperty("TrnsStatus")
    private String TrnsStatus;

    public String getStatusCode() {
        return StatusCode;
    }

    public String getStatusMsg() {
        return StatusMsg;
    }

    public String getREFNO() {
        return REFNO;
    }

    public String getTRNID() {
        return TRNID;
    }

    public String getTRNSTATUS() {
        return TRNSTATUS;
    }

    public String getTRNSTATUSDESC() {
        return TRNSTATUSDESC;
    }

    public String getOPRID() {
        return OPRID;
    }

    public String getStatusApi() {
        return StatusApi;
    }

    public String getTrnsStatus() {
        return TrnsStatus;
    }

    /**
     * Maps the codes "0" to "6" to labels; for example, "3" gives "System Failed". Any other
     * string returns null, and a null argument throws NullPointerException because a switch on a
     * String dereferences it.
     */
    public static String finalTranStatus(String TrnsStatus) {
        switch (TrnsStatus) {
            case "0":
                return "Pending/Request Accepted";
            case "1":
                return "Success";
            case "2":
                return "Operator Failed";
            case "3":
                return "System Failed";
            case "4":
                return "On Hold";
            case "5":
                return "Refunded";
            case "6":
                return "In Process";
        }
        return null;
    }

    @Override
    public String toString() {
        // Values are concatenated as they are, and a null prints as null. TRNID and TRNSTATUS are
        // written without quotes, and StatusApi and TrnsStatus are not written.
        return "{\"STATUSCODE\":" + "\"" + this.getStatusCode() + "\"" +
                ",\"STATUSMSG\":" + "\"" + this.getStatusMsg() + "\"" +
                ",\"REFNO\":" + "\"" + this.getREFNO() + "\"" +
                ",\"TRNID\":" + this.getTRNID() +
                ",\"TRNSTATUS\":" + this.getTRNSTATUS() +
                ",\"TRNSTATUSDESC\":" + "\"" + this.getTRNSTATUSDESC() + "\"" +
                ",\"OPRID\":" + "\"" + this.getOPRID() + "\"" +
                "}";
    }
}
