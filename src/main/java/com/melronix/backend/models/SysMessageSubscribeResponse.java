/*
 * Represents a system message saying that users subscribed to a chat. It carries the group id, col
 * encryption value, title, editor, subscribed user ids, optional thread info and an alert flag,
 * with its kind fixed to SUBSCRIBE. Each named property has a setter, so Jackson reads every key
 * through them. Absent keys keep the field defaults: 0, null, an empty list or false. The fields
 * are protected, so subclasses can read them directly.
 */
package com.melronix.backend.models;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.melronix.core.backend.ISysMessageMtSubscribeResponse;
import com.melronix.core.backend.chat.IChatInfoResponse;
import com.melronix.core.entities.ISysMessage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonDeserialize(as = SysMessageSubscribeResponse.class)
public class SysMessageSubscribeResponse extends MessageResponse
        implements ISysMessageMtSubscribeResponse {
    /**
     * The group id.
     */
    @JsonProperty("group")
    protected int groupId = 0;
    /**
     * The secret to encrypt the chat.
     */
    @JsonProperty("col")
    protected String encryptionSecret = null;
    /**
     * The chat title.
     */
    @JsonProperty("title")
    protected String title = null;
    /**
     * The subscription initiator user id.
     */
    @JsonProperty("editor")
    protected String editorId = null;
    /**
     * The user ids that are subscribed.
     */
    @JsonProperty("user_ids")
    protected List<String> userIds = new ArrayList<>();
    /**
     * Additional information about the chat
     */
    @JsonProperty("threadInfo")
    protected ChatInfoResponse chatInfo = null;
    /**
     * Defaults to false when isAlert is absent, and getIsAlert returns this field as parsed.
     */
    @JsonProperty("isAlert")
    protected boolean isAlert = false;
    /**
     * Protected and not final, so a subclass can replace the map itself and not only its entries.
     */
    @JsonIgnore
    protected Map<String, Object> additionalProperties = new HashMap<>();

    public SysMessageSubscribeResponse() {
    }

    @JsonAnyGetter
    @Override
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    /**
     * Returns the concrete ChatInfoResponse stored by setChatInfo, widened to the interface type.
     */
    @Override
    public IChatInfoResponse getChatInfo() {
        return chatInfo;
    }

    @JsonProperty("editor")
    @Override
    public String getEditorId() {
        return editorId;
    }

    @JsonProperty("col")
    @Override
    public String getEncryptionSecret() {
        return encryptionSecret;
    }

    @JsonProperty("group")
    @Override
    public int getGroupId() {
        return groupId;
    }

    @Override
    public boolean getIsAlert() {
        return isAlert;
    }

    @Override
    @JsonProperty("title")
    public String getTitle() {
        return title;
    }

    @Override
    public ISysMessage.SysMessageType getType() {
        // The kind is a constant for this class, independent of the payload.
        return ISysMessage.SysMessageType.SUBSCRIBE;
    }

    @JsonProperty("user_ids")
    @Override
    public List<String> getUserIds() {
        return userIds;
    }

    @JsonProperty("isAlert")
    public void setAlert(boolean alert) {
        this.isAlert = alert;
    }

    /**
     * Takes the concrete ChatInfoResponse so Jackson knows which class to build for threadInfo.
     */
    @JsonProperty("threadInfo")
    public void setChatInfo(ChatInfoResponse chatInfo) {
        this.chatInfo = chatInfo;
    }

    @JsonProperty("editor")
    public void setEditorId(String editorId) {
        this.editorId = editorId;
    }

    @JsonProperty("col")
    public void setEncryptionSecret(String encryptionSecret) {
        this.encryptionSecret = encryptionSecret;
    }

    @JsonProperty("group")
    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }

    @JsonProperty("title")
    public void setTitle(String title) {
        this.title = title;
    }

    @JsonProperty("user_ids")
    public void setUserIds(List<String> userIds) {
        // An explicit null for user_ids replaces the initial empty list with null.
        this.userIds = userIds;
    }
}
