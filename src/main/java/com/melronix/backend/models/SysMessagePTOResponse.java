/*
 * Has the same shape as the join message without the phone hash. Jackson fills user, first_name
 * and last_name from the reply, and getType answers PHONE_TAKEN_OVER for every instance.
 */
package com.melronix.backend.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.melronix.core.backend.ISysMessagePhoneTakenOverResponse;
import com.melronix.core.entities.ISysMessage;

/**
 * System message naming the user whose phone number was taken over by another device.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonDeserialize(as = SysMessagePTOResponse.class)
public class SysMessagePTOResponse extends MessageResponse
        implements ISysMessagePhoneTakenOverResponse {
    /**
     * Each field stays null when the reply lacks its key, and NON_NULL inclusion then also leaves
     * it out if the object is written back.
     */
    @JsonProperty("user")
    private String userId;
    @JsonProperty("first_name")
    private String firstName;
    @JsonProperty("last_name")
    private String lastName;

    @Override
    public ISysMessage.SysMessageType getType() {
        // The type is a constant that is never read from the body, so any instance reports the
        // same type whatever the reply held.
        return ISysMessage.SysMessageType.PHONE_TAKEN_OVER;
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
}
