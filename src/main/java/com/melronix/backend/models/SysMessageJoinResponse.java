/*
 * Jackson fills the four private fields from the reply by their JSON keys, and the getters hand
 * them out through the join-message interface. getType answers JOIN for every instance, so callers
 * can tell this message apart from other system messages without reading any field. Unknown keys
 * are skipped, and null fields are left out if the object is written back.
 */
package com.melronix.backend.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.melronix.core.backend.ISysMessageJoinResponse;
import com.melronix.core.entities.ISysMessage;

/**
 * System message announcing that a user joined, with the user's name and phone hash.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonDeserialize(as = SysMessageJoinResponse.class)
public class SysMessageJoinResponse extends MessageResponse
        implements ISysMessageJoinResponse {
    /**
     * Each of these fields stays null when its key is missing from the reply.
     */
    @JsonProperty("user")
    private String userId;
    @JsonProperty("first_name")
    private String firstName;
    @JsonProperty("last_name")
    private String lastName;
    @JsonProperty("phone_hash")
    private String phoneHash;

    @Override
    public ISysMessage.SysMessageType getType() {
        // The type is a constant rather than a value read from the body, so every instance reports
        // JOIN whatever the reply held.
        return ISysMessage.SysMessageType.JOIN;
    }

    @JsonProperty("user")
    @Override
    public String getUserId() {
        return userId;
    }

    @JsonProperty("first_name")
    @Override
    public String getFirstName() {
        return firstName;
    }

    @JsonProperty("last_name")
    @Override
    public String getLastName() {
        return lastName;
    }

    @JsonProperty("phone_hash")
    @Override
    public String getPhoneHash() {
        return phoneHash;
    }
}
