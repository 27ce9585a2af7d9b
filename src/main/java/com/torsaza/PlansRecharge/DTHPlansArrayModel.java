/*
 * Jackson mapping for a DTH plans response that holds a status string and a list of DTHPlansModel
 * records. Fields it does not declare are skipped.
 */
package com.torsaza.PlansRecharge;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class DTHPlansArrayModel {
    @JsonProperty("status")
    private String status;

    @JsonProperty("records")
    private List<DTHPlansModel> records;

    public String getStatus ()
    {
        return status;
    }


    /**
     * Null when the response has no "records" field.
     */
    public List<DTHPlansModel> getRecords() {
        return records;
    }
}
