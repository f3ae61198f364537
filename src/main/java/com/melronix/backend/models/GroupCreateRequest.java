package com.melronix.backend.models;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * GroupCreateRequest class contains data needed in order to create a group.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({"type", "title", "members", "group_ids"})
public class GroupCreateRequest {
  @JsonProperty("type")
  private String type;

  @JsonProperty("title")
  private String title;

  @JsonProperty("members")
  private List<String> members;

  // The ids are sent as strings here, unlike the integer group_ids in sync responses.
  @JsonProperty("group_ids")
  private List<String> groupIds;

  @JsonIgnore
  private final Map<String, Object> additionalProperties = new HashMap<>();

  /**
   * Creates object for sending request for group creation.
   *
   * @param type type of the group that is being created
   * @param title title of the group that is being created
   * @param users members of the group
   * @param groups ids of the groups included in the group
   * @return created object
   */
  public static GroupCreateRequest create(String type, String title, List<String> users,
      List<String> groups) {
    // The lists are stored by reference without copying; null lists are left out of the JSON.
    GroupCreateRequest request = new GroupCreateRequest();

    request.type = type;
    request.title = title;
    request.members = users;
    request.groupIds = groups;

    return request;
  }

  /**
   * Get additional properties.
   *
   * @return additional properties
   */
  @JsonAnyGetter
  public Map<String, Object> getAdditionalProperties() {
    return this.additionalProperties;
  }

  @JsonAnySetter
  public void setAdditionalProperty(String name, Object value) {
    this.additionalProperties.put(name, value);
  }
}
