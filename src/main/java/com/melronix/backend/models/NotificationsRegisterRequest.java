/*
 * Assembles the push-notification registration body. create copies a device token, app id, version
 * and service type together with the nested info and config objects. Jackson writes them in the
 * annotated order and omits any that are null. Unlike NotificationsInfoRequest, nothing here
 * defaults to an empty string, so a null argument removes its key.
 */
package com.melronix.backend.models;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.HashMap;
import java.util.Map;

/**
 * Notifications register request class representation.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "pnstype",
    "appid",
    "version",
    "devicetoken",
    "info",
    "config"
})
public class NotificationsRegisterRequest {

  @JsonProperty("pnstype")
  private String pnstype;

  @JsonProperty("appid")
  private String appid;

  @JsonProperty("version")
  private String version;

  @JsonProperty("devicetoken")
  private String devicetoken;

  // Typed as an object, so it is written as a nested JSON object under "info" rather than as a
  // string.
  @JsonProperty("info")
  private NotificationsInfoRequest notificationsInfo;

  @JsonProperty("config")
  private NotificationsConfigRequest notificationsConfig;

  @JsonIgnore
  private final Map<String, Object> additionalProperties = new HashMap<>();

  // The argument order here differs from the JSON key order; pnstype is still written first
  // because output follows the JsonPropertyOrder annotation.
  public static NotificationsRegisterRequest create(String devicetoken, String appid,
      String version, String pnstype, NotificationsInfoRequest notificationsInfo,
      NotificationsConfigRequest notificationsConfig) {
    NotificationsRegisterRequest request = new NotificationsRegisterRequest();

    request.devicetoken = devicetoken;
    request.appid = appid;
    request.version = version;
    request.pnstype = pnstype;
    request.notificationsInfo = notificationsInfo;
    request.notificationsConfig = notificationsConfig;

    return request;
  }
}
