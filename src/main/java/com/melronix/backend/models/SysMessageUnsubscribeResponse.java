/*
 * Represents a system message saying that users were removed from a group. It carries the group
 * id, the affected chat ids from threads, the removed user ids, subgroup ids and the editor, with
 * its kind fixed to UNSUBSCRIBE. The lists start empty, so absent keys yield empty lists, and the
 * group id defaults to 0 when group is missing.
 */
package com.melronix.backend.models;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.melronix.core.backend.ISysMessageMtUnsubscribeResponse;
import com.melronix.core.entities.ISysMessage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonDeserialize(as = SysMessageUnsubscribeResponse.class)
public class SysMessageUnsubscribeResponse extends MessageResponse
        implements ISysMessageMtUnsubscribeResponse {
    /**
     * More unknown values.
     */
    @JsonIgnore
    private final Map<String, Object> additionalProperties = new HashMap<>();
    /**
     * Subgroup ids.
     */
    @JsonProperty("subgroups")
    private final List<String> subgroupIds = new ArrayList<>();
    /**
     * The group id.
     */
    @JsonProperty("group")
    private int groupId = 0;
    /**
     * Chats that are being removed.
     */
    @JsonProperty("threads")
    private List<String> chatsIds = new ArrayList<>();
    /**
     * The user that need to be removed.
     */
    @JsonProperty("user_ids")
    private List<String> userIds = new ArrayList<>();
    /**
     * The id of the user that triggered this event.
     */
    @JsonProperty("editor")
    private String editorId = null;

    public SysMessageUnsubscribeResponse() {
        super();

    }

    @Override
    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    /**
     * Returns the chatsIds field, which is bound to the threads key through this getter and
     * setChatIds.
     */
    @Override
    @JsonProperty("threads")
    public List<String> getChatIds() {
        return chatsIds;
    }

    @Override
    @JsonProperty("editor")
    public String getEditorId() {
        return editorId;
    }

    /**
     * Returns 0 when the payload had no group key.
     */
    @Override
    @JsonProperty("group")
    public int getGroupId() {
        return groupId;
    }

    @Override
    @JsonProperty("subgroupIds")
    public List<String> getSubgroupIds() {
        return subgroupIds;
    }

    @Override
    public ISysMessage.SysMessageType getType() {
        // The kind is a constant for this class, independent of the payload.
        return ISysMessage.SysMessageType.UNSUBSCRIBE;
    }

    @JsonProperty("user_ids")
    @Override
    public List<String> getUserIds() {
        return userIds;
    }

    /**
     * An explicit null for threads replaces the initial empty list with null.
     */
    @JsonProperty("threads")
    public void setChatIds(List<String> chatsIds) {
        this.chatsIds = chatsIds;
    }

    @JsonProperty("editor")
    public void setEditorId(String editorId) {
        this.editorId = editorId;
    }

    @JsonProperty("group")
    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }

    /**
     * As with threads, an explicit null for user_ids replaces the empty default list.
     */
    @JsonProperty("user_ids")
    public void setUserIds(List<String> userIds) {
        this.userIds = userIds;
    }
}
