/*
 * Holds one subscriber entry, a user id and a last-read value, read from and written as "user_id"
 * and "last_read". The class is package-private, so only code in this package can name it. Jackson
 * sets the fields through the annotated setters when reading. Unknown keys land in
 * additionalProperties through the any-setter and are written back out by the any-getter.
 */
package com.melronix.backend.models;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.HashMap;
import java.util.Map;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({"user_id", "last_read"})
class SubscriberBody {

    @JsonProperty("user_id")
    private String userId;

    // A Long, so a missing "last_read" stays null and is omitted on output rather than becoming 0.
    @JsonProperty("last_read")
    private Long lastRead;

    @JsonIgnore
    private final java.util.Map<String, Object> additionalProperties = new HashMap<>();

    public SubscriberBody() {
    }

    @JsonAnyGetter public Map<String, Object> getAdditionalProperties() { return this.additionalProperties; }

    @JsonProperty("last_read") public Long getLastRead() { return lastRead; }

    @JsonProperty("user_id") public String getUserId() { return userId; }

    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

    @JsonProperty("last_read") public void setLastRead(final Long last_read) {
        lastRead = last_read;
    }

    @JsonProperty("user_id") public void setUserId(final String user_id) {
        userId = user_id;
    }
}
