/*
 * Represents one user entry in a search result, read from JSON keys such as firstname, org_name
 * and role and exposed through ISearchedUserResponse. Properties without setters, such as
 * department, role and type, are filled by Jackson directly through their annotated fields. The
 * nested profile object is read into a UserProfileResponse. Unmatched keys go into a map that is
 * written back out, nulls are skipped on output, and the avatar and organisation-id queries return
 * fixed values.
 */
package com.melronix.backend.models;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.melronix.core.backend.ISearchedUserResponse;
import com.melronix.core.backend.IUserProfileResponse;

import java.util.HashMap;
import java.util.Map;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "id",
        "firstname",
        "lastname",
        "org_name",
        "type",
        "department",
        "role"
})
public class UserSearchItem implements ISearchedUserResponse {

    @JsonProperty("department")
    protected String department;
    @JsonProperty("federation_name")
    protected String federationName;
    @JsonProperty("firstname")
    protected String firstName;
    @JsonProperty("id")
    protected String id;
    @JsonProperty("lastname")
    protected String lastName;
    @JsonProperty("org_name")
    protected String orgName;
    // Public, and stays null when the JSON has no profile key. getUserProfile hands back this same
    // object typed as the interface.
    @JsonProperty("profile")
    public UserProfileResponse profile;
    @JsonProperty("role")
    protected String role;
    @JsonProperty("type")
    protected String type;
    @JsonIgnore
    protected final Map<String, Object> additionalProperties = new HashMap<String, Object>();


    // Takes a value and stores it. Because it has one parameter and the annotation, Jackson uses
    // it as the setter for lastname, paired with the no-argument getter below.
    @JsonProperty("lastname")
    public void getLastName(String lastName) {
        this.lastName = lastName;
    }

    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    @Override
    @JsonProperty("department")
    public String getDepartment() {
        return department;
    }

    @Override
    @JsonProperty("federation_name")
    public String getFederationName() {
        return federationName;
    }

    @Override
    @JsonProperty("firstname")
    public String getFirstName() {
        return firstName;
    }

    // Answers the job-title query with the role field. The role key is used in both directions, so
    // no job_title key is read or written here.
    @Override
    @JsonProperty("role")
    public String getJobTitle() {
        return role;
    }

    @Override
    @JsonProperty("lastname")
    public String getLastName() {
        return lastName;
    }

    @Override
    @JsonProperty("org_name")
    public String getOrganizationName() {
        return orgName;
    }

    @Override
    @JsonProperty("type")
    public String getType() {
        return type;
    }

    @Override
    @JsonProperty("id")
    public String getUserId() {
        return id;
    }

    @Override
    public IUserProfileResponse getUserProfile() {
        return profile;
    }

    // Always false. Jackson does not treat a has-prefixed method as a property, so nothing about
    // avatars appears in the JSON.
    @Override
    public Boolean hasAvatar() {
        return false;
    }

    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

    @JsonProperty("firstname")
    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    @JsonProperty("org_name")
    public void setOrganizationName(String orgName) {
        this.orgName = orgName;
    }

    @JsonProperty("id")
    public void setUserId(String id) {
        this.id = id;
    }

    // Always null and ignored by Jackson, so no organisation id is read or written for search
    // items.
    @JsonIgnore
    @Override
    public String getOrganisationId() {
        return null;
    }



    // Always null, so with NON_NULL the derived avatarModifiedAt property is never written.
    @Override
    public Long getAvatarModifiedAt() {
        return null;
    }

}
