/*
 * Builds the sign-in body: a PIN under "pin" and an ECDH public key under "col". create is the way
 * to fill both private fields. There are no getters, so Jackson reads the fields directly through
 * their annotations, and null values are omitted.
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
@JsonPropertyOrder({"pin", "col"})
public class SigninRequest {

    @JsonProperty("pin")
    private String pin;

    @JsonProperty("col")
    private String ecdhPublicKey;

    @JsonIgnore
    private final Map<String, Object> additionalProperties = new HashMap<String, Object>();

    public static SigninRequest create(String pin,
                                       String ecdhPublicKey) {
        SigninRequest signinRequest = new SigninRequest();
        signinRequest.pin = pin;
        signinRequest.ecdhPublicKey = ecdhPublicKey;
        return signinRequest;
    }

    @JsonAnyGetter public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    @JsonAnySetter public void setAdditionalProperty(String name, Object value) { this.additionalProperties.put(name, value); }

    // Prints fixed asterisks in place of both values, so logging the object never shows the PIN or
    // key text.
    @Override
    public String toString()
    {
        StringBuilder s = new StringBuilder();
        s.append("SigninRequest[");
        s.append("\n  pin='");
        s.append("****");
        s.append("\',\n  col='");
        s.append("****");
        s.append("\'\n]");
        return s.toString();
    }
}
