package com.melronix.backend.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Answer to a profile picture upload: where the picture is served.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class PictureUploadResponse {
    @JsonProperty("url")
    private String url;

    @JsonProperty("url")
    public String getUrl() {
        return url;
    }
}
