/*
 * Reads the results array of call entries and ignores any other key.
 */
package com.melronix.backend.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's calls.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class GetCallsResponse {
    /**
     * Starts as an empty list, so a reply without the results key yields an empty list rather than
     * null.
     */
    @JsonProperty("results")
    private List<GetCallsResultResponse> results = new ArrayList<>();

    @JsonProperty("results")
    public List<GetCallsResultResponse> getResults() {
        return results;
    }
}
