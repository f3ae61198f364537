/*
 * Carries a user's profile as JSON, mapping snake_case keys such as about_me and account_email to
 * Java properties, and exposes them through IUserProfileResponse. fromProfile builds one from an
 * IUserProfile by copying each field through the setters. Null fields are left out when
 * serializing, and the three listed keys are written first. Keys that match no property are kept
 * in a map and written back out, so unknown fields survive a read-and-write round trip.
 */
package com.melronix.backend.models;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.melronix.core.backend.IUserProfileResponse;
import com.melronix.core.entities.IUserProfile;

import java.util.HashMap;
import java.util.Map;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "about_me",
        "department",
        "job_title"
})
public class UserProfileResponse implements IUserProfileResponse {

    @JsonProperty("about_me")
    private String aboutMe;
    @JsonProperty("department")
    private String department;
    @JsonProperty("account_email")
    private String email;
    @JsonProperty("first_name")
    private String firstName;
    @JsonProperty("job_title")
    private String jobTitle;
    @JsonProperty("last_name")
    private String lastName;
    @JsonProperty("phone")
    private String phone;
    // Filled by the any-setter for each incoming key that matches no declared property. The
    // any-getter returns it, so Jackson writes its entries as top-level keys beside the named
    // fields.
    @JsonIgnore
    private final Map<String, Object> additionalProperties = new HashMap<String, Object>();
    // Ignored by Jackson in both directions, so it is set only through setUserId, as fromProfile
    // does. An instance read from JSON leaves it null.
    @JsonIgnore
    private String userId = null;

    // Calls the profile's getters directly, so a null profile throws NullPointerException. Each
    // value is copied as is, including nulls, which serialization then omits.
    public static UserProfileResponse fromProfile(IUserProfile profile) {
        UserProfileResponse response = new UserProfileResponse();
        response.setFirstName(profile.getFirstName());
        response.setLastName(profile.getLastName());
        response.setUserId(profile.getUserId());
        response.setAboutMe(profile.getAboutMe());
        response.setDepartment(profile.getDepartment());
        response.setJobTitle(profile.getJobTitle());
        response.setPhoneNumber(profile.getPhoneNumber());
        response.setEmail(profile.getEmail());
        return response;
    }



    @Override
    @JsonProperty("about_me")
    public String getAboutMe() {
        return aboutMe;
    }

    // Returns the live map, not a copy, so entries a caller adds here are serialized too.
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
    @JsonProperty("account_email")
    public String getEmail() {
        return email;
    }

    @Override
    public String getFirstName() {
        return firstName;
    }

    @Override
    public String getJobTitle() {
        return jobTitle;
    }

    @Override
    public String getLastName() {
        return lastName;
    }

    // The annotation keeps this getter and setPhoneNumber on the same phone key as the field.
    // Without it, Jackson would derive a phoneNumber property from the method names.
    @Override
    @JsonProperty("phone")
    public String getPhoneNumber() {
        return phone;
    }

    @JsonProperty("about_me")
    public void setAboutMe(String aboutMe) {
        this.aboutMe = aboutMe;
    }

    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

    @JsonProperty("department")
    public void setDepartment(String department) {
        this.department = department;
    }

    @JsonProperty("account_email")
    public void setEmail(String email) {
        this.email = email;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    @JsonProperty("job_title")
    public void setJobTitle(String jobTitle) {
        this.jobTitle = jobTitle;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    @JsonProperty("phone")
    public void setPhoneNumber(String phone) {
        this.phone = phone;
    }

    public void setUserId(String id) {
        this.userId = id;
    }

    @Override
    public String getUserId() {
        return this.userId;
    }


}
