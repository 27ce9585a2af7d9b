package com.torsaza.Model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.torsaza.ActivityHistory.Model.ReportModel;

import java.util.List;

/**
 * Answer of OrderHistoryByOrderId: a status, a description and the order's history rows under
 * "Data". Unknown keys are ignored.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class UpdateStatusModel {

    @JsonProperty("StatusApi")
    private String StatusApi;
    @JsonProperty("Description")
    private String Description;
    @JsonProperty("Data")
    private List<ReportModel> mData;

    public String getStatusApi() {
        return StatusApi;
    }

    public String getDescription() {
        return Description;
    }

    public List<ReportModel> getmData() {
        return mData;
    }
}
