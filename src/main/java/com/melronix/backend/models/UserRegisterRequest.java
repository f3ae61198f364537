/*
 * Holds a registration body for JSON, built in one call by create. It is serialized straight from
 * its annotated private fields because the class has no getters. Null fields are skipped, and
 * unknown keys read into it are kept in a map and written back out. toString gives a multi-line
 * dump that hides the udid and the registration token.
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
        "udid",
        "nmbr",
        "email",
        "first_name",
        "last_name",
        "force_udid_transfer",
        "force_nmbr_transfer",
        "registration_token"
})
public class UserRegisterRequest {

    @JsonProperty("email")
    private String email;
    @JsonProperty("first_name")
    private String firstName;
    @JsonProperty("force_nmbr_transfer")
    private Boolean forceNumberTransfer;
    @JsonProperty("force_udid_transfer")
    private Boolean forceUdidTransfer;
    @JsonProperty("last_name")
    private String lastName;
    @JsonProperty("nmbr")
    private String nmbr;
    @JsonProperty("registration_token")
    private String registrationToken;
    @JsonProperty("udid")
    private String udid;
    @JsonIgnore
    private final Map<String, Object> additionalProperties = new HashMap<String, Object>();

    // The boolean arguments are boxed into the Boolean fields, so an item built here always writes
    // both force flags, even when they are false. The string fields are stored as given and
    // dropped from the JSON when null.
    public static UserRegisterRequest create(String firstName, String lastName, String email, String nmbr,
            String udid, String registrationToken, boolean forceUdidTransfer, boolean forceNumberTransfer) {
        UserRegisterRequest item = new UserRegisterRequest();

        item.firstName = firstName;
        item.lastName = lastName;
        item.udid = udid;
        item.nmbr = nmbr;
        item.email = email;
        item.forceUdidTransfer = forceUdidTransfer;
        item.forceNumberTransfer = forceNumberTransfer;
        item.registrationToken = registrationToken;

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

    @Override
    public String toString() {
        // A null token prints as an empty string. Otherwise each character other than a line break
        // becomes an asterisk, so only the token's length shows: abc123 prints as ******.
        String token = "";
        if(registrationToken != null){
            token = registrationToken.replaceAll(".", "*");
        }
        return String.format("UserRegisterRequest[\n  udid=%s\n  nmbr=%s\n  email=%s\n  first_name=%s\n  last_name=%s\n" +
                        "  force_udid_transfer=%b\n  force_nmbr_transfer%b\n  registration_token=%s\n]",
                this.udid.replaceAll(".", "*"),
                this.nmbr,
                this.email,
                this.firstName,
                this.lastName,
                this.forceUdidTransfer,
                this.forceNumberTransfer,
                token);
    }
}
