/*
 * Maps a user record to and from JSON. The keys "user" and "user_id" both write the single userId
 * field, and output carries both keys with that value. The class has no ignoreUnknown, so
 * setAdditionalProperty catches keys with no matching property. getAdditionalProperties writes
 * them back flat.
 */
package com.melronix.backend.models;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.melronix.core.backend.IUserProfileResponse;
import com.melronix.core.backend.IUserResponse;

import java.util.HashMap;
import java.util.Map;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({ "user", "first_name", "last_name", "organisation",
		"hasAvatar", "avatarModifiedAt", "type", "role", "department" })
public class UserBody implements IUserResponse {

	@JsonProperty("user")
	private String userId;

	@JsonProperty("first_name")
	private String firstName;

	@JsonProperty("last_name")
	private String lastName;

	@JsonProperty("organisation")
	private String organisationId;

	// type, federationName and profile have no setters. Jackson binds them through their annotated
	// fields.
	@JsonProperty("type")
	String type;

	// Exposed to callers through getUserProfile as the interface type; null when "profile" is
	// absent.
	@JsonProperty("profile")
	public UserProfileResponse profile;

	// The JSON key "role" lands in jobTitle, and getJobTitle reads it back.
	@JsonProperty("role")
	private String jobTitle;

	@JsonProperty("department")
	private String department;

	@JsonProperty("federation_name")
	String federationName;

	@JsonIgnore
	private final Map<String, Object> additionalProperties = new HashMap<>();

	// A primitive flag, so a missing "hasAvatar" reads as false. A JSON null passed to
	// setHasAvatar also reads as false.
	@JsonProperty("hasAvatar")
	boolean hasAvatar = false;

	// A Long wrapper, so an absent timestamp stays null and is left out on output.
	@JsonProperty("avatarModifiedAt")
	Long avatarModifiedAt;

	@JsonAnyGetter
	public Map<String, Object> getAdditionalProperties() {
		return this.additionalProperties;
	}

	@JsonProperty("avatarModifiedAt")
	@Override
	public Long getAvatarModifiedAt() {
		return this.avatarModifiedAt;
	}

	@Override
	public String getDepartment() {
		return this.department;
	}

	@JsonProperty("federation_name")
	@Override
	public String getFederationName() {
		return this.federationName;
	}

	@JsonProperty("first_name")
	@Override
	public String getFirstName() {
		return this.firstName;
	}

	@Override
	public String getJobTitle() {
		return this.jobTitle;
	}

	@JsonProperty("last_name")
	@Override
	public String getLastName() {
		return this.lastName;
	}

	@JsonProperty("organisation")
	@Override
	public String getOrganisationId() {
		return this.organisationId;
	}

	@JsonProperty("type")
	@Override
	public String getType() {
		return this.type;
	}

	@JsonProperty("user")
	public String getUser() {
		return this.userId;
	}

	// Serializes userId a second time under "user_id", next to the "user" key that getUser writes.
	@JsonProperty("user_id")
	@Override
	public String getUserId() {
		return this.userId;
	}

	@Override
	public IUserProfileResponse getUserProfile() {
		return this.profile;
	}

	// Boxes the primitive flag, so the result is never null. NON_NULL therefore still writes
	// "hasAvatar": false.
	@JsonProperty("hasAvatar")
	@Override
	public Boolean hasAvatar() {
		return this.hasAvatar;
	}

	@JsonAnySetter
	public void setAdditionalProperty(final String name, final Object value) {
		this.additionalProperties.put(name, value);
	}

	@JsonProperty("avatarModifiedAt")
	public void setAvatarModifiedAt(final Long avatarModifiedAt) {
		this.avatarModifiedAt = avatarModifiedAt;
	}

	@JsonProperty("first_name")
	public void setFirstName(final String firstName) {
		this.firstName = firstName;
	}

	@JsonProperty("hasAvatar")
	public void setHasAvatar(final Boolean hasAvatar) {
		this.hasAvatar = Boolean.TRUE.equals(hasAvatar);
	}

	@JsonProperty("last_name")
	public void setLastName(final String lastName) {
		this.lastName = lastName;
	}

	@JsonProperty("organisation")
	public void setOrganisationId(final String organisationId) {
		this.organisationId = organisationId;
	}

	// setUser and setUserId write the same field. If input has both keys, whichever Jackson reads
	// last wins.
	@JsonProperty("user")
	public void setUser(final String userId) {
		this.userId = userId;
	}

	@JsonProperty("user_id")
	public void setUserId(final String userId) {
		this.userId = userId;
	}
}
