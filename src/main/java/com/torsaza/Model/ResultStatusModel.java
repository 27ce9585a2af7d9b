package com.torsaza.Model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

/**
 * Login answer: a status ("1" for success), a description and, under "Data", the logged-in user as
 * a one-element array. Unknown keys are ignored.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ResultStatusModel {

    @JsonProperty("StatusApi")
    private String StatusApi;
    @JsonProperty("Description")
    private String Description;
    @JsonProperty("Data")
    private List<LoginModel> mData;

    public String getStatusApi() {
        return StatusApi;
    }

    public String getDescription() {
        return Description;
    }

    /**
     * Returns the first user. Data must hold at least one entry, or get(0) throws; the login
     * screen reads it only when the status is "1".
     */
    public LoginModel getmData() {
        return mData.get(0);
    }
}
