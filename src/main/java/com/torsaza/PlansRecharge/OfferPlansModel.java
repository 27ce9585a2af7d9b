package com.torsaza.PlansRecharge;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * One plan or offer. It is read from and written back to the same keys, rs, desc and validity,
 * because the offers are turned into a "Recommended" tab that PlansListFragment reads back. rs is
 * kept as text even when the answer gives a number.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class OfferPlansModel {
    @JsonProperty("rs")
    private String rs;
    @JsonProperty("desc")
    private String desc;
    @JsonProperty("validity")
    private String validity;

    public String getRs() {
        return rs;
    }

    public String getDesc() {
        return desc;
    }

    public String getValidity() {
        return validity;
    }
}
