/*
 * Jackson-mapped model of a group received from the backend, exposed to callers through
 * IGroupResponse. Jackson fills the annotated fields, and keys with no mapped property are
 * collected into a map that is written back out on serialization. Getters return the stored
 * strings and lists as they are, with two exceptions: the numeric id is returned as a string, and
 * getType derives the group kind from the type and origin strings.
 */
package com.melronix.backend.models;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.melronix.core.backend.IGroupResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.DispatchAdapter;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "id",
        "type",
        "origin",
        "owner",
        "title",
        "members",
        "group_ids",
        "organisation"
})
@JsonIgnoreProperties(ignoreUnknown = true)
public class GroupResponse implements IGroupResponse {

    @JsonProperty("allow_federation")
    protected Boolean allowFederation;
    // Marker origin value that makes a group without a type a LIST in getType; the comparison
    // there is exact and case-sensitive.
    @JsonIgnore
    private final String originUser = "User";
    @JsonProperty("federation_name")
    protected String federationName;
    // Primitive int, so a payload without an id leaves it at 0, and getGroupId then reports "0".
    @JsonProperty("id")
    protected int id;
    @JsonProperty("is_federated")
    protected Boolean isFederated;
    @JsonProperty("organisation")
    protected String organisationId;
    @JsonProperty("origin")
    protected String origin;
    @JsonProperty("owner")
    protected String ownerId;
    @JsonProperty("title")
    protected String title;
    @JsonProperty("type")
    protected String type;
    @JsonIgnore
    protected final Map<String, Object> additionalProperties = new HashMap<>();
    @JsonProperty("members")
    protected List<String> memberIds;
    @JsonProperty("group_ids")
    protected List<String> subGroupIds;

    // Both id lists start empty, so their getters return a non-null list until a setter stores
    // another reference, which may itself be null.
    public GroupResponse() {
        memberIds = new ArrayList<>();
        subGroupIds = new ArrayList<>();
    }

    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    @JsonProperty("allow_federation")
    @Override
    public Boolean getAllowFederated() {
        return allowFederation;
    }

    @JsonProperty("federation_name")
    @Override
    public String getFederationName() {
        return federationName;
    }

    @JsonProperty("id")
    @Override
    public String getGroupId() {
        return String.valueOf(id);
    }

    @JsonProperty("is_federated")
    @Override
    public Boolean getIsFederated() {
        return isFederated;
    }

    @JsonProperty("member_ids")
    @Override
    public List<String> getMemberIds() {
        return memberIds;
    }

    @JsonProperty("organisation")
    @Override
    public String getOrganisationId() {
        return organisationId;
    }

    @JsonProperty("owner")
    @Override
    public String getOwnerId() {
        return ownerId;
    }

    @JsonProperty("group_ids")
    @Override
    public List<String> getSubGroupIds() {
        return subGroupIds;
    }

    @JsonProperty("title")
    @Override
    public String getTitle() {
        return title;
    }

    @JsonIgnore
    @Override
    public Type getType() {
        // A present type wins and is matched case-insensitively by upper-casing it, so "chat"
        // becomes "CHAT" and maps to CHAT_GROUP, and "user" maps to LIST.
        if (type != null) {
            switch (type.toUpperCase()) {
                case "MANAGED":
                    return Type.CIRCLE;
                case "CHAT":
                    return Type.CHAT_GROUP;
                case "USER":
                    return Type.LIST;
                default:
                    // Any other type string is passed to the dispatch helper along with the
                    // message prefix.
                    DispatchAdapter.throwIllegalArgument(type, "Unknown group type: ");
            }
        } else {
            // get the type by origin
            if(originUser.equals(origin))
                return Type.LIST;
            return Type.CHAT_GROUP;
        }
        // Reached only when type was non-null and the default branch's call returned instead of
        // leaving the method.
        return null;
    }

    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        // A repeated key replaces the value stored for it earlier.
        this.additionalProperties.put(name, value);
    }

    @JsonProperty("id")
    public void setGroupId(int id) {
        this.id = id;
    }

    @JsonProperty("member_ids")
    public void setMemberIds(List<String> memberIds) {
        // Stores the given list reference itself, replacing the empty list made in the
        // constructor.
        this.memberIds = memberIds;
    }

    @JsonProperty("organisation")
    public void setOrganisationId(String organisationId) {
        this.organisationId = organisationId;
    }

    @JsonProperty("owner")
    public void setOwnerId(String ownerId) {
        this.ownerId = ownerId;
    }

    @JsonProperty("group_ids")
    public void setSubGroupIds(List<String> subGroupIds) {
        this.subGroupIds = subGroupIds;
    }

    @JsonProperty("title")
    public void setTitle(String title) {
        this.title = title;
    }
}
