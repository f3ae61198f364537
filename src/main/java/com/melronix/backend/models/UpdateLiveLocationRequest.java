/*
 * Builds the body that reports live locations for several chats. create pairs a chat key with the
 * location at the same index, and the pairs are sent as a list under "liveLocation". Keys outside
 * that name are kept in a map and written back at the top level.
 */
package com.melronix.backend.models;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.melronix.core.backend.ILiveLocationDataResponse;
import com.melronix.core.utils.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({ "liveLocation" })
public class UpdateLiveLocationRequest {

	private static final String TAG = UpdateLiveLocationRequest.class.getSimpleName();

	// Left null until create fills it or a setter runs; NON_NULL then omits the key entirely.
	@JsonProperty("liveLocation")
	private List<ILiveLocationDataResponse> liveLocation;

	// Filled by setAdditionalProperty for any key other than "liveLocation".
	// getAdditionalProperties writes those keys back flat.
	@JsonIgnore
	private final Map<String, Object> additionalProperties = new HashMap<String, Object>();

	// Both lists are matched by index: chatKeys [a, b] with locations [x, y] give entries (a, x)
	// and (b, y).
	public static UpdateLiveLocationRequest create(List<String> chatKeys, List<String> locations) {
		final UpdateLiveLocationRequest request = new UpdateLiveLocationRequest();
		// On a size mismatch the error is logged and a request with no "liveLocation" is returned,
		// not an exception.
		if (chatKeys.size() != locations.size()) {
			Logger.error(TAG, "Wrong live location data");
			return request;
		}

		final List<ILiveLocationDataResponse> liveLocations = new ArrayList<>();
		for (int i = 0; i < chatKeys.size(); i++) {
			final String chatKey = chatKeys.get(i);
			final LiveLocationData liveLocationData = new LiveLocationData();
			liveLocationData.setChatId(chatKey);
			liveLocationData.setLocation(locations.get(i));
			liveLocations.add(liveLocationData);
		}
		request.setLiveLocation(liveLocations);

		return request;
	}

	@JsonAnyGetter
	public Map<String, Object> getAdditionalProperties() {
		return this.additionalProperties;
	}

	@JsonProperty("liveLocation")
	public List<ILiveLocationDataResponse> getLiveLocation() {
		return this.liveLocation;
	}

	@JsonAnySetter
	public void setAdditionalProperty(final String name, final Object value) {
		this.additionalProperties.put(name, value);
	}

	@JsonProperty("liveLocation")
	public void setLiveLocation(final List<ILiveLocationDataResponse> liveLocation) {
		this.liveLocation = liveLocation;
	}
}
