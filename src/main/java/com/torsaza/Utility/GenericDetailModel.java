package com.torsaza.Utility;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * The backend's common answer: a status ("1" for success) and a description. Other keys are
 * ignored.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class GenericDetailModel {

    @JsonProperty("StatusApi")
    private String StatusApi;

    @JsonProperty("Description")
    private String Description;

    public String getStatusApi() {
        return StatusApi;
    }

    public String getDescription() {
        return Description;
    }
}
