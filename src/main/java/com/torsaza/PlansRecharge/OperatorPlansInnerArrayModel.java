/*
 * Maps a response's "TOPUP" array onto a list of OfferPlansModel and ignores every other key.
 */
package com.torsaza.PlansRecharge;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class OperatorPlansInnerArrayModel {
    @JsonProperty("TOPUP")
    private List<OfferPlansModel> records;
}
