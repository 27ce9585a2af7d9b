/*
 * Holds a status, a message and a details string, read from or written to JSON under the
 * capitalised keys Status, Message and Details. Any other keys in the input are ignored instead of
 * making deserialization fail.
 */
package com.torsaza.BeforeLogin;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)

public class SponsorModel {

    @JsonProperty("Status")
    private String Status;
    @JsonProperty("Message")
    private String Message;
    @JsonProperty("Details")
    private String Details;


    public String getStatus() {
        return Status;
    }

    public void setStatus(String status) {
        Status = status;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String message) {
        Message = message;
    }

    public String getDetails() {
        return Details;
    }

    public void setDetails(String details) {
        Details = details;
    }
}
