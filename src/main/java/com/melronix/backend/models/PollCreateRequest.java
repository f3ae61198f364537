/*
 * Builds the JSON body for creating a poll: a fixed "type" of "poll" followed by a "data" object
 * holding the question, duration and choices. Callers go through create, which hands the payload
 * to PollCreateData.create. Null fields are left out of the output, and any extra keys collected
 * in the map are written beside the declared ones.
 */
package com.melronix.backend.models;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({"type", "data"})
public class PollCreateRequest {

    @JsonProperty("data")
    private PollCreateData data;

    @JsonIgnore
    private final Map<String, Object> additionalProperties = new HashMap<>();

    // Starts as "poll" and is not changed by create, so each request built there carries that
    // type.
    @JsonProperty("type")
    public String type = "poll";

    public static PollCreateRequest create(String question, int duration, List<String> choices)
    {
        PollCreateData pollData = PollCreateData.create(question, duration, choices);
        PollCreateRequest pollRequest = new PollCreateRequest();
        pollRequest.setData(pollData);
        return pollRequest;
    }

    @JsonProperty("data") private void setData(PollCreateData data) { this.data = data; }

    @JsonAnyGetter public Map<String, Object> getAdditionalProperties() { return this.additionalProperties; }

    @JsonProperty("data") public PollCreateData getData() { return data; }

    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value)
    {
        this.additionalProperties.put(name, value);
    }
}
