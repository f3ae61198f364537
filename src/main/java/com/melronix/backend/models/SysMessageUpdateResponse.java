/*
 * Represents a system message saying that a chat changed. It carries the chat id, the editor and a
 * ChatInfoResponse with the new chat details, with its kind fixed to UPDATE. All three properties
 * start null and have setters, so any key missing from the JSON leaves its getter returning null.
 */
package com.melronix.backend.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.melronix.core.backend.ISysMessageMtUpdateResponse;
import com.melronix.core.backend.chat.IChatInfoResponse;
import com.melronix.core.entities.ISysMessage;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonDeserialize(as = SysMessageUpdateResponse.class)
public class SysMessageUpdateResponse extends MessageResponse
        implements ISysMessageMtUpdateResponse {
    /**
     * The chat id.
     */
    @JsonProperty("tid")
    protected String chatId = null;
    /**
     * New chat info.
     */
    @JsonProperty("threadInfo")
    protected ChatInfoResponse chatInfo = null;
    /**
     * The editor id.
     */
    @JsonProperty("editor")
    protected String editorId = null;

    public SysMessageUpdateResponse() {
    }

    @Override
    @JsonProperty("tid")
    public String getChatId() {
        return chatId;
    }

    /**
     * The return type is the interface, while the field and setChatInfo use the concrete
     * ChatInfoResponse, so Jackson builds that class for threadInfo.
     */
    @Override
    @JsonProperty("threadInfo")
    public IChatInfoResponse getChatInfo() {
        return chatInfo;
    }

    @JsonProperty("editor")
    @Override
    public String getEditorId() {
        return editorId;
    }

    @Override
    public ISysMessage.SysMessageType getType() {
        // The kind is fixed by the class, not read from any field.
        return ISysMessage.SysMessageType.UPDATE;
    }

    @Override
    @JsonProperty("tid")
    public void setChatId(String chatId) {
        this.chatId = chatId;
    }

    @JsonProperty("threadInfo")
    public void setChatInfo(ChatInfoResponse chatInfo) {
        this.chatInfo = chatInfo;
    }

    @JsonProperty("editor")
    public void setEditorId(String editorId) {
        this.editorId = editorId;
    }
}
