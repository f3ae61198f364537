/*
 * Holds a user's feature permission flags and a few related settings: a code interval, a group
 * call member limit and three strings. Each is stored as a nullable wrapper, so an unset value
 * stays distinct from an explicit one. Setters store values raw. Getters may resolve unset values
 * to defaults through evaluatePermission, depending on a switch fixed at construction. When
 * evaluating, every allow flag defaults to true, the two enable flags to false, the member limit
 * to 2 and the code interval to 0. The strings and userAccessCode are returned as stored. copy
 * builds a new instance by reading another IPermissions through its getters.
 */
package com.melronix.core.entities;

public class Permissions implements IPermissions {

  /**
   * Builds an evaluating instance (default constructor) by reading the source through its getters,
   * not its fields. If the source evaluates, its defaults are frozen into the copy as explicit
   * values: an unset camera flag arrives as TRUE and an unset member limit as 2. If the source was
   * built with evaluation off, nulls pass through, and the copy's own getters default them later.
   */
  public static Permissions copy(IPermissions oldPermissions) {
    Permissions permission = new Permissions();
    // A null source yields a fresh instance with every field at its initial value, so callers get
    // defaults instead of a null.
    if (oldPermissions == null) {
      return permission;
    }
    permission.allowAccessPhotos = oldPermissions.getAllowAccessPhotos();
    permission.allowAccessVideos = oldPermissions.getAllowAccessVideos();
    permission.allowAccessMicrophone = oldPermissions.getAllowAccessMicrophone();
    permission.allowAccessLocation = oldPermissions.getAllowAccessLocation();
    permission.allowAccessCalendar = oldPermissions.getAllowAccessCalendar();
    permission.allowFileSharing = oldPermissions.getAllowFileSharing();
    permission.allowOpenIn = oldPermissions.getAllowOpenIn();
    permission.allowCopyPaste = oldPermissions.getAllowCopyPaste();
    permission.allowEmailConversation = oldPermissions.getAllowEmailConversation();
    permission.allowInviteMembers = oldPermissions.getAllowInviteMembers();
    permission.allowLeaveConversation = oldPermissions.getAllowLeaveConversation();
    permission.allowAttachments = oldPermissions.getAllowAttachments();
    permission.allowAccessCamera = oldPermissions.getAllowAccessCamera();
    permission.allowNotificationPreview = oldPermissions.getAllowNotificationPreview();
    permission.allowBlockingUsers = oldPermissions.getAllowBlockingUsers();
    permission.allowInteractiveAttachments = oldPermissions.getAllowInteractiveAttachments();
    permission.allowAutoSaveMedia = oldPermissions.getAllowAutoSaveMedia();
    permission.allowCloseSessions = oldPermissions.getAllowCloseSessions();
    permission.allowChangePassword = oldPermissions.getAllowChangePassword();
    permission.allowCloseChats = oldPermissions.getAllowCloseChats();
    permission.allowLiveLocation = oldPermissions.getAllowLiveLocation();
    permission.allowDeleteMessages = oldPermissions.getAllowDeleteMessages();
    permission.allowDisableReadReceipts = oldPermissions.getAllowDisableReadReceipts();
    // getUserAccessCode never substitutes a default, so a null set on the source stays null here
    // even though the field starts as FALSE.
    permission.userAccessCode = oldPermissions.getUserAccessCode();
    permission.userAccessCodeInterval = oldPermissions.getUserAccessCodeInterval();
    // The two enable getters lack the get prefix; from an evaluating source an unset value arrives
    // as FALSE, not TRUE.
    permission.enableAlerting = oldPermissions.enableAlerting();
    permission.enableSOSButton = oldPermissions.enableSOSButton();
    permission.allowReplyFromNotifications = oldPermissions.getAllowReplyFromNotifications();
    permission.allowPushToTalk = oldPermissions.getAllowPushToTalk();
    permission.allowInternalBrowser = oldPermissions.getAllowInternalBrowser();

    permission.allowVoipCalls = oldPermissions.getAllowVoipCalls();
    permission.allowVoipGroupCalls = oldPermissions.getAllowVoipGroupCalls();
    // From an evaluating source an unset limit arrives here as 2, from a raw one as null.
    permission.maxGroupCallMembers = oldPermissions.getMaxGroupCallMembers();

    // No getter in this class substitutes a default for these three strings, so they pass through
    // unchanged, null included.
    permission.portalItemUrl = oldPermissions.getPortalItemUrl();
    permission.emergencyBroadcastGroupId = oldPermissions.getEmergencyBroadcastGroupId();
    permission.licenseString = oldPermissions.getLicenseString();

    return permission;
  }

