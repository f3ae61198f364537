/*
 * Holds a message id and a message timestamp, written under the short keys "mid" and "mts". create
 * fills both through private setters, so other code has no way to change them afterwards, while
 * Jackson can still use the annotated setters when reading. A null id or timestamp drops that key
 * from the JSON, and extra keys from the map are written alongside.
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
@JsonPropertyOrder({"mid", "mts"})
public class ReadersRequest {

    @JsonProperty("mid")
    private String messageId;

    // The timestamp is kept as text and passed through unchanged; no format is enforced here.
    @JsonProperty("mts")
    private String messageTimestamp;

    @JsonIgnore
    private final Map<String, Object> additionalProperties = new HashMap<>();

    public static ReadersRequest create(String messageId, String messageTimestamp) {
        ReadersRequest request = new ReadersRequest();
        request.setMessageId(messageId);
        request.setMessageTimestamp(messageTimestamp);
        return request;
    }

    @JsonProperty("mid") private void setMessageId(String messageId) { this.messageId = messageId; }

    @JsonProperty("mts") private void setMessageTimestamp(String messageTimestamp) { this.messageTimestamp = messageTimestamp; }

    @JsonAnyGetter public Map<String, Object> getAdditionalProperties() { return this.additionalProperties; }

    @JsonProperty("mid") public String getMessageId() { return messageId; }

    @JsonProperty("mts") public String getMessageTimestamp() { return messageTimestamp; }

    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }
}
