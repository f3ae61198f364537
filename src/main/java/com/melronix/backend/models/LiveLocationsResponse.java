/*
 * Jackson model of the live locations in one chat: the tid chat id, an activeLiveLocations count
 * and a liveLocation array of LiveLocationStatusResponse entries. The count is stored as sent and
 * is not computed from the list. Callers read the entries through getLiveLocations.
 */
package com.melronix.backend.models;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.melronix.core.backend.ILiveLocationStatusResponse;
import com.melronix.core.backend.ILiveLocationsResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "tid",
        "activeLiveLocations",
        "liveLocation"
})
@JsonIgnoreProperties(ignoreUnknown = true)
public class LiveLocationsResponse implements ILiveLocationsResponse {

    // Primitive int, 0 when the key is absent.
    @JsonProperty("activeLiveLocations")
    private int activeLiveLocations;

    @JsonProperty("tid")
    private String chatId;

    @JsonIgnore
    private final Map<String, Object> additionalProperties = new HashMap<>();
    
    // Final, with no setter in this class; it starts empty, so a payload without liveLocation
    // yields an empty list.
    @JsonProperty("liveLocation")
    private final List<LiveLocationStatusResponse> liveLocations = new ArrayList<>();

    @JsonProperty("activeLiveLocations")
    @Override
    public int getActiveLiveLocations() {
        return activeLiveLocations;
    }

    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    @JsonProperty("tid")
    @Override
    public String getChatId() {
        return chatId;
    }

    @Override
    public List<ILiveLocationStatusResponse> getLiveLocations() {
        // A new ArrayList copy is needed because List<LiveLocationStatusResponse> cannot be
        // returned as List<ILiveLocationStatusResponse>; it also means callers who add or remove
        // entries leave this response's list unchanged, although the entries themselves are
        // shared.
        return new ArrayList<>(liveLocations);
    }

    @JsonProperty("activeLiveLocations")
    public void setActiveLiveLocations(int activeLiveLocations) {
        this.activeLiveLocations = activeLiveLocations;
    }

    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

    @JsonProperty("tid")
    public void setChatId(String chatId) {
        this.chatId = chatId;
    }
}
