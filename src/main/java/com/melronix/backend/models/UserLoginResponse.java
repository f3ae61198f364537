/*
 * Maps the login reply to the IUserLoginResponse interface. Unknown keys are ignored, or caught by
 * setAdditionalProperty. equals and hashCode compare the seven named fields and leave
 * additionalProperties out. getSendContacts turns the nullable Boolean into a plain boolean for
 * callers.
 */
package com.melronix.backend.models;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.melronix.core.backend.IUserLoginResponse;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({"from_id", "first_name", "last_name", "owner_id", "organisation_id", "send_contacts", "owner_type" })
public class UserLoginResponse implements IUserLoginResponse {

	@JsonProperty("from_id")
	private String publicId;

	@JsonProperty("first_name")
	private String firstName;

	@JsonProperty("last_name")
	private String lastName;

	// The owner id is stored in a field named id. getOwnerId and setOwnerId read and write it.
	@JsonProperty("owner_id")
	private String id;

	@JsonProperty("organisation_id")
	private String organisation;

	// A Boolean wrapper, so it is null when the key is absent. equals tells null from false, even
	// though getSendContacts reports both as false.
	@JsonProperty("send_contacts")
	private Boolean send_contacts;

	@JsonProperty("owner_type")
	private String ownerType;

	// Ignored by equals and hashCode, so two replies that differ only in extra keys count as
	// equal.
	@JsonIgnore
	private final Map<String, Object> additionalProperties = new HashMap<String, Object>();


	// Field by field through Objects.equals, so two nulls match. The getClass check means a
	// subclass instance never equals a UserLoginResponse.
	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;

		UserLoginResponse that = (UserLoginResponse) o;

		if (!Objects.equals(publicId, that.publicId))
			return false;
		if (!Objects.equals(firstName, that.firstName))
			return false;
		if (!Objects.equals(lastName, that.lastName))
			return false;
		if (!Objects.equals(id, that.id))
			return false;
		if (!Objects.equals(organisation, that.organisation))
			return false;
		if (!Objects.equals(send_contacts, that.send_contacts))
			return false;
		return Objects.equals(ownerType, that.ownerType);
	}

	@JsonAnyGetter
	public Map<String, Object> getAdditionalProperties() {
		return this.additionalProperties;
	}

	@Override
	@JsonProperty("first_name")
	public String getFirstName() {
		return this.firstName;
	}

	@Override
	@JsonProperty("last_name")
	public String getLastName() {
		return this.lastName;
	}

	@Override
	@JsonProperty("organisation_id")
	public String getOrganisation() {
		return this.organisation;
	}

	@Override
	@JsonProperty("id")
	public String getOwnerId() {
		return this.id;
	}

	@Override
	@JsonProperty("owner_type")
	public String getOwnerType() {
		return this.ownerType;
	}

	@Override
	@JsonProperty("public_id")
	public String getPublicId() {
		return this.publicId;
	}

	// Returns the Boolean field as a primitive, giving false when "send_contacts"
	// was absent or null.
	@Override
	@JsonProperty("send_contacts")
	public boolean getSendContacts() {
		return Boolean.TRUE.equals(this.send_contacts);
	}

	// Hashes the same seven fields that equals compares. Any field added to one must be added to
	// the other, or equal objects could hash differently.
	@Override
	public int hashCode() {
		return Objects.hash(publicId, firstName, lastName, id, organisation, send_contacts, ownerType);
	}

	@JsonAnySetter
	public void setAdditionalProperty(final String name, final Object value) {
		this.additionalProperties.put(name, value);
	}

	@JsonProperty("first_name")
	public void setFirstName(final String firstName) {
		this.firstName = firstName;
	}

	@JsonProperty("last_name")
	public void setLastName(final String lastName) {
		this.lastName = lastName;
	}

	@JsonProperty("organisation_id")
	public void setOrganisation(final String organisation) {
		this.organisation = organisation;
	}

	@JsonProperty("id")
	public void setOwnerId(final String id) {
		this.id = id;
	}

	@JsonProperty("owner_type")
	public void setOwnerType(final String ownerType) {
		this.ownerType = ownerType;
	}

	@JsonProperty("public_id")
	public void setPublicId(final String publicId) {
		this.publicId = publicId;
	}

	// Stores null as given. Only the getter turns it into false.
	@JsonProperty("send_contacts")
	public void setSendContacts(final Boolean send_contacts) {
		this.send_contacts = send_contacts;
	}
}
