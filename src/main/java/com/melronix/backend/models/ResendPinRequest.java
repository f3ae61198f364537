/*
 * Builds the body for asking the server to send a PIN again, holding only the target number under
 * "number". The private constructor leaves create as the way other code builds one, while the
 * public setter and any-setter let Jackson fill or extend it. A null number is omitted from the
 * JSON.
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
@JsonPropertyOrder("number")
public class ResendPinRequest {

    /**
     * Private so that outside code goes through create; Jackson can still reach it by reflection.
     */
    private ResendPinRequest() {
    }

    @JsonProperty("number")
    private String number;

    @JsonIgnore
    private final Map<String, Object> additionalProperties = new HashMap<String, Object>();

    /**
     * Creates new ResendPinRequest instance
     *
     * @param number the number to resend the pin to
     */
    public static ResendPinRequest create(String number) {
        ResendPinRequest resendPinRequest = new ResendPinRequest();
        resendPinRequest.number = number;
        return resendPinRequest;
    }

    @JsonAnyGetter public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    @JsonProperty("number") public String getNumber() { return this.number; }

    @JsonAnySetter public void setAdditionalProperty(String name, Object value) { this.additionalProperties.put(name, value); }

    @JsonProperty("number") public void setNumber(final String number) { this.number = number; }
}
