package com.melronix.backend.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Sign-in answer: the server's public key (token), the encrypted user data (data) and the session
 * id (type).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class UserSigninResponse {
    @JsonProperty("token")
    private String token;
    @JsonProperty("data")
    private String data;
    @JsonProperty("type")
    private String type;

    @JsonProperty("token")
    public String getToken() {
        return token;
    }

    @JsonProperty("data")
    public String getData() {
        return data;
    }

    @JsonProperty("type")
    public String getType() {
        return type;
    }
}
