/*
 * Builds the outgoing JSON body for posting a message. The static create factory copies the
 * caller's core fields and flattens an optional AttachmentData into string-valued fields. Jackson
 * then serializes the object and leaves out every null field. Attachment lists such as files,
 * interactive items and gallery pictures are rendered ahead of time as JSON array text and sent as
 * string values, not as nested arrays. Keys that Jackson cannot bind to a field are kept in a map
 * and written back out through the any-getter.
 */
package com.melronix.backend.models;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.melronix.backend.utils.Utils;
import com.melronix.core.backend.AttachmentData;
import com.melronix.core.backend.IMentionsList;
import com.melronix.core.backend.INotification;
import com.melronix.core.utils.Logger;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * Message post request representation.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonPropertyOrder({
    "tid",
    "msg",
    "reply_to",
    "snd",
    "calendar",
    "video",
    "gallery",
    "location",
    "liveLocation",
    "files",
    "interactive",
    "isAlert",
    "alertType",
    "forwarded",
    "linkPreview",
    "mapOverlay",
    "mentions",
    "notification"
})
public class MessageSendRequest {

  // Log tag used when create fails to convert attachment data to JSON.
  private static final String TAG = MessageSendRequest.class.getSimpleName();

  @JsonProperty("tid")
  private String tid;

  @JsonProperty("cid")
  private String cid;

  @JsonProperty("msg")
  private String msg;

  @JsonProperty("reply_to")
  private String reply_to;

  @JsonProperty("snd")
  private String snd;

  @JsonProperty("calendar")
  private String calendar;

  @JsonProperty("video")
  private String video;

  @JsonProperty("gallery")
  private String gallery;

  @JsonProperty("location")
  private String location;

  @JsonProperty("liveLocation")
  private String liveLocation;

  @JsonProperty("files")
  private String files;

  @JsonProperty("interactive")
  private String interactive;

  @JsonProperty("linkPreview")
  private String linkPreview;

  // Primitive booleans are never null, so NON_NULL always writes isAlert and forwarded, and both
  // default to false.
  @JsonProperty("isAlert")
  private boolean isAlert;

  @JsonProperty("alertType")
  private String alertType;

  @JsonProperty("forwarded")
  private boolean forwarded;

  @JsonProperty("mentions")
  @JsonDeserialize(using = MentionsListDeserializer.class)
  private IMentionsList mentionsList;

  @JsonProperty("roles")
  private String roles;

  @JsonProperty("mapOverlay")
  private String mapOverlay;

  @JsonProperty("notification")
  private INotification mNotification;

  // Collects every incoming key not bound to a field; the any-getter emits these entries as
  // top-level properties when the request is serialized.
  @JsonIgnore
  private final Map<String, Object> additionalProperties = new HashMap<>();

  public static MessageSendRequest create(
      ObjectMapper mapper,
      String tid,
      String message,
      String cid,
      String reply_to,
      AttachmentData attachments,
      boolean isAlert,
      String alertType,
      boolean forwarded,
      IMentionsList mentionsList,
      String roles,
      INotification notification) {

    // None of the fields has a setter, so this factory is how code fills a request; the
    // constructor alone yields an object with every field null and the two flags false.
    MessageSendRequest request = new MessageSendRequest();

    // Default always there
    request.tid = tid;
    request.msg = message;
    request.cid = cid;
    request.reply_to = reply_to;
    request.isAlert = isAlert;
    request.alertType = alertType;
    request.forwarded = forwarded;
    request.mentionsList = mentionsList;
    request.roles = roles;
    request.mNotification = notification;

    // With no attachments, every attachment field stays null and is left out of the JSON entirely.
    if (attachments != null) {

      request.snd = attachments.getSound();
      request.calendar = attachments.getEncryptedCalendar();
      request.location = attachments.getEncryptedLocation();
      request.liveLocation = attachments.getLiveLocation();
      request.mapOverlay = attachments.getMapOverlay();
      request.video = attachments.getVideo();
      request.linkPreview = attachments.getLinkPreview();

      // Interactive items are joined with commas and wrapped in square brackets, so the field
      // holds array text as a single string; a null list leaves the field absent.
      if (attachments.getInteractive() != null) {
        String interactivePayload =
            "["
                + com.melronix.backend.utils.Utils.joinStrings(",", attachments.getInteractive())
                + "]";
        request.interactive = interactivePayload;
      }

      // Both conversions share one catch: if gallery serialization throws, files may already be
      // set while gallery stays null and is dropped. The error is only logged, and the request is
      // still returned.
      try {
        if (attachments.getFiles() != null) {
          request.files = "[" + com.melronix.backend.utils.Utils.joinStrings(",", attachments.getFiles()) + "]";
        }

        if (attachments.getGalleryPictures() != null) {
          // Gallery pictures are serialized by the caller's mapper instead of being joined, so
          // their JSON shape follows that mapper's configuration.
          request.gallery = mapper.writer().writeValueAsString(attachments.getGalleryPictures());
        }
      } catch (IOException e) {
        Logger.error(TAG, "Cannot convert attachment data to JSON: %s", e.getMessage());
      }
    }

    return request;
  }

  // Public no-arg constructor lets Jackson instantiate the class when reading JSON.
  public MessageSendRequest() {}

  @JsonAnyGetter
  public Map<String, Object> getAdditionalProperties() {
    return additionalProperties;
  }

  @JsonAnySetter
  public void setAdditionalProperty(String name, Object value) {
    additionalProperties.put(name, value);
  }
}
