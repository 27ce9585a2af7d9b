package com.torsaza.Model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Answer of GetOtp: "Message" holds the OTP the server sent, which the OTP dialog checks the
 * entered one against. Unknown keys are ignored.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class OtpModel {

    @JsonProperty("Message")
    private String Message;

    public String getMessage() {
        return Message;
    }
}
