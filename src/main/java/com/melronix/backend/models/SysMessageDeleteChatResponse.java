/*
 * Represents a system message saying that chats were deleted. It carries the group id and the
 * affected chat ids and reports its kind as DELETE_CHAT whatever the JSON holds.
 */
package com.melronix.backend.models;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.melronix.core.backend.ISysMessageDeleteChatResponse;
import com.melronix.core.entities.ISysMessage;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The deserialize annotation names this same class as the concrete type Jackson builds. NON_NULL
 * leaves a null threads list out of written output.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonDeserialize(as = SysMessageDeleteChatResponse.class)
public class SysMessageDeleteChatResponse extends MessageResponse
        implements ISysMessageDeleteChatResponse {

    @JsonIgnore
    protected final Map<String, Object> additionalProperties = new HashMap<>();
    /**
     * Stays 0 when the JSON has no group key, since an int cannot be null.
     */
    @JsonProperty("group")
    protected int groupId = 0;
    /**
     * Null, not empty, when threads is absent, so callers of getChatIds must handle null.
     */
    @JsonProperty("threads")
    protected List<String> chatIds = null;

    public SysMessageDeleteChatResponse() {
        super();
    }

    @Override
    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    @Override
    @JsonProperty("threads")
    public List<String> getChatIds() {
        return chatIds;
    }

    @Override
    @JsonProperty("group")
    public int getGroupId() {
        return groupId;
    }

    /**
     * The kind is fixed by the class and not read from JSON, so it follows whichever class the
     * payload was deserialized into.
     */
    @Override
    public ISysMessage.SysMessageType getType() {
        return ISysMessage.SysMessageType.DELETE_CHAT;
    }

    @JsonProperty("threads")
    public void setChatIds(List<String> chatIds) {
        this.chatIds = chatIds;
    }

    @JsonProperty("group")
    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }
}
