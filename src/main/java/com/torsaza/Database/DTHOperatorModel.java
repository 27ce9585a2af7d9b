/*
 * Persisted ObjectBox entity that holds a DTH operator's name and pay code, plus a static seed
 * list and four static lookups that map an operator name to other strings. Its Box comes from
 * ApplicationDatabase.getDTHModel. The lookups match only the exact names used in populateData,
 * including case and spacing. So a stored object's operator field, or its toString, can feed them
 * directly.
 */
package com.torsaza.Database;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;

@Entity
public class DTHOperatorModel {

    /**
     * A nonzero id set through setId before put is stored as given. An id of 0 gets a new one from
     * ObjectBox.
     */
    @Id(assignable = true)
    long id;

    String operator;
    String operatorCode;

    public DTHOperatorModel() {
    }


    public DTHOperatorModel(String operator, String operatorCode) {
        this.operator = operator;
        this.operatorCode = operatorCode;
    }


    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getOperator() {
        return operator;
    }

    public void setOperator(String operator) {
        this.operator = operator;
    }

    public String getOperatorCode() {
        return operatorCode;
    }

    public void setOperatorCode(String operatorCode) {
        this.operatorCode = operatorCode;
    }

    /**
     * Builds a fresh array on each call, with every id at 0, so putting it twice duplicates every
     * row. The codes here are the same ones DTHPayCode returns for the same names, so the two must
     * be changed together.
     */
    public static DTHOperatorModel[] populateData() {
        return new DTHOperatorModel[]{
                new DTHOperatorModel("AIRTEL DTH", "AD"),
                new DTHOperatorModel("BIG TV DTH", "BT"),
                new DTHOperatorModel("DISH TV DTH", "DT"),
                new DTHOperatorModel("TATA SKY DTH", "TS"),
                new DTHOperatorModel("VIDEOCON DTH", "VD"),
                new DTHOperatorModel("SUN TV DTH", "ST")
        };
    }

    /**
     * A null argument throws NullPointerException, because a switch on a String dereferences it.
     * Unknown names return "".
     */
    public static String DTHPayCode(String operatorName) {
        switch (operatorName) {
            case "AIRTEL DTH":
                return "AD";
            case "BIG TV DTH":
                return "BT";
            case "DISH TV DTH":
                return "DT";
            case "TATA SKY DTH":
                return "TS";
            case "VIDEOCON DTH":
                return "VD";
            case "SUN TV DTH":
                return "ST";
        }
        return "";
    }

    /**
     * Returns only the name, which is the exact key the static lookups expect.
     */
    public String toString() {
        return operator;
    }

    /**
     * Follows the same switch rules as DTHPayCode, so null throws. An empty result comes both from
     * an unknown name and from the second name in populateData, and a caller cannot tell the two
     * apart.
     */
    public static String DTHCustInfo(String operatorName) {
        switch (operatorName) {
            case "AIRTEL DTH":
                return "Airteldth";
            case "BIG TV DTH":
                return "";
            case "DISH TV DTH":
                return "Dishtv";
            case "TATA SKY DTH":
                return "TataSky";
            case "VIDEOCON DTH":
                return "Videocon";
            case "SUN TV DTH":
                return "Sundirect";
        }
        return "";
    }

    /**
     * Maps the same names to differently spelled labels. The second name in populateData again
     * gives an empty string.
     */
    public static String DTHPlanCode(String operatorName) {
        switch (operatorName) {
            case "AIRTEL DTH":
                return "Airtel dth";
            case "BIG TV DTH":
                return "";
            case "DISH TV DTH":
                return "Dish TV";
            case "TATA SKY DTH":
                return "Tata Sky";
            case "VIDEOCON DTH":
                return "Videocon";
            case "SUN TV DTH":
                return "Sun Direct";
        }
        return "";
    }

    /**
     * Only the first and last names in populateData give a non-empty result. The rest return an
     * empty string, just as an unknown name does.
     */
    public static String DTHOffer(String operatorName) {
        switch (operatorName) {
            case "AIRTEL DTH":
                return "AirtelDTH";
            case "BIG TV DTH":
                return "";
            case "DISH TV DTH":
                return "";
            case "TATA SKY DTH":
                return "";
            case "VIDEOCON DTH":
                return "";
            case "SUN TV DTH":
                return "Sundirect";
        }
        return "";
    }

}
