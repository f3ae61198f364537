/*
 * Represents a system message that changes a chat title. The new title arrives nested inside a
 * body object and the acting user's id under user. getTitle reaches into that body so callers see
 * a flat title, and the kind is fixed to TITLE. Keys that are not recognised, at the top level and
 * inside body, are kept in separate additionalProperties maps through their any-setters.
 */
package com.melronix.backend.models;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.melronix.core.backend.ISysMessageTitleResponse;
import com.melronix.core.entities.ISysMessage;

import java.util.HashMap;
import java.util.Map;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonDeserialize(as = SysMessageTitleResponse.class)
public class SysMessageTitleResponse extends MessageResponse
        implements ISysMessageTitleResponse {
    @JsonProperty("body")
    private Body body;
    @JsonProperty("user")
    private String userId;
    @JsonIgnore
    private final Map<String, Object> additionalProperties = new HashMap<>();

    @JsonAnyGetter
    @Override
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    @JsonProperty("body")
    public Body getBody() {
        return body;
    }

    /**
     * Returns the title from the message body, or null if there is no body.
     */
    @Override
    public String getTitle() {
        // This local variable shadows the field. Reading through getBody keeps any override of
        // that getter in effect.
        Body body = getBody();
        // For example, {"body":{"title":"Team"}} gives "Team". A body present without a title key
        // also gives null, through Body.getTitle.
        if (body == null) return null;
        return body.getTitle();
    }

    @Override
    public ISysMessage.SysMessageType getType() {
        // The kind is fixed by the class, not by the payload.
        return ISysMessage.SysMessageType.TITLE;
    }

    @Override
    @JsonProperty("user")
    public String getUserId() {
        return userId;
    }

    @JsonAnySetter
    @Override
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

    @JsonProperty("body")
    public void setBody(Body body) {
        this.body = body;
    }

    /**
     * Named setUser, but it is bound to the user key and stores the value as userId, which
     * getUserId returns.
     */
    @JsonProperty("user")
    public void setUser(String userId) {
        this.userId = userId;
    }

    /**
     * A non-static inner class holding only the title and any other keys found in the body object.
     */
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public class Body {
        @JsonProperty("title")
        private String title;
        @JsonIgnore
        private final Map<String, Object> additionalProperties = new HashMap<>();

        @JsonAnyGetter
        public Map<String, Object> getAdditionalProperties() {
            return this.additionalProperties;
        }

        @JsonProperty("title")
        public String getTitle() {
            return title;
        }

        @JsonAnySetter
        public void setAdditionalProperty(String name, Object value) {
            this.additionalProperties.put(name, value);
        }

        @JsonProperty("title")
        public void setTitle(String title) {
            this.title = title;
        }
    }
}