  /**
   * Null means not set; only the getters decide what null means, so setting a flag back to null
   * restores its default in evaluating mode.
   */
  private Boolean allowAccessPhotos = null;
  private Boolean allowAccessVideos = null;
  private Boolean allowAccessMicrophone = null;
  private Boolean allowAccessLocation = null;
  private Boolean allowAccessCalendar = null;
  private Boolean allowFileSharing = null;
  private Boolean allowOpenIn = null;
  private Boolean allowCopyPaste = null;
  private Boolean allowEmailConversation = null;
  private Boolean allowInviteMembers = null;
  private Boolean allowLeaveConversation = null;
  private Boolean allowAttachments = null;
  private Boolean allowAccessCamera = null;
  private Boolean allowNotificationPreview = null;
  private Boolean allowBlockingUsers = null;
  private Boolean allowInteractiveAttachments = null;
  private Boolean allowAutoSaveMedia = null;
  private Boolean allowCloseSessions = null;
  private Boolean allowChangePassword = null;
  private Boolean allowCloseChats = null;
  private Boolean allowLiveLocation = null;
  private Boolean allowDeleteMessages = null;
  private Boolean allowDisableReadReceipts = null;
  private Boolean allowInternalBrowser = null;
  private Boolean enableAlerting = null;
  private Boolean enableSOSButton = null;
  /**
   * Unlike the flags around it, this starts as FALSE and its getter returns it raw. An untouched
   * instance therefore reports false in both modes, while a null stored through the setter comes
   * back as null.
   */
  private Boolean userAccessCode = false;
  /**
   * Null means unset; an evaluating getter reports it as 0.
   */
  private Long userAccessCodeInterval = null;
  private Boolean allowReplyFromNotifications = null;
  private Boolean allowPushToTalk = null;
  private Boolean allowVoipCalls = null;
  private Boolean allowVoipGroupCalls = null;
  /**
   * Null means unset; an evaluating getter reports it as 2.
   */
  private Integer maxGroupCallMembers = null;
  private String portalItemUrl = null;
  private String emergencyBroadcastGroupId = null;
  private String licenseString = null;

  /**
   * Final, so an instance answers the same way for its whole life: true makes getters replace
   * nulls with defaults, false returns stored values including null.
   */
  private final boolean mShouldEvaluatePermission;

  /**
   * Used by every allow getter, so an unset allow flag counts as permitted.
   */
  private Boolean evaluatePermission(Boolean param) {
    return evaluatePermission(param, true);
  }

  /**
   * The no-argument form evaluates, so both plain construction and copy give defaulted getters.
   */
  public Permissions() {
    this(true);
  }

  /**
   * Passing false makes the getters that go through this switch report exactly what was stored, so
   * their callers must handle null.
   */
  public Permissions(boolean shouldEvaluatePermission) {
    mShouldEvaluatePermission = shouldEvaluatePermission;
  }

  /**
   * With evaluation off, the stored value is returned as is; otherwise null becomes defaultValue.
   * With evaluation on, (null, true) gives TRUE and (FALSE, true) gives FALSE; with evaluation
   * off, (null, true) gives null.
   */
  private Boolean evaluatePermission(Boolean param, boolean defaultValue) {
    if (!mShouldEvaluatePermission) return param;
    if (param == null) return defaultValue;
    return param;
  }

  @Override
  public Boolean enableAlerting() {
    // Defaults to false, not true, so alerting stays off unless it was explicitly set.
    return evaluatePermission(enableAlerting, false);
  }

  @Override
  public Boolean enableSOSButton() {
    // Same false default as alerting, so the SOS button stays off unless it was set.
    return evaluatePermission(enableSOSButton, false);
  }

  @Override
  public Boolean getAllowAccessCalendar() {
    // Like every getAllow getter here, an unset flag reads TRUE in evaluating mode and null in raw
    // mode.
    return evaluatePermission(allowAccessCalendar);
  }

  @Override
  public Boolean getAllowAccessCamera() {
    return evaluatePermission(allowAccessCamera);
  }

  @Override
  public Boolean getAllowAccessLocation() {
    return evaluatePermission(allowAccessLocation);
  }

  @Override
  public Boolean getAllowAccessMicrophone() {
    return evaluatePermission(allowAccessMicrophone);
  }

  @Override
  public Boolean getAllowAccessPhotos() {
    return evaluatePermission(allowAccessPhotos);
  }

