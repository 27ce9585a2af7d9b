/*
 * Holds a plans response whose "records" object is kept as a raw Jackson tree, so its set of keys
 * can vary, and lets a list of offers be added into that tree afterwards.
 */
package com.torsaza.PlansRecharge;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.io.Serializable;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class OperatorPlansOuterModel implements Serializable {
    @JsonProperty("status")
    private  String status;

    @JsonProperty("records")
    private JsonNode records;
    public  List<OfferPlansModel> offersList;

    public JsonNode getRecords() {
        return records;
    }


    /**
     * records must already hold a JSON object from parsing, because it is cast to ObjectNode. The
     * offers are turned into a JSON array and stored under "Recommended", which replaces any array
     * already there.
     */
    public  void  setOffersList(List<OfferPlansModel> offers){
        ObjectMapper objectMapper = new ObjectMapper();
        ArrayNode listNode = objectMapper.valueToTree(offers);
        ((ObjectNode)records).putArray("Recommended").addAll(listNode);
    }
    public String getStatus() {
        return status;
    }
}
