/*
 * Wraps a user profile under a single "profileinfo" key so it can be sent as a request body. Other
 * code builds one through withProfileInfo. The setter is private but annotated, so Jackson can
 * still fill it when reading JSON. A null profile is left out of the output by the NON_NULL rule,
 * and any keys stored through the any-setter are written next to it.
 */
package com.melronix.backend.models;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.HashMap;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder("profileinfo")
public class PostProfileRequest {

    @JsonProperty("profileinfo")
    private UserProfileResponse profileInfo;

    @JsonIgnore
    private final java.util.Map<String, Object> additionalProperties = new HashMap<>();

    @JsonProperty("profileinfo")
    private void setProfileInfo(UserProfileResponse profileInfo) {
        this.profileInfo = profileInfo;
    }

    public static PostProfileRequest withProfileInfo(UserProfileResponse profileInfo) {
        PostProfileRequest request = new PostProfileRequest();
        request.setProfileInfo(profileInfo);
        return request;
    }

    @JsonAnyGetter public java.util.Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    @JsonProperty("profileinfo") public UserProfileResponse getProfileInfo() {
        return profileInfo;
    }

    @JsonAnySetter public void setAdditionalProperty(String name, Object value) { this.additionalProperties.put(name, value); }
}
