package com.melronix.backend.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Error body of a rejected registration or login, e.g. {"error":"number mismatch"}.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class UserRegisterError {
    @JsonProperty("error")
    public String error;
}
