/*
 * Builds the body {"unread": n}; for example, create(3) yields {"unread":3}.
 */
package com.melronix.backend.models;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({ "unread" })
public class UpdateUnreadCountRequest {

	// A primitive with no getter: Jackson writes it through the annotated field, and NON_NULL
	// never omits it, so 0 is sent as 0.
	@JsonProperty("unread")
	private long unread;

	public static UpdateUnreadCountRequest create(long count) {
		UpdateUnreadCountRequest request = new UpdateUnreadCountRequest();
		request.unread = count;
		return request;
	}
}
