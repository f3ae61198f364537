/*
 * Request body for inviting a user, made of user, col, msg and alert strings. create builds it in
 * one call, and Jackson writes the fields in the order user, msg, col, alert. Fields left null are
 * omitted from the JSON because of NON_NULL inclusion.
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
        "user",
        "msg",
        "col",
        "alert"
})
public class InviteUserRequest {

    @JsonProperty("alert")
    private String alert;

    @JsonProperty("col")
    private String col;

    @JsonProperty("msg")
    private String msg;

    @JsonProperty("user")
    private String user;

    // Extra keys to send, filled by setAdditionalProperty and emitted by getAdditionalProperties;
    // it starts empty, so by default only the four named fields go out.
    @JsonIgnore
    private final Map<String, Object> additionalProperties = new HashMap<>();

    // Sets all four fields through their setters with no checks, so passing null for any argument
    // drops that key from the serialized body.
    public static InviteUserRequest create(String user, String col, String msg, String alert) {
        InviteUserRequest request = new InviteUserRequest();
        request.setUser(user);
        request.setCol(col);
        request.setMsg(msg);
        request.setAlert(alert);

        return request;
    }

    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    @JsonProperty("alert")
    public String getAlert() {
        return alert;
    }

    @JsonProperty("col")
    public String getCol() {
        return col;
    }

    @JsonProperty("msg")
    public String getMsg() {
        return msg;
    }

    @JsonProperty("user")
    public String getUser() {
        return user;
    }

    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        // A repeated name replaces the earlier value.
        this.additionalProperties.put(name, value);
    }

    @JsonProperty("alert")
    public void setAlert(String alert) {
        this.alert = alert;
    }

    @JsonProperty("col")
    public void setCol(String col) {
        this.col = col;
    }

    @JsonProperty("msg")
    public void setMsg(String msg) {
        this.msg = msg;
    }

    @JsonProperty("user")
    public void setUser(String user) {
        this.user = user;
    }
}
