/*
 * Builds the login body from four strings, written in the order set by @JsonPropertyOrder. Extra
 * keys go into a map through setAdditionalProperty and are written back flat by
 * getAdditionalProperties. toString reports the four values only in masked form.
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
@JsonPropertyOrder({ "registration_token", "audit_info", "email_hash", "password" })
public class UserLoginRequest {

	@JsonProperty("registration_token")
	private String registrationToken;

	@JsonProperty("audit_info")
	private String auditInfo;

	@JsonProperty("email_hash")
	private String emailHash;

	@JsonProperty("password")
	private String password;

	// The class has no ignoreUnknown, so unknown keys land here instead of failing a read.
	@JsonIgnore
	private final Map<String, Object> additionalProperties = new HashMap<String, Object>();

	// Stores the arguments as given. Any that are null are omitted from the JSON by NON_NULL.
	public static UserLoginRequest create(String registrationToken, String auditInfo, String emailHash, String password) {
		final UserLoginRequest login = new UserLoginRequest();
		login.registrationToken = registrationToken;
		login.auditInfo = auditInfo;
		login.emailHash = emailHash;
		login.password = password;
		return login;
	}

	@JsonAnyGetter
	public Map<String, Object> getAdditionalProperties() {
		return this.additionalProperties;
	}

	@JsonAnySetter
	public void setAdditionalProperty(String name, Object value) {
		this.additionalProperties.put(name, value);
	}

	// Masks every character with "*" so values stay out of logs while their lengths still show;
	// "abc" becomes "***". A null field shows as null. The label reads
	// "UserRegisterRequest" although the class is UserLoginRequest.
	@Override
	public String toString() {
		// The pattern "." does not match line terminators, so "a\nb" prints as "*\n*".
		return "UserRegisterRequest[" + "\n  " + "registration_token=" +
				(registrationToken == null ? null : registrationToken.replaceAll(".", "*")) + '\n' + "  " + "audit_info=" +
				(auditInfo == null ? null : auditInfo.replaceAll(".", "*")) +
				"\n  " + "email_hash=" + (emailHash == null ? null : emailHash.replaceAll(".", "*")) + "\n  " + "password=" +
				(password == null ? null : password.replaceAll(".", "*")) + "\n]";
	}
}
