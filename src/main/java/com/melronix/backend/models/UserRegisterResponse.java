/*
 * Keeps the whole registration reply as a name-to-value map. Jackson hands each key to the
 * any-setter when reading, and writes the map's entries back as top-level keys through the
 * any-getter.
 */
package com.melronix.backend.models;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;

import java.util.HashMap;
import java.util.Map;

/**
 * Registration answer; every key, such as "pin", is kept in the additional properties.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class UserRegisterResponse {
    @JsonIgnore
    private final Map<String, Object> additionalProperties = new HashMap<>();

    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        // A repeated key overwrites the earlier value, and no key is rejected.
        this.additionalProperties.put(name, value);
    }
}
