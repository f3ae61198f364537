/*
 * Builds the JSON body for changing a chat's settings. create copies the four values, and because
 * they are boxed and NON_NULL applies, any argument passed as null is omitted, so only the chosen
 * settings are sent.
 */
package com.melronix.backend.models;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

/**
 * Modify channel request representation.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "isPublic",
    "isClosed",
    "allowSendMessages",
    "title"
})
public class ModifyChatSettingsRequest {

  @JsonProperty("isPublic")
  private Boolean isPublic;

  @JsonProperty("isClosed")
  private Boolean isClosed;

  // The allowSendMessages argument of create is sent under the key "allowSending".
  @JsonProperty("allowSending")
  private Boolean allowSending;

  @JsonProperty("title")
  private String title;

  public ModifyChatSettingsRequest() {}

  public static ModifyChatSettingsRequest create(
      Boolean isPublic, Boolean isClosed, Boolean allowSendMessages, String title) {
    ModifyChatSettingsRequest request = new ModifyChatSettingsRequest();

    // Default always there
    request.isPublic = isPublic;
    request.isClosed = isClosed;
    request.allowSending = allowSendMessages;
    request.title = title;

    return request;
  }
}
