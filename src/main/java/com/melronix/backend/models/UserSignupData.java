/*
 * Holds a user's signup data, mapping keys such as public_id, organisation and send_contacts to
 * properties exposed through IUserSignupData. Jackson fills each field through an annotated
 * setter. The organisation value arrives through a one-argument overload of getOrganisationId.
 * Null fields are skipped when writing, and unmatched keys are stored in a map that is written
 * back out.
 */
package com.melronix.backend.models;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.melronix.core.backend.IUserSignupData;

import java.util.HashMap;
import java.util.Map;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "public_id",
        "first_name",
        "last_name",
        "id",
        "organisation",
        "send_contacts"
})
public class UserSignupData implements IUserSignupData {

    @JsonProperty("first_name")
    private String firstName;
    @JsonProperty("id")
    private String id;
    @JsonProperty("last_name")
    private String lastName;
    // Stored under the JSON key organisation, while the Java side calls it organisationId.
    @JsonProperty("organisation")
    private String organisationId;
    @JsonProperty("public_id")
    private String publicId;
    // Boxed, so an absent flag stays null and is omitted on output instead of reading as false.
    @JsonProperty("send_contacts")
    private Boolean sendContacts;
    @JsonIgnore
    private final Map<String, Object> additionalProperties = new HashMap<>();

    // Takes a value and stores it. The single parameter and the annotation make Jackson use it as
    // the organisation setter, beside the no-argument getter below.
    @JsonProperty("organisation")
    public void getOrganisationId(String organisationId) {
        this.organisationId = organisationId;
    }

    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    @Override
    @JsonProperty("first_name")
    public String getFirstName() {
        return firstName;
    }

    @Override
    @JsonProperty("last_name")
    public String getLastName() {
        return lastName;
    }

    @Override
    @JsonProperty("organisation")
    public String getOrganisationId() {
        return organisationId;
    }

    @Override
    @JsonProperty("public_id")
    public String getPublicId() {
        return publicId;
    }

    @Override
    @JsonProperty("send_contacts")
    public Boolean getSendContacts() {
        return sendContacts;
    }

    @Override
    @JsonProperty("id")
    public String getUserId() {
        return id;
    }

    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

    @JsonProperty("first_name")
    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    // Writes the field that getUserId returns. The shared id key links the two even though their
    // Java names differ.
    @JsonProperty("id")
    public void setId(String id) {
        this.id = id;
    }


    @JsonProperty("last_name")
    public void setLastName(String lastName) {
        this.lastName = lastName;
    }


    @JsonProperty("public_id")
    public void setPublicId(String publicId) {
        this.publicId = publicId;
    }


    @JsonProperty("send_contacts")
    public void setSendContacts(Boolean sendContacts) {
        this.sendContacts = sendContacts;
    }
}