  @Override
  public Boolean getAllowAccessVideos() {
    return evaluatePermission(allowAccessVideos);
  }

  @Override
  public Boolean getAllowAttachments() {
    return evaluatePermission(allowAttachments);
  }

  @Override
  public Boolean getAllowAutoSaveMedia() {
    return evaluatePermission(allowAutoSaveMedia);
  }

  @Override
  public Boolean getAllowBlockingUsers() {
    return evaluatePermission(allowBlockingUsers);
  }

  @Override
  public Boolean getAllowChangePassword() {
    return evaluatePermission(allowChangePassword);
  }

  @Override
  public Boolean getAllowCloseChats() {
    return evaluatePermission(allowCloseChats);
  }

  @Override
  public Boolean getAllowCloseSessions() {
    return evaluatePermission(allowCloseSessions);
  }

  @Override
  public Boolean getAllowCopyPaste() {
    return evaluatePermission(allowCopyPaste);
  }

  @Override
  public Boolean getAllowDeleteMessages() {
    return evaluatePermission(allowDeleteMessages);
  }

  @Override
  public Boolean getAllowDisableReadReceipts() {
    return evaluatePermission(allowDisableReadReceipts);
  }

  @Override
  public Boolean getAllowEmailConversation() {
    return evaluatePermission(allowEmailConversation);
  }

  @Override
  public Boolean getAllowFileSharing() {
    return evaluatePermission(allowFileSharing);
  }

  @Override
  public Boolean getAllowInteractiveAttachments() {
    return evaluatePermission(allowInteractiveAttachments);
  }

  @Override
  public Boolean getAllowInternalBrowser() {
    return evaluatePermission(allowInternalBrowser);
  }

  @Override
  public Boolean getAllowInviteMembers() {
    return evaluatePermission(allowInviteMembers);
  }

  @Override
  public Boolean getAllowLeaveConversation() {
    return evaluatePermission(allowLeaveConversation);
  }

  @Override
  public Boolean getAllowLiveLocation() {
    return evaluatePermission(allowLiveLocation);
  }

  @Override
  public Boolean getAllowNotificationPreview() {
    return evaluatePermission(allowNotificationPreview);
  }

  @Override
  public Boolean getAllowOpenIn() {
    return evaluatePermission(allowOpenIn);
  }

  @Override
  public Boolean getAllowPushToTalk() {
    return evaluatePermission(allowPushToTalk);
  }

  @Override
  public Boolean getAllowReplyFromNotifications() {
    return evaluatePermission(allowReplyFromNotifications);
  }

  @Override
  public Boolean getAllowVoipCalls() {
    return evaluatePermission(allowVoipCalls);
  }

  @Override
  public Boolean getAllowVoipGroupCalls() {
    return evaluatePermission(allowVoipGroupCalls);
  }

  @Override
  public String getLicenseString() {
    // Returned as stored in both modes; null when it was never set.
    return licenseString;
  }

  @Override
  public Integer getMaxGroupCallMembers() {
    // With evaluation on, null becomes 2, and any stored value, including 0 or a negative number,
    // is returned unchanged. The null test runs first, so the inner ternary never unboxes null.
    // With evaluation off, the stored Integer, possibly null, is returned.
    return mShouldEvaluatePermission
        ? Integer.valueOf(maxGroupCallMembers == null ? 2 : maxGroupCallMembers)
        : maxGroupCallMembers;
  }

  @Override
  public String getPortalItemUrl() {
    return portalItemUrl;
  }

  @Override
  public String getEmergencyBroadcastGroupId() {
    return emergencyBroadcastGroupId;
  }

  @Override
  public Boolean getUserAccessCode() {
    // Not passed through evaluatePermission: the field's initial FALSE is its only default, and a
    // null stored through the setter comes back as null even in evaluating mode.
    return userAccessCode;
  }

  @Override
  public Long getUserAccessCodeInterval() {
    // Same shape as the member limit: evaluating mode maps null to 0L, so a caller there cannot
    // tell an unset interval from an explicit 0. Raw mode returns the stored Long or null.
    return mShouldEvaluatePermission
        ? Long.valueOf(userAccessCodeInterval == null ? 0L : userAccessCodeInterval)
        : userAccessCodeInterval;
  }

  /**
   * Like every setter here, this stores the value as given with no check; passing null clears the
   * flag, so the getter's default applies again.
   */
  public void setAllowAccessCalendar(Boolean allowAccessCalendar) {
    this.allowAccessCalendar = allowAccessCalendar;
  }

  public void setAllowAccessCamera(Boolean allowAccessCamera) {
    this.allowAccessCamera = allowAccessCamera;
  }

