/*
 * Describes the client device for push-notification registration and is carried as the "info"
 * object of NotificationsRegisterRequest. create overrides each descriptive field only when its
 * argument is non-null. A null argument is therefore sent as an empty string instead of being
 * dropped by NON_NULL. A request built through create always has is_managed false.
 */
package com.melronix.backend.models;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.HashMap;
import java.util.Map;

/**
 * Notifications user info request class representation.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "client",
    "client_v",
    "os",
    "os_v",
    "brand",
    "model",
    "locale",
    "is_managed"
})
public class NotificationsInfoRequest {

  // Empty-string defaults keep these keys present in the JSON even when create receives null for
  // them.
  @JsonProperty("client")
  private String client = "";

  @JsonProperty("client_v")
  private String client_v = "";

  @JsonProperty("os")
  private String os = "";

  @JsonProperty("os_v")
  private String os_v = "";

  @JsonProperty("brand")
  private String brand = "";

  @JsonProperty("model")
  private String model = "";

  @JsonProperty("locale")
  private String locale = "";

  @JsonProperty("is_managed")
  private final boolean is_managed;

  @JsonIgnore
  private final Map<String, Object> additionalProperties = new HashMap<>();

  // The only declared constructor, which create uses, so requests built in code carry is_managed
  // false.
  public NotificationsInfoRequest() {
    this.is_managed = false;
  }

  public static NotificationsInfoRequest create(
      String client,
      String client_v,
      String os,
      String os_v,
      String brand,
      String model,
      String locale) {
    NotificationsInfoRequest request = new NotificationsInfoRequest();

    // For example, create("app", null, ...) sends client as "app" and client_v as "".
    if (client != null) {
      request.client = client;
    }
    if (client_v != null) {
      request.client_v = client_v;
    }
    if (os != null) {
      request.os = os;
    }
    if (os_v != null) {
      request.os_v = os_v;
    }
    if (brand != null) {
      request.brand = brand;
    }
    if (model != null) {
      request.model = model;
    }
    if (locale != null) {
      request.locale = locale;
    }

    return request;
  }

  // Extra keys added through the any-setter are written out as top-level properties beside the
  // fixed fields.
  @JsonAnyGetter
  public Map<String, Object> getAdditionalProperties() {
    return additionalProperties;
  }

  @JsonAnySetter
  public void setAdditionalProperty(String name, Object value) {
    additionalProperties.put(name, value);
  }
}
