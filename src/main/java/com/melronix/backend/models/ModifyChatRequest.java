/*
 * Request body with two chat flags, user-archived and muted, which Jackson writes under the keys
 * isUserArchived and isMuted. The class has no setters, so code builds it through create.
 */
package com.melronix.backend.models;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

/**
 * isUserArchived is written first, and isMuted follows in Jackson's default order.
 */
@JsonInclude(value = JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({"isUserArchived"})
public class ModifyChatRequest {

	@JsonProperty(value = "isUserArchived")
	private boolean isUserArchived;

	@JsonProperty(value = "isMuted")
	private boolean isMuted;

	public static ModifyChatRequest create(boolean isUserArchived, boolean isMuted) {
		ModifyChatRequest result = new ModifyChatRequest();
		result.isUserArchived = isUserArchived;
		result.isMuted = isMuted;
		return result;
	}
}
