/*
 * Maps the server's reply to a PIN resend, which carries the count of remaining attempts under
 * "retries_left". Unknown keys are gathered in additionalProperties by the any-setter and written
 * back by the any-getter.
 */
package com.melronix.backend.models;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.HashMap;
import java.util.Map;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder("retries_left")
public class ResendPinResponse {

    /**
     * An Integer rather than an int, so a reply without the key leaves it null instead of 0, which
     * tells "not sent" apart from "no retries left".
     */
    @JsonProperty("retries_left")
    private Integer retriesLeft;

    @JsonIgnore
    private final Map<String, Object> additionalProperties = new HashMap<>();

    @JsonAnyGetter public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    @JsonProperty("retries_left") public Integer getRetriesLeft() {
        return retriesLeft;
    }

    @JsonAnySetter public void setAdditionalProperty(String name, Object value) { this.additionalProperties.put(name, value); }

    @JsonProperty("retries_left") public void setRetriesLeft(final Integer retries_left) { retriesLeft = retries_left; }
}
