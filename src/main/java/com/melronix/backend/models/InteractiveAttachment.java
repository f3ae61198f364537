/*
 * Package-private Jackson model for an attachment identified by a version number v, a type string
 * and an id. Any other JSON keys are kept in a side map and serialized back alongside these
 * fields.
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
        "v",
        "type",
        "id"
})
class InteractiveAttachment
{

	// Type string used for poll attachments.
	@JsonIgnore
	public static final String TYPE_POLL = "poll";

	// Boxed, so a missing v stays null and NON_NULL inclusion leaves it out when the object is
	// written.
	@JsonProperty("v")
	public Integer v;

	@JsonProperty("type")
	public String type;

	@JsonProperty("id")
	public String id;

	@JsonIgnore
    private final Map<String, Object> additionalProperties = new HashMap<>();


	public InteractiveAttachment(){};

	@JsonAnyGetter
	public Map<String, Object> getAdditionalProperties() {
		return this.additionalProperties;
	}

	@JsonAnySetter
	public void setAdditionalProperty(String name, Object value) {
		// A repeated key overwrites the earlier value.
		this.additionalProperties.put(name, value);
	}

}
