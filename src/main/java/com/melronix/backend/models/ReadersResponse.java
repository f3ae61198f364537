/*
 * Maps a server reply carrying a timestamp under "ts" and a list of reader ids under "readers" to
 * the IChatReaders interface. These two fields have no setters, so Jackson fills the private
 * annotated fields directly. Any other keys go through the any-setter into additionalProperties.
 */
package com.melronix.backend.models;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.melronix.core.entities.IChatReaders;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Response timestamp & list of reader's user id's
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({"ts", "readers"})
public class ReadersResponse implements IChatReaders {

    @JsonProperty("ts")
    private String timestamp;

    @JsonProperty("readers")
    private List<String> readerIds;

    @JsonIgnore
    private final Map<String, Object> additionalProperties = new HashMap<>();

    @JsonAnyGetter public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    // Returns the deserialized list itself, not a copy, and null if "readers" was absent.
    @Override public List<String> getReaderIds() {
        return readerIds;
    }

    @Override public String getTimestamp() {
        return timestamp;
    }

    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }
}
