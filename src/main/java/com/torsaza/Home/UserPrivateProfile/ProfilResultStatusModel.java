/*
 * Jackson model of a profile response, holding status, description and record text plus a Data
 * array of ProfileModel. Only the first entry of that array is exposed.
 */
package com.torsaza.Home.UserPrivateProfile;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown=true)
public class ProfilResultStatusModel<T> {

    @JsonProperty("StatusApi")
    private String StatusApi;
    @JsonProperty("Description")
    private String Description;
    @JsonProperty("Record")
    private String Record;
    /**
     * Filled from the JSON Data array; stays null when the response has no Data key.
     */
    @JsonProperty("Data")
    private List<ProfileModel> mData;

    public String getStatusApi() {
        return StatusApi;
    }

    public void setStatusApi(String statusApi) {
        StatusApi = statusApi;
    }

    public String getDescription() {
        return Description;
    }

    public void setDescription(String description) {
        Description = description;
    }

    public String getRecord() {
        return Record;
    }

    public void setRecord(String record) {
        Record = record;
    }

    /**
     * Returns element 0 only. A null list throws NullPointerException and an empty one throws
     * IndexOutOfBoundsException.
     */
    public ProfileModel getmData() {
        return mData.get(0);
    }

    public void setmData(List<ProfileModel> mData) {
        this.mData = mData;
    }
}
