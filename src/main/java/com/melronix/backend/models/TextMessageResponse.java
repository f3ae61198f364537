/*
 * Maps a text-message JSON object to Java fields and back. Most keys are short names such as "m"
 * for the body and "snd" for sound. Each attachment kind is held as one raw String with two
 * getters: a JSON-annotated one such as getVideo, and one the
 * ITextMessageWithRawAttachmentsResponse interface requires, such as getVideoAttachment. Both
 * getters return the same field, so a single setter call changes what each of them reports. Null
 * fields are left out on output, but the three primitive flags are always written.
 */
package com.melronix.backend.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.melronix.core.backend.IMentionsList;
import com.melronix.core.backend.ITextMessageWithRawAttachmentsResponse;

/**
 * Unknown keys are dropped instead of failing the read. The as= attribute names this class itself
 * as the concrete type Jackson builds.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonDeserialize(as=TextMessageResponse.class)
public class TextMessageResponse extends MessageResponse implements
		ITextMessageWithRawAttachmentsResponse {

	/**
	 * The message text travels under the key "m", not "body".
	 */
	@JsonProperty("m")
	private String body;

	/**
	 * Raw sound attachment; getSnd and getSoundAttachment both read it.
	 */
	@JsonProperty("snd")
	private String snd;

	@JsonProperty("video")
	private String video;

	@JsonProperty("files")
	private String files;

	@JsonProperty("location")
	private String location;

	@JsonProperty("calendar")
	private String calendar;

	@JsonProperty("gallery")
	private String gallery;

	@JsonProperty("interactive")
	private String interactive;

	@JsonProperty("liveLocation")
	private String liveLocation;

	@JsonProperty("reply_to")
	private String replyToMessageId;

	@JsonProperty("linkPreview")
	private String linkPreview;

	@JsonProperty("first_name")
	private String firstName;

	@JsonProperty("last_name")
	private String lastName;

	/**
	 * A Boolean wrapper, so a missing "public_url" stays null and is omitted on output instead of
	 * being sent as false.
	 */
	@JsonProperty("public_url")
	private Boolean publicUrl;

	/**
	 * An Integer wrapper, for the same reason as publicUrl: an absent font stays null and is not
	 * written.
	 */
	@JsonProperty("font")
	private Integer font;

	@JsonProperty("roles")
	private String roles;

	@JsonProperty("mapOverlay")
	private String mapOverlay;

	@JsonProperty("alertType")
	private String alertType;

	/**
	 * Parsed by MentionsListDeserializer instead of Jackson's default bean binding. The field
	 * stays null when "mentions" is absent.
	 */
	@JsonProperty("mentions")
	@JsonDeserialize(using = MentionsListDeserializer.class)
	private MentionsListResponse mentionsList;

	/**
	 * The three flags are primitives, so an absent key reads as false. NON_NULL never drops a
	 * primitive, so these keys always appear in output.
	 */
	@JsonProperty("isAlert")
	private boolean isAlert = false;

	@JsonProperty("deleted")
	private boolean isDeleted = false;

	@JsonProperty("forwarded")
	private boolean isForwarded = false;

	@JsonProperty("senderDisplayName")
	private String senderDisplayName;

	@Override
	public String getAlertType() {
		return this.alertType;
	}

	@JsonProperty("m")
	@Override
	public String getBody() {
		return this.body;
	}

	/**
	 * getCalendar is the JSON accessor; getCalendarAttachment below is the interface view of the
	 * same field.
	 */
	@JsonProperty("calendar")
	public String getCalendar() {
		return this.calendar;
	}

	@Override
	public String getCalendarAttachment() {
		return this.calendar;
	}

	@Override
	public String getFileAttachments() {
		return this.files;
	}

	@JsonProperty("files")
	public String getFiles() {
		return this.files;
	}

	@JsonProperty("first_name")
	public String getFirstName() {
		return this.firstName;
	}

	@JsonProperty("font")
	public Integer getFont() {
		return this.font;
	}

	@JsonProperty("gallery")
	public String getGallery() {
		return this.gallery;
	}

	@Override
	public String getGalleryAttachments() {
		return this.gallery;
	}

	@JsonProperty("interactive")
	public String getInteractive() {
		return this.interactive;
	}

	@Override
	public String getInteractiveAttachments() {
		return this.interactive;
	}

	@JsonProperty("last_name")
	public String getLastName() {
		return this.lastName;
	}

	/**
	 * Here the interface and the JSON accessor share one method. getLinkPreviewAttachment returns
	 * the same value.
	 */
	@JsonProperty("linkPreview")
	@Override
	public String getLinkPreview() {
		return this.linkPreview;
	}

	@Override
	public String getLinkPreviewAttachment() {
		return this.linkPreview;
	}

	@JsonProperty("liveLocation")
	public String getLiveLocation() {
		return this.liveLocation;
	}

	@Override
	public String getLiveLocationAttachment() {
		return this.liveLocation;
	}

	@JsonProperty("location")
	public String getLocation() {
		return this.location;
	}

	@Override
	public String getLocationAttachment() {
		return this.location;
	}

	@JsonProperty("mapOverlay")
	@Override
	public String getMapOverlay() {
		return this.mapOverlay;
	}

	/**
	 * Returns the concrete mentions object through the interface type; null when no "mentions" key
	 * was read.
	 */
	@Override
	public IMentionsList getMentionsList() {
		return this.mentionsList;
	}

	@JsonProperty("public_url")
	public Boolean getPublicUrl() {
		return this.publicUrl;
	}

	@JsonProperty("reply_to")
	@Override
	public String getReplyToMessageId() {
		return this.replyToMessageId;
	}

	@JsonProperty("roles")
	@Override
	public String getRoles() {
		return this.roles;
	}

	@JsonProperty("senderDisplayName")
	@Override
	public String getSenderDisplayName() {
		return this.senderDisplayName;
	}

	@JsonProperty("snd")
	public String getSnd() {
		return this.snd;
	}

	@Override
	public String getSoundAttachment() {
		return this.snd;
	}

	@JsonProperty("video")
	public String getVideo() {
		return this.video;
	}

	@Override
	public String getVideoAttachment() {
		return this.video;
	}

	@JsonProperty("isAlert")
	@Override
	public boolean isAlert() {
		return isAlert;
	}

	@JsonProperty("deleted")
	@Override
	public boolean isDeleted() {
		return this.isDeleted;
	}

	@Override
	public boolean isForwarded() {
		return this.isForwarded;
	}

	/**
	 * Carries no annotation of its own. The JSON name "alertType" comes from the annotated field.
	 */
	public void setAlertType(final String alertType) {
		this.alertType = alertType;
	}

	@JsonProperty("m")
	public void setBody(final String body) {
		this.body = body;
	}

	@JsonProperty("calendar")
	public void setCalendar(final String calendar) {
		this.calendar = calendar;
	}

	@JsonProperty("files")
	public void setFiles(final String files) {
		this.files = files;
	}

	@JsonProperty("first_name")
	public void setFirstName(final String firstName) {
		this.firstName = firstName;
	}

	@JsonProperty("font")
	public void setFont(final Integer font) {
		this.font = font;
	}

	@JsonProperty("forwarded")
	public void setForwarded(final boolean forwarded) {
		this.isForwarded = forwarded;
	}

	@JsonProperty("gallery")
	public void setGallery(final String gallery) {
		this.gallery = gallery;
	}

	@JsonProperty("interactive")
	public void setInteractive(String interactive) {
		this.interactive = interactive;
	}

	/**
	 * The setter name does not follow the bean pattern for isAlert, so the annotation ties it to
	 * the "isAlert" key.
	 */
	@JsonProperty("isAlert")
	public void setIsAlert(final boolean isAlert) {
		this.isAlert = isAlert;
	}

	@JsonProperty("deleted")
	public void setIsDeleted(final boolean isDeleted) {
		this.isDeleted = isDeleted;
	}

	@JsonProperty("last_name")
	public void setLastName(final String lastName) {
		this.lastName = lastName;
	}

	@JsonProperty("linkPreview")
	public void setLinkPreview(final String linkPreview) {
		this.linkPreview = linkPreview;
	}

	@JsonProperty("liveLocation")
	public void setLiveLocation(final String liveLocation) {
		this.liveLocation = liveLocation;
	}

	@JsonProperty("location")
	public void setLocation(String location) {
		this.location = location;
	}

	@JsonProperty("mapOverlay")
	public void setMapOverlay(final String mapOverlay) {
		this.mapOverlay = mapOverlay;
	}

	@JsonProperty("public_url")
	public void setPublicUrl(final Boolean publicUrl) {
		this.publicUrl = publicUrl;
	}

	@JsonProperty("reply_to")
	public void setReplyToMessageId(final String replyToMessageId) {
		this.replyToMessageId = replyToMessageId;
	}

	@JsonProperty("roles")
	public void setRoles(final String roles) {
		this.roles = roles;
	}

	@JsonProperty("senderDisplayName")
	public void setSenderDisplayName(final String senderDisplayName) {
		this.senderDisplayName = senderDisplayName;
	}

	@JsonProperty("snd")
	public void setSnd(final String snd) {
		this.snd = snd;
	}

	@JsonProperty("video")
	public void setVideo(final String video) {
		this.video = video;
	}
}
