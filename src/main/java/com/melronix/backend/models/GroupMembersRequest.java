package com.melronix.backend.models;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * GroupMembersRequest class contains data needed in order to modify the members of a group.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({"members", "group_ids"})
public class GroupMembersRequest {
  // These empty defaults are always replaced by create, so a null argument removes the key from
  // the JSON.
  @JsonProperty("members")
  private List<String> members = new ArrayList<>();

  @JsonProperty("group_ids")
  private List<String> groupIds = new ArrayList<>();

  @JsonIgnore
  private final Map<String, Object> additionalProperties = new HashMap<>();

  /**
   * Creates object for sending request for group member modification.
   *
   * @param groups groups for modification
   * @param users users for modification
   * @return created object
   */
  public static GroupMembersRequest create(List<String> groups, List<String> users) {
    // Note the argument order, groups before users; swapping them sends user ids as group_ids.
    GroupMembersRequest request = new GroupMembersRequest();

    request.members = users;
    request.groupIds = groups;

    return request;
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
