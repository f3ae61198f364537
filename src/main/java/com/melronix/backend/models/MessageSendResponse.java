/*
 * Holds the server's reply to a sent message. Jackson fills mid, cid, tid and the two time fields,
 * and the any-setter captures every other key into additionalProperties because unknown properties
 * are ignored rather than rejected. getTimestamp merges the two time fields so callers read a
 * single millisecond value.
 */
package com.melronix.backend.models;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

/**
 * Message send response representation.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonPropertyOrder({
    "tid",
    "mid",
    "ts",
    "timestamp"
})
public class MessageSendResponse {

  @JsonProperty("mid")
  public String mid;

  @JsonProperty("cid")
  public String cid;

  @JsonProperty("tid")
  public String tid;

  @JsonProperty("ts")
  public Long ts;

  @JsonProperty("timestamp")
  public Long timestamp;

  // Receives every key not bound to a field; the getter returns this same map by reference, so
  // callers share it.
  @JsonIgnore
  private final Map<String, Object> additionalProperties = new HashMap<String, Object>();

  @JsonProperty("mid")
  public String getMid() {
    return mid;
  }

  // Exposes the "cid" key under the accessor name uuid; setUuid writes the same field.
  @JsonProperty("cid")
  public String getUuid() {
    return cid;
  }

  @JsonProperty("tid")
  public String getTid() {
    return tid;
  }

  /** Falls back to the "timestamp" field (in seconds) converted to milliseconds. */
  @JsonProperty("ts")
  public Long getTimestamp() {
    // If "ts" is absent, the seconds value in "timestamp" is scaled, e.g. 1700000000 becomes
    // 1700000000000; if both are null this returns null.
    return ts != null ? ts : (timestamp != null ? Long.valueOf(timestamp * 1000L) : null);
  }

  @JsonProperty("mid")
  public void setMid(String mid) {
    this.mid = mid;
  }

  @JsonProperty("cid")
  public void setUuid(String uuid) {
    this.cid = uuid;
  }

  @JsonProperty("tid")
  public void setTid(String tid) {
    this.tid = tid;
  }

  // Writes only ts; a "timestamp" key in the input is bound straight to the public field, so both
  // can be set, and ts then wins in getTimestamp.
  @JsonProperty("ts")
  public void setTimestamp(Long timestamp) {
    this.ts = timestamp;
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
