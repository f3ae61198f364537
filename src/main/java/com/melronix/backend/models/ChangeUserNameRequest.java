/*
 * Builds the rename body only through create; Jackson writes first_name before last_name.
 */
package com.melronix.backend.models;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

/**
 * The user's new first and last name.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({"first_name", "last_name"})
public class ChangeUserNameRequest {
    @JsonProperty("first_name")
    private String firstName;
    @JsonProperty("last_name")
    private String lastName;

    // Either name may be null, and NON_NULL inclusion then drops that key. For example,
    // create("A", null) is written with first_name "A" and no last_name key.
    public static ChangeUserNameRequest create(String firstName, String lastName) {
        ChangeUserNameRequest request = new ChangeUserNameRequest();
        request.firstName = firstName;
        request.lastName = lastName;
        return request;
    }
}
