/*
 * Represents a system message saying that one message was removed. It exposes the deleted
 * message's id and the id of the user who removed it, with its kind fixed to DELETE_MESSAGE.
 */
package com.melronix.backend.models;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.melronix.core.backend.ISysMessageDeleteMessageResponse;
import com.melronix.core.entities.ISysMessage;

import java.util.HashMap;
import java.util.Map;

/**
 * The class has no setters, so Jackson fills deleted_message_id and editor directly through the
 * annotated fields.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonDeserialize(as = SysMessageDeleteMessageResponse.class)
public class SysMessageDeleteMessageResponse extends MessageResponse
        implements ISysMessageDeleteMessageResponse {

    /**
     * The id of the message that was deleted.
     */
    @JsonProperty("deleted_message_id")
    protected String deletedMessageId;
    /**
     * The id of the user that deleted the message.
     */
    @JsonProperty("editor")
    private String editorId;
    /**
     * getAdditionalProperties returns this map as it is, and nothing in this class adds entries to
     * it.
     */
    @JsonIgnore
    protected final Map<String, Object> additionalProperties = new HashMap<>();

    @JsonAnyGetter
    @Override
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    @JsonProperty("deleted_message_id")
    @Override
    public String getDeletedMessageId() {
        return deletedMessageId;
    }

    @JsonProperty("editor")
    @Override
    public String getEditorId() {
        return editorId;
    }

    /**
     * The kind is a constant for this class and does not depend on any JSON field.
     */
    @Override
    public ISysMessage.SysMessageType getType() {
        return ISysMessage.SysMessageType.DELETE_MESSAGE;
    }
}
