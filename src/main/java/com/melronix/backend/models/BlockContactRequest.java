/*
 * Wraps one user id into a request body that Jackson writes under the "user" key.
 */
package com.melronix.backend.models;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Names the user to block.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class BlockContactRequest {
    @JsonProperty("user")
    private String userId;

    public static BlockContactRequest create(String userId) {
        BlockContactRequest request = new BlockContactRequest();
        // With a null id, NON_NULL inclusion leaves the "user" key out, so the body is written as
        // an empty object.
        request.userId = userId;
        return request;
    }
}