  public void setAllowAccessLocation(Boolean allowAccessLocation) {
    this.allowAccessLocation = allowAccessLocation;
  }

  public void setAllowAccessMicrophone(Boolean allowAccessMicrophone) {
    this.allowAccessMicrophone = allowAccessMicrophone;
  }

  public void setAllowAccessPhotos(Boolean allowAccessPhotos) {
    this.allowAccessPhotos = allowAccessPhotos;
  }

  public void setAllowAccessVideos(Boolean allowAccessVideos) {
    this.allowAccessVideos = allowAccessVideos;
  }

  public void setAllowAttachments(Boolean allowAttachments) {
    this.allowAttachments = allowAttachments;
  }

  public void setAllowAutoSaveMedia(Boolean allowAutoSaveMedia) {
    this.allowAutoSaveMedia = allowAutoSaveMedia;
  }

  public void setAllowBlockingUsers(Boolean allowBlockingUsers) {
    this.allowBlockingUsers = allowBlockingUsers;
  }

  public void setAllowChangePassword(Boolean allowChangePassword) {
    this.allowChangePassword = allowChangePassword;
  }

  public void setAllowCloseChats(Boolean allowCloseChats) {
    this.allowCloseChats = allowCloseChats;
  }

  public void setAllowCloseSessions(Boolean allowCloseSessions) {
    this.allowCloseSessions = allowCloseSessions;
  }

  public void setAllowCopyPaste(Boolean allowCopyPaste) {
    this.allowCopyPaste = allowCopyPaste;
  }

  public void setAllowDeleteMessages(Boolean allowDeleteMessages) {
    this.allowDeleteMessages = allowDeleteMessages;
  }

  public void setAllowDisableReadReceipts(Boolean allowDisableReadReceipts) {
    this.allowDisableReadReceipts = allowDisableReadReceipts;
  }

  public void setAllowEmailConversation(Boolean allowEmailConversation) {
    this.allowEmailConversation = allowEmailConversation;
  }

  public void setAllowFileSharing(Boolean allowFileSharing) {
    this.allowFileSharing = allowFileSharing;
  }

  public void setAllowInteractiveAttachments(Boolean allowInteractiveAttachments) {
    this.allowInteractiveAttachments = allowInteractiveAttachments;
  }

  public void setAllowInternalBrowser(Boolean allowInternalBrowser) {
    this.allowInternalBrowser = allowInternalBrowser;
  }

  public void setAllowInviteMembers(Boolean allowInviteMembers) {
    this.allowInviteMembers = allowInviteMembers;
  }

  public void setAllowLeaveConversation(Boolean allowLeaveConversation) {
    this.allowLeaveConversation = allowLeaveConversation;
  }

  public void setAllowLiveLocation(Boolean allowLiveLocation) {
    this.allowLiveLocation = allowLiveLocation;
  }

  public void setAllowNotificationPreview(Boolean allowNotificationPreview) {
    this.allowNotificationPreview = allowNotificationPreview;
  }

  public void setAllowOpenIn(Boolean allowOpenIn) {
    this.allowOpenIn = allowOpenIn;
  }

  public void setAllowPushToTalk(Boolean allowPushToTalk) {
    this.allowPushToTalk = allowPushToTalk;
  }

  public void setAllowReplyFromNotifications(Boolean allowReplyFromNotifications) {
    this.allowReplyFromNotifications = allowReplyFromNotifications;
  }

  public void setAllowVoipCalls(Boolean allowVoipCalls) {
    this.allowVoipCalls = allowVoipCalls;
  }

  public void setAllowVoipGroupCalls(Boolean allowVoipGroupCalls) {
    this.allowVoipGroupCalls = allowVoipGroupCalls;
  }

  public void setEnableAlerting(Boolean enableAlerting) {
    this.enableAlerting = enableAlerting;
  }

  public void setEnableSOSButton(Boolean enableSOSButton) {
    this.enableSOSButton = enableSOSButton;
  }

  public void setLicenseString(String licenseString) {
    this.licenseString = licenseString;
  }

  /**
   * No range check: 0 or negative values are stored and later returned unchanged by the getter.
   */
  public void setMaxGroupCallMembers(Integer maxGroupCallMembers) {
    this.maxGroupCallMembers = maxGroupCallMembers;
  }

  public void setPortalItemUrl(String portalItemUrl) {
    this.portalItemUrl = portalItemUrl;
  }

  public void setEmergencyBroadcastGroupId(String emergencyBroadcastGroupId) {
    this.emergencyBroadcastGroupId = emergencyBroadcastGroupId;
  }

