/*
 * Builds the JSON body for a user search, holding only the query under the query_string key plus
 * any extra properties.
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
@JsonPropertyOrder({
        "query_string"
})
public class UsersSearchRequest {

    @JsonProperty("query_string")
    private String queryString;
    @JsonIgnore
    private final Map<String, Object> additionalProperties = new HashMap<String, Object>();

    // There is no getter, so Jackson serializes the annotated field directly. A null query is
    // dropped by NON_NULL, which leaves only extra properties in the body.
    public static UsersSearchRequest create(String query) {
        UsersSearchRequest item = new UsersSearchRequest();
        item.queryString = query;
        return item;
    }
    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }


    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

}
