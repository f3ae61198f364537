/*
 * Per-account app state for one user: phone and identity data, access code settings, signup
 * progress, sync etags, notification, map and call flags, and upgrade markers. Every setter
 * returns IUserData, so several settings can be changed in one chained expression. merge takes
 * another IUserData and returns an IUserData.
 */
package com.melronix.core.entities;

import java.util.Date;

/**
 * Storage of the app data for each user from different organizations that have accounts in the app.
 */
public interface IUserData {

    String getCountry();

    String getDialCode();

    String getPhoneNumber();

    String getUserId();

    String getDeviceId();

    String getEmail();

    LocationMapType getLocationMapType();

    String getNotificationSoundId();

    String getAlertNotificationSoundId();

    String getAccessCode();

    String getSelectedPttChat();

    /**
     * Primitive flag, so it is never null, unlike the Date that getLastForcedResync returns beside
     * it.
     */
    boolean shouldForceResync();

    Date getLastForcedResync();

    /**
     * Access code settings use boxed types (Boolean, Long), so callers must handle null.
     */
    Boolean getAccessCodeEnabled();

    Long getAccessCodeInterval();

    Long getLastAccessCodeValidation();

    /**
     * Boxed Boolean, so registration and first sync state may be null as well as true or false.
     */
    Boolean getRegistrationDone();

    Boolean getFirstSyncDone();

    /**
     * Get the next signup step if user started registration sequence but not completed
     * @return the next signup step
     */
    Integer getSignupNextStep();

    /**
     * Get the pin if user started registration but not completed
     * @return the signup pin
     */
    String getSignupPin();

    /**
     * Get the timestamp if user started registration but not completed
     * @return the signup timestamp
     */
    Long getSignupTimestamp();

    /**
     * Get the TOS accepted info
     * @return true if user has accepted TOS, false otherwise
     */
    Boolean getSignupTosAccepted();

    /**
     * Etag of the last feed pull; the contacts sync and chat settings pull have their own etags,
     * each with a setter taking the raw string.
     */
    String getLastFeedPullEtag();

    String getPhoneHash();

    String getLastContactsSyncEtag();

    String getLastChatSettingsPullEtag();
    Boolean getSendReadReceipts();

    Boolean getShouldSendContacts();

    Boolean getRolesDisableTutorial();

    /**
     * Map display flags are primitive boolean, so unlike most flags here they have no null state.
     */
    boolean getMapShowRoles();
    boolean getMapShowCluster();
    boolean getMapShowUserName();
    boolean getMapShowJobTitle();

    Boolean getNotificationSoundEnabled();

    Boolean getNotificationVibrationEnabled();

    Boolean getNotificationTextPreviewEnabled();

    /**
     * Call state is kept as two primitive flags: whether the user is in a call and whether that
     * call is on this device.
     */
    boolean isUserInCall();

    boolean isCallInThisDevice();

    Boolean getAutoSaveMedia();

    /**
     * Rate-app dialog state: a Boolean flag plus a Long value that setShowRateDialogFrom sets.
     */
    Boolean shouldShowRateAppDialog();

    /**
     * One Boolean marker per API version upgrade (15, 16 and 17), each with its own setter.
     */
    Boolean getUpgradedToApiVersion15();

    Boolean getUpgradedToApiVersion16();

    Boolean getUpgradedToApiVersion17();

    /**
     * Primitive flag, set with setOrganisationDisabled.
     */
    boolean isOrganisationDisabled();

    Long getShowRateDialogFrom();

    /**
     * Primitive flag, set with setShouldResetPassword.
     */
    boolean shouldResetPassword();

    IUserData setCountry(String country);

    IUserData setDialCode(String dialCode);

    IUserData setPhoneHash(String phoneHash);

    IUserData setPhoneNumber(String phoneNumber);

    IUserData setUserId(String userID);

    IUserData setDeviceId(String deviceId);

    IUserData setEmail(String email);

    IUserData setLocationMapType(LocationMapType locationMapType);

    IUserData setShouldForceResync(boolean shouldForceResync);

    IUserData setLastForceResync(Date lastForcedResync);

    IUserData setNotificationSoundId(String notificationSound);

    IUserData setAlertNotificationSoundId(String notificationSound);

    IUserData setNotificationTextPreviewEnabled(Boolean notificationTextPreviewEnabled);

    IUserData setNotificationSoundEnabled(Boolean notificationSoundEnabled);

    IUserData setNotificationVibrationEnabled(Boolean notificationVibrationEnabled);

    IUserData setAccessCode(String accessCode);

    IUserData setSelectedPttChat(String selectedChatId);

    IUserData setAccessCodeEnabled(Boolean accessCodeEnabled);

    IUserData setAccessCodeInterval(Long accessCodeInterval);

    IUserData setLastAccessCodeValidation(Long lastAccessCodeValidation);

    IUserData setRegistrationDone(Boolean registrationDone);

    IUserData setFirstSyncDone(Boolean firstSyncDone);

    IUserData setSignupNextStep(Integer nextStep);

    IUserData setSignupPin(String previousPin);

    IUserData setSignupTimestamp(Long timestamp);

    IUserData setSignupTosAccepted(Boolean tosAccepted);

    IUserData setLastFeedPullEtag(String etag);

    IUserData setLastContactsSyncEtag(String etag);

    IUserData setLastChatSettingsPullEtag(String etag);

    /**
     * SOS group id, stored as a plain string with a matching getter.
     */
    IUserData setSosGroupId(String sosGroupId);

    String getSosGroupId();

    IUserData setSendReadReceipts(Boolean sendReadReceipts);

    IUserData setShouldSendContacts(Boolean shouldSendContacts);

    IUserData setRolesDisableTutorial(Boolean rolesDisableTutorial);

    IUserData setMapShowRoles(boolean show);
    IUserData setMapShowCluster(boolean show);
    IUserData setMapShowUserName(boolean show);
    IUserData setMapShowJobTitle(boolean show);

    IUserData setUserInCall(boolean isUserInCall);

    IUserData setCallInThisDevice(boolean isCallInThisDevice);

    IUserData setAutoSaveMedia(Boolean autoSaveMedia);

    IUserData setShouldShowRateDialog(Boolean shouldShowRateDialog);

    IUserData setUpgradedToApiVersion15(Boolean upgradedToApiVersion15);

    IUserData setUpgradedToApiVersion16(Boolean upgradedToApiVersion16);

    IUserData setUpgradedToApiVersion17(Boolean upgradedToApiVersion17);

    IUserData setShowArchivedChats(Boolean showArchivedChats);
    Boolean getShowArchivedChats();

    IUserData setShowRateDialogFrom(Long showDialogFrom);

    IUserData setShouldResetPassword(boolean shouldResetPassword);

    /**
     * The getter returns a boxed Integer that may be null, but the setter takes a primitive int,
     * so this interface cannot set it back to null.
     */
    Integer getSelectedAudioChannel();

    IUserData setSelectedAudioChannel(int selectedAudioChannel);

    IUserData setOrganisationDisabled(boolean isOrganisationDisabled);

    /**
     * Combines this record with otherData and returns an IUserData.
     */
    IUserData merge(IUserData otherData);

}
