/*
 * Builds the logout body from an audit string. It also carries "logout_msg", which defaults to
 * "manual". setAdditionalProperty collects extra keys, and getAdditionalProperties writes them
 * back flat.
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
@JsonPropertyOrder({ "udid_hash", "col" })
public class UserLogoutRequest {

	@JsonProperty("audit_info")
	private String auditInfo;

	// A public field preset to "manual", so every request from create sends that value unless a
	// caller assigns another.
	@JsonProperty("logout_msg")
	public String logout_msg = "manual";

	@JsonIgnore
	private final Map<String, Object> additionalProperties = new HashMap<String, Object>();

	// A null auditInfo is left out of the JSON, so only "logout_msg" and any extra keys are sent.
	public static UserLogoutRequest create(String auditInfo) {
		final UserLogoutRequest logoutRequest = new UserLogoutRequest();
		logoutRequest.auditInfo = auditInfo;
		return logoutRequest;
	}

	@JsonAnyGetter
	public Map<String, Object> getAdditionalProperties() {
		return this.additionalProperties;
	}

	@JsonAnySetter
	public void setAdditionalProperty(final String name, final Object value) {
		this.additionalProperties.put(name, value);
	}

}
