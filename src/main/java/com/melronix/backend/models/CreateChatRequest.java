/*
 * Builds the JSON body for creating a chat from factory arguments, with the private fields set by
 * the create methods. The ten-argument create delegates to the nine-argument one and then adds
 * roles, so both produce the same base fields. Null fields are left out of the JSON because of
 * NON_NULL, while allowSending, a primitive, is always written. Output follows JsonPropertyOrder,
 * with "roles" and any additional properties placed after the listed names.
 */
package com.melronix.backend.models;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "chatType",
        "title",
        "col",
        "allowSending",
        "avatar",
        "users",
        "groups",
        "admins"
})
public class CreateChatRequest {

    private final static String TAG = CreateChatRequest.class.getSimpleName();

    @JsonProperty("chatType")
    private String chatType;

    @JsonProperty("title")
    private String title;

    @JsonProperty("col")
    private String col;

    // Primitive, so NON_NULL never removes it: a chat that blocks sending is sent as
    // "allowSending":false.
    @JsonProperty("allowSending")
    private boolean allowSending = true;

    @JsonProperty("avatar")
    private String avatar = null;

    @JsonProperty("users")
    private List<String> users = null;

    @JsonProperty("groups")
    private List<String> groups = null;

    @JsonProperty("admins")
    private List<String> admins = null;

    @JsonProperty("roles")
    private List<String> roles = null;

    @JsonIgnore
    private final Map<String, Object> additionalProperties = new HashMap<>();

    // Builds the base request through the nine-argument create, then sets roles, so any later
    // change to the base fields only has to be made in one place.
    public static CreateChatRequest create(String chatType,
                                           String title,
                                           String col,
                                           boolean isSendingAllowed,
                                           boolean isAdmin,
                                           String avatar,
                                           List<String> groups,
                                           List<String> users,
                                           List<String> admins,
                                           List<String> roles) {
        CreateChatRequest createChatRequest = create(chatType,
                title,
                col,
                isSendingAllowed,
                isAdmin,
                avatar,
                groups,
                users,
                admins);
        // An empty roles list becomes null so that NON_NULL drops the key instead of sending an
        // empty array: roles = [] gives no "roles" key, and roles = ["r1"] gives "roles":["r1"].
        createChatRequest.roles = (roles == null || roles.isEmpty()) ? null : roles;

        return createChatRequest;
    }

    public static CreateChatRequest create(String chatType,
                                           String title,
                                           String col,
                                           boolean isSendingAllowed,
                                           boolean isAdmin,
                                           String avatar,
                                           List<String> groups,
                                           List<String> users,
                                           List<String> admins) {
        CreateChatRequest createChatRequest = new CreateChatRequest();

        createChatRequest.chatType = chatType;
        createChatRequest.title = title;
        createChatRequest.col = col;
        createChatRequest.allowSending = isSendingAllowed;
        createChatRequest.avatar = avatar;
        // The lists are stored as given, not copied, so changes the caller makes before
        // serialization appear in the body; a null list leaves its key out.
        createChatRequest.groups = groups;
        createChatRequest.users = users;
        createChatRequest.admins = admins;

        return createChatRequest;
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
