/*
 * Jackson model of a chat's location payload. It binds the JSON key tid to chatId and location to
 * a plain string, and exposes both through ILiveLocationDataResponse. Keys with no mapped property
 * are gathered into a map and written back on serialization.
 */
package com.melronix.backend.models;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.melronix.core.backend.ILiveLocationDataResponse;

import java.util.HashMap;
import java.util.Map;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "tid",
        "location"
})
@JsonIgnoreProperties(ignoreUnknown = true)
public class LiveLocationData implements ILiveLocationDataResponse {

    // The JSON key is tid while the Java name is chatId; the getter and the setter carry the same
    // tid mapping, so reading and writing use the same key.
    @JsonProperty("tid")
    private String chatId;

    // Kept as the raw string from the payload; any structure inside it is left to the caller to
    // parse.
    @JsonProperty("location")
    private String location;

    // Filled by setAdditionalProperty for keys other than tid and location.
    @JsonIgnore
    private final Map<String, Object> additionalProperties = new HashMap<>();

    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    @JsonProperty("tid")
    @Override
    public String getChatId() {
        return chatId;
    }

    @JsonProperty("location")
    @Override
    public String getLocation() {
        return location;
    }

    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

    @JsonProperty("tid")
    public void setChatId(String chatId) {
        this.chatId = chatId;
    }

    @JsonProperty("location")
    public void setLocation(String location) {
        this.location = location;
    }
}
