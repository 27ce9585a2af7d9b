/*
 * Wraps a report API response: a status code, a description, a record count and the list of
 * ReportModel rows under the JSON key "Data".
 */
package com.torsaza.ActivityHistory.Model;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

public class ReportStatusModel {
    private int totalCartItems;
    private float cartTotalItemPriceDiscounted;
    private float carttotalItemActualPrice;
    private float carttotalItemDiscount;

    @JsonProperty("Description")
    private String Description;

    @JsonProperty("StatusApi")
    private String StatusApi;

    @JsonProperty("Record")
    private int Record;

    /**
     * Read through getmData; it stays null when the response has no Data key.
     */
    @JsonProperty("Data")
    private List<ReportModel> mData;

    public String getStatusApi() {
        return StatusApi;
    }

    public String getDescription() {
        return Description;
    }

    public int getRecord() {
        return Record;
    }

    public List<ReportModel> getmData() {
        return mData;
    }
}
