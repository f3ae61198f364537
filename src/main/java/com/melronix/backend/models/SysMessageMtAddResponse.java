/*
 * Represents a system message saying that a chat was added. It carries the group and subgroup ids,
 * the chat id, the col encryption value, the title, member user ids, the chat_group id and the
 * editor who caused it, with its kind fixed to ADD. The scalar fields and the user list have
 * setters, so Jackson reads them through those. The subgroups and threadInfo fields are final and
 * have no setter. The constructor assigns each scalar field and the user list, and it must assign
 * isAlert because that field is a blank final.
 */
package com.melronix.backend.models;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.melronix.core.backend.ISysMessageMtAddResponse;
import com.melronix.core.backend.chat.IChatInfoResponse;
import com.melronix.core.entities.ISysMessage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonDeserialize(as = SysMessageMtAddResponse.class)
public class SysMessageMtAddResponse extends MessageResponse
        implements ISysMessageMtAddResponse {
    /**
     * More unknown values.
     */
    @JsonIgnore
    private final Map<String, Object> additionalProperties = new HashMap<>();

    /**
     * The group subgroups.
     */
    @JsonProperty("subgroups")
    private final List<String> subgroupIds = new ArrayList<>();
    /**
     * Additional information about the chat
     */
    @JsonProperty("threadInfo")
    private final ChatInfoResponse chatInfo = null;
    /**
     * Placeholder; it is currently inactive.
     */
    @JsonProperty("isAlert")
    private final boolean isAlert;
    /**
     * The group id.
     */
    @JsonProperty("group")
    private int groupId;
    /**
     * The chat id.
     */
    @JsonProperty("tid")
    private String chatId;
    /**
     * The encryption key, although it is called secret.
     */
    @JsonProperty("col")
    private String encryptionSecret;
    /**
     * The room title.
     */
    @JsonProperty("title")
    private String title;
    /**
     * The ids of the users that are subscribing to this channel.
     */
    @JsonProperty("user_ids")
    private List<String> userIds;
    /**
     * The subgroup id.
     */
    @JsonProperty("chat_group")
    private int chatGroupId;
    /**
     * The user id of the user that triggered this chat creation.
     */
    @JsonProperty("editor")
    private String editor;

    /**
     * Instantiates a new SysMessageMtAddResponse.
     */
    public SysMessageMtAddResponse() {
        // isAlert is a blank final, so the constructor is the only place it can be assigned.
        // Leaving this line out is a compile error.
        this.isAlert = false;
        this.groupId = 0;
        this.chatId = null;
        this.encryptionSecret = null;
        this.title = null;
        // The user list starts empty rather than null, so a payload without user_ids still yields
        // an empty list. An explicit null in the JSON replaces it through setUserIds.
        this.userIds = new ArrayList<>();
        this.chatGroupId = 0;
        this.editor = null;
    }

    @Override
    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    @Override
    @JsonProperty("chat_group")
    public int getChatGroupId() {
        return chatGroupId;
    }

    @Override
    @JsonProperty("tid")
    public String getChatId() {
        return chatId;
    }

    /**
     * The getter's return type is the interface, while the field is declared as the concrete
     * ChatInfoResponse, so Jackson has a concrete class to build for threadInfo.
     */
    @Override
    public IChatInfoResponse getChatInfo() {
        return chatInfo;
    }

    @Override
    @JsonProperty("editor")
    public String getEditorId() {
        return editor;
    }

    @Override
    @JsonProperty("col")
    public String getEncryptionSecret() {
        return encryptionSecret;
    }

    @Override
    @JsonProperty("group")
    public int getGroupId() {
        return groupId;
    }

    /**
     * Returns false whatever the isAlert field or the JSON value holds.
     */
    @Override
    public boolean getIsAlert() {
        return false;
    }

    /**
     * Hands out the live final list, so a caller that modifies it changes this object's state.
     */
    @Override
    public List<String> getSubgroupIds() {
        return this.subgroupIds;
    }

    @Override
    @JsonProperty("title")
    public String getTitle() {
        return title;
    }

    @Override
    public ISysMessage.SysMessageType getType() {
        // The kind is a constant for this class, independent of the payload.
        return ISysMessage.SysMessageType.ADD;
    }

    @Override
    @JsonProperty("user_ids")
    public List<String> getUserIds() {
        return userIds;
    }

    @JsonProperty("chat_group")
    public void setChatGroupId(int chatGroupId) {
        this.chatGroupId = chatGroupId;
    }

    @Override
    @JsonProperty("tid")
    public void setChatId(String chatId) {
        this.chatId = chatId;
    }

    @JsonProperty("editor")
    public void setEditor(String editor) {
        this.editor = editor;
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
        this.userIds = userIds;
    }
}
