/*
 * Reads the confirmed flag from the poll answer and skips any other key.
 */
package com.melronix.backend.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Answer to the e-mail confirmation poll.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class CheckEmailResponse {
    /**
     * If the key is absent, the flag stays false.
     */
    @JsonProperty("confirmed")
    public boolean confirmed;
}
