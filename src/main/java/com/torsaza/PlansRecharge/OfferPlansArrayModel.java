/*
 * Wraps a response whose "records" array Jackson maps to a list of OfferPlansModel, next to a
 * "status" string. Other keys are skipped, and a missing key leaves its field null.
 */
package com.torsaza.PlansRecharge;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class OfferPlansArrayModel {
    @JsonProperty("status")
    private  String status;

    @JsonProperty("records")
    private List<OfferPlansModel> records;

    public List<OfferPlansModel> getRecords() {
        return records;
    }

    public String getStatus() {
        return status;
    }
}
