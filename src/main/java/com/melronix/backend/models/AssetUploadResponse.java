package com.melronix.backend.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Answer to an attachment upload: where the asset is served and its id.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class AssetUploadResponse {
    @JsonProperty("url")
    private String url;
    @JsonProperty("id")
    private String id;

    @JsonProperty("url")
    public String getUrl() {
        return url;
    }

    @JsonProperty("id")
    public String getId() {
        return id;
    }
}