  public void setUserAccessCode(Boolean userAccessCode) {
    this.userAccessCode = userAccessCode;
  }

  /**
   * Stored as given; a negative or zero interval is returned unchanged by the getter.
   */
  public void setUserAccessCodeInterval(Long userAccessCodeInterval) {
    this.userAccessCodeInterval = userAccessCodeInterval;
  }

  @Override
  public String toString() {
    // Prints stored field values, not getter results, so an unset flag shows as null in either
    // evaluation mode.
    StringBuilder result = new StringBuilder();
    // Each entry sits on its own tab-indented line between the braces, for example a tab, then
    // allowAccessPhotos: null for an unset flag.
    String newLine = "\n";

    // StringBuilder.append(Object) writes a null reference as the text null, so unset fields print
    // without throwing.
    result
        .append("{")
        .append(newLine)
        .append("\tallowAccessPhotos: ")
        .append(allowAccessPhotos)
        .append(newLine)
        .append("\tallowAccessVideos: ")
        .append(allowAccessVideos)
        .append(newLine)
        .append("\tallowAccessMicrophone: ")
        .append(allowAccessMicrophone)
        .append(newLine)
        .append("\tallowAccessLocation: ")
        .append(allowAccessLocation)
        .append(newLine)
        .append("\tallowAccessCalendar: ")
        .append(allowAccessCalendar)
        .append(newLine)
        .append("\tallowFileSharing: ")
        .append(allowFileSharing)
        .append(newLine)
        .append("\tallowOpenIn: ")
        .append(allowOpenIn)
        .append(newLine)
        .append("\tallowCopyPaste: ")
        .append(allowCopyPaste)
        .append(newLine)
        .append("\tallowEmailConversation: ")
        .append(allowEmailConversation)
        .append(newLine)
        .append("\tallowInviteMembers: ")
        .append(allowInviteMembers)
        .append(newLine)
        .append("\tallowLeaveConversation: ")
        .append(allowLeaveConversation)
        .append(newLine)
        .append("\tallowAttachments: ")
        .append(allowAttachments)
        .append(newLine)
        .append("\tallowAccessCamera: ")
        .append(allowAccessCamera)
        .append(newLine)
        .append("\tallowNotificationPreview: ")
        .append(allowNotificationPreview)
        .append(newLine)
        .append("\tallowBlockingUsers: ")
        .append(allowBlockingUsers)
        .append(newLine)
        .append("\tallowInteractiveAttachments: ")
        .append(allowInteractiveAttachments)
        .append(newLine)
        .append("\tallowAutoSaveMedia: ")
        .append(allowAutoSaveMedia)
        .append(newLine)
        .append("\tallowCloseSessions: ")
        .append(allowCloseSessions)
        .append(newLine)
        .append("\tallowChangePassword: ")
        .append(allowChangePassword)
        .append(newLine)
        .append("\tallowCloseChats: ")
        .append(allowCloseChats)
        .append(newLine)
        .append("\tallowLiveLocation: ")
        .append(allowLiveLocation)
        .append(newLine)
        .append("\tallowDeleteMessages: ")
        .append(allowDeleteMessages)
        .append(newLine)
        .append("\tallowDisableReadReceipts: ")
        .append(allowDisableReadReceipts)
        .append(newLine)
        .append("\tenableAlerting: ")
        .append(enableAlerting)
        .append(newLine)
        .append("\tenableSOSButton: ")
        .append(enableSOSButton)
        .append(newLine)
        .append("\tuserAccessCode: ")
        .append(userAccessCode)
        .append(newLine)
        .append("\tuserAccessCodeInterval: ")
        .append(userAccessCodeInterval)
        .append(newLine)
        .append("\tallowReplyFromNotifications: ")
        .append(allowReplyFromNotifications)
        .append(newLine)
        .append("\tallowPushToTalk: ")
        .append(allowPushToTalk)
        .append(newLine)
        .append("\tallowVoipCalls: ")
        .append(allowVoipCalls)
        .append(newLine)
        .append("\tallowVoipGroupCalls: ")
        .append(allowVoipGroupCalls)
        .append(newLine)
        .append("\tmaxGroupCallMembers: ")
        .append(maxGroupCallMembers)
        .append(newLine)
        .append("\tportalItemUrl: ")
        .append(portalItemUrl)
        .append(newLine)
        .append("\tlicenseString: ")
        .append(licenseString)
        .append(newLine)
        .append("}");

    return result.toString();
  }
}
