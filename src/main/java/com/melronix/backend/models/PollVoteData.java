/*
 * Builds the message that records a vote: type "poll_response", the poll id, and a response
 * dictionary holding the chosen option under "choice". The constructor sets the type, so every
 * instance starts as a vote, and PollEndData then overwrites it. Null fields are omitted on
 * output, and extra keys from the map are written alongside the declared ones.
 */
package com.melronix.backend.models;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.melronix.core.entities.PersistenceDictionary;

import java.util.HashMap;
import java.util.Map;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({"type", "id", "response"})
public class PollVoteData {

    @JsonProperty("id")
    public String id;

    @JsonProperty("response")
    public PersistenceDictionary response;

    @JsonIgnore
    public final Map<String, Object> additionalProperties = new HashMap<>();

    @JsonProperty("type")
    public String type;

    public PollVoteData()
    {
        this.type = "poll_response";
    }

    public static PollVoteData create(String id, int choice)
    {
        PersistenceDictionary responseDict = new PersistenceDictionary();
        // The choice is stored as given; create does not check it against the poll's options.
        responseDict.put("choice", choice);

        PollVoteData data = new PollVoteData();
        data.id = id;
        data.response = responseDict;

        return data;
    }

    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }
}
