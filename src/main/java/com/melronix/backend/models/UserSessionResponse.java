/*
 * Describes one of a user's sessions in JSON with camelCase keys (sessionId, description,
 * lastUsage, current) and exposes it through IUserSession. Each property has an annotated getter
 * and setter. Extra keys reach the any-setter and are stored in a map that the any-getter writes
 * back out.
 */
package com.melronix.backend.models;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.melronix.core.entities.IUserSession;

import java.util.HashMap;
import java.util.Map;

@JsonIgnoreProperties(ignoreUnknown=true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "sessionId",
        "description",
        "lastUsage",
        "current"
})
public class UserSessionResponse implements IUserSession {

    @JsonProperty("description")
    private String description;
    // Boxed, so a missing value stays null and is left out of the output instead of being written
    // as 0.
    @JsonProperty("lastUsage")
    private Long lastUsage;
    @JsonProperty("sessionId")
    private String sessionId;
    @JsonIgnore
    private final Map<String, Object> additionalProperties = new HashMap<String, Object>();
    // A primitive, so it defaults to false when the key is absent. It is always written, because
    // NON_NULL drops only nulls.
    @JsonProperty("current")
    private boolean current = false;


    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }


    @Override
    @JsonProperty("description")
    public String getDescription() {
        return description;
    }


    @Override
    @JsonProperty("lastUsage")
    public Long getLastUsage() {
        return lastUsage;
    }


    @Override
    @JsonProperty("sessionId")
    public String getSessionId() {
        return sessionId;
    }


    @Override
    @JsonProperty("current")
    public boolean isCurrent() {
        return current;
    }

    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

    @JsonProperty("current")
    public void setCurrent(boolean current) {
        this.current = current;
    }


    @JsonProperty("description")
    public void setDescription(String description) {
        this.description = description;
    }


    @JsonProperty("lastUsage")
    public void setLastUsage(Long lastUsage) {
        this.lastUsage = lastUsage;
    }


    @JsonProperty("sessionId")
    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

}
