/*
 * Jackson model for one user's live-location status in a chat. It holds the user, the location
 * string, the last-active value, an active flag, the id key, the chat id and a map overlay string,
 * and exposes them through ILiveLocationStatusResponse. LiveLocationsResponse carries a list of
 * these, and keys with no mapped property go into a side map.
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

import java.util.HashMap;
import java.util.Map;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "user",
        "location",
        "lastActive",
        "active",
        "id",
        "tid",
        "mapOverlay"
})
@JsonIgnoreProperties(ignoreUnknown = true)
public class LiveLocationStatusResponse implements ILiveLocationStatusResponse {

    @JsonProperty("tid")
    private String chatId;

    // Primitive long, so it reads 0 when lastActive is absent; the value is stored as received,
    // with no conversion.
    @JsonProperty("lastActive")
    private long lastActive;

    @JsonProperty("location")
    private String location;

    // Opaque string, passed through untouched.
    @JsonProperty("mapOverlay")
    private String mapOverlay;

    // The JSON key id is held here and returned by getMessageId.
    @JsonProperty("id")
    private String messageId;

    // The JSON key user is held as userId.
    @JsonProperty("user")
    private String userId;

    @JsonIgnore
    private final Map<String, Object> additionalProperties = new HashMap<>();
    // Defaults to false, so a payload without active reports an inactive status.
    @JsonProperty("active")
    private boolean active = false;

    @JsonProperty("active")
    @Override
    public boolean getActive() {
        return active;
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

    @JsonProperty("lastActive")
    @Override
    public long getLastActive() {
        return lastActive;
    }

    @JsonProperty("location")
    @Override
    public String getLocation() {
        return location;
    }

    @JsonProperty("mapOverlay")
    @Override
    public String getMapOverlay() {
        return mapOverlay;
    }

    @JsonProperty("id")
    @Override
    public String getMessageId() {
        return messageId;
    }

    @JsonProperty("user")
    @Override
    public String getUserId() {
        return userId;
    }

    @JsonProperty("active")
    public void setActive(boolean active) {
        this.active = active;
    }

    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        // A repeated key overwrites the stored value.
        this.additionalProperties.put(name, value);
    }

    @JsonProperty("tid")
    public void setChatId(String chatId) {
        this.chatId = chatId;
    }

    @JsonProperty("lastActive")
    public void setLastActive(long lastActive) {
        this.lastActive = lastActive;
    }

    @JsonProperty("location")
    public void setLocation(String location) {
        this.location = location;
    }

    @JsonProperty("mapOverlay")
    public void setMapOverlay(String mapOverlay) {
        this.mapOverlay = mapOverlay;
    }

    @JsonProperty("id")
    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    @JsonProperty("user")
    public void setUserId(String userId) {
        this.userId = userId;
    }
}
