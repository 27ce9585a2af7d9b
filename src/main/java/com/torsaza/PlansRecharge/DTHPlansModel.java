/*
 * Holds one record parsed from JSON, with plan, account and bill fields. Jackson fills the private
 * fields directly from the key named on each annotation, and there are no setters. Unknown keys
 * are skipped rather than failing the parse. An absent key leaves its String field null, but rs
 * starts out as an empty node.
 */
package com.torsaza.PlansRecharge;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.MissingNode;

@JsonIgnoreProperties(ignoreUnknown = true)
public class DTHPlansModel {
    @JsonProperty("desc")
    private  String desc;
    @JsonProperty("plan_name")
    private  String plan_name;
    @JsonProperty("Balance")
    private  String Balance;

    @JsonProperty("customerName")
    private  String customerName;

    @JsonProperty("NextRechargeDate")
    private  String NextRechargeDate;
    /**
     * The "planname" key is separate from "plan_name" above, and each fills its own field.
     */
    @JsonProperty("planname")
    private  String planname;
    @JsonProperty("MonthlyRecharge")
    private  String MonthlyRecharge;
    @JsonProperty("lastrechargeamount")
    private  String lastrechargeamount;
    /**
     * Kept as a raw node because its keys are period labels, such as "1 MONTHS", which the list
     * fragment reads. A record without rs keeps an empty node.
     */
    @JsonProperty("rs")
    private JsonNode rs = MissingNode.getInstance();

    @JsonProperty("BillNumber")
    private  String BillNumber;
    @JsonProperty("Billamount")
    private  String Billamount;
    @JsonProperty("Duedate")
    private  String Duedate;
    /**
     * This field is mapped from "CustomerName" with a capital C. Jackson matches keys by exact
     * case, so it is never mixed up with the "customerName" field.
     */
    @JsonProperty("CustomerName")
    private  String CustomerNameElect;

    public JsonNode getRs() {
        return rs;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * Returns plan_name, the same value that getPlan_name gives.
     */
    public String getValidity() {
        return plan_name;
    }

    public String getPlan_name() {
        return plan_name;
    }

    public String getBalance() {
        return Balance;
    }

    public String getCustomerName() {
        return customerName;
    }

    public String getNextRechargeDate() {
        return NextRechargeDate;
    }

    public String getPlanname() {
        return planname;
    }

    public String getMonthlyRecharge() {
        return MonthlyRecharge;
    }

    public String getLastrechargeamount() {
        return lastrechargeamount;
    }

    public String getBillamount() {
        return Billamount;
    }

    public String getBillNumber() {
        return BillNumber;
    }

    public String getDuedate() {
        return Duedate;
    }

    public String getCustomerNameElect() {
        return CustomerNameElect;
    }
}
