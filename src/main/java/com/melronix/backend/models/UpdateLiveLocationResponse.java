/*
 * Reads the reply to a live-location update. The "updated" list is the only named key.
 * setAdditionalProperty collects every other key, and getAdditionalProperties writes them back
 * flat.
 */
package com.melronix.backend.models;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({ "updated" })
public class UpdateLiveLocationResponse {

	// Null when the reply has no "updated" key, and then omitted if the object is serialized
	// again.
	@JsonProperty("updated")
	private List<String> updated;

	@JsonIgnore
	private final Map<String, Object> additionalProperties = new HashMap<String, Object>();

	@JsonAnyGetter
	public Map<String, Object> getAdditionalProperties() {
		return this.additionalProperties;
	}

	@JsonProperty("updated")
	public List<String> getUpdated() {
		return this.updated;
	}

	@JsonAnySetter
	public void setAdditionalProperty(final String name, final Object value) {
		this.additionalProperties.put(name, value);
	}

	@JsonProperty("updated")
	public void setUpdated(final List<String> updated) {
		this.updated = updated;
	}
}
