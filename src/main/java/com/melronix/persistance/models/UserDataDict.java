/*
 * Holds one user's settings in public fields and implements IUserData over them. These cover
 * account identity, sync ETags, notifications, access code, signup progress, rate dialog, map
 * display and call state. The constructor fills defaults. copy builds a fresh instance from any
 * IUserData by reading its getters, and merge folds another IUserData into this instance in place.
 * In merge, most fields change only when the incoming value is non-null, so null means "leave as
 * is", while flags read through primitive getters and the map type are always overwritten. Setters
 * return this for chaining, and several Boolean getters pass the field through Utils.INSTANCE
 * helpers rather than returning it as stored.
 */
package com.melronix.persistance.models;

import com.melronix.core.entities.IUserData;
import com.melronix.core.entities.LocationMapType;
import com.melronix.persistance.Utils;

import java.util.Date;

/**
 * Every field is public and mutable, so callers can write values directly and skip both the
 * setters and the Utils helpers the getters apply. No method here synchronises, so an instance
 * shared across threads needs locking by its owner.
 */
public class UserDataDict implements IUserData {

  /**
   * Set to 0 by the constructor; neither copy nor merge reads or writes it, and it has no accessor
   * here, so a copy always starts with id 0.
   */
  public Integer id;
  /**
   * Left null by the constructor. Because merge assigns it only when the incoming value is
   * non-null, merge can change it but never clear it; the same holds for every field whose merge
   * step has a null check.
   */
  public String userId;
  /**
   * Starts as the empty string rather than null, but copy assigns the source's getEmail result as
   * is, so a copy made from a source whose email is null holds null here.
   */
  public String email;
  public String country;
  public String dialCode;
  public String phoneNumber;
  public String deviceId;
  public String phoneHash;
  /**
   * A Boolean wrapper, so it can hold null when written directly or through
   * setFirstSyncDone(null); getFirstSyncDone passes it through Utils.INSTANCE.falseIfNull instead
   * of returning it raw.
   */
  public Boolean firstSyncDone;
  public Boolean registrationDone;
  public String signupPin;
  public Boolean signupTosAccepted;
  public Boolean shouldSendContacts;
  /**
   * ETag strings are stored exactly as given and never parsed or compared in this class; each of
   * the three covers a different pull or sync.
   */
  public String lastFeedPullEtag;
  public String lastContactsSyncEtag;
  public String lastChatSettingsPullEtag;
  /**
   * notificationSoundEnabled, notificationVibrationEnabled and textPreviewEnabled default to true,
   * and their getters use trueIfNull, while most other Boolean getters use falseIfNull.
   */
  public Boolean notificationSoundEnabled;
  public Boolean notificationVibrationEnabled;
  public Boolean autoSaveMedia;
  /**
   * Exposed as getNotificationTextPreviewEnabled and setNotificationTextPreviewEnabled; copy and
   * merge map between that accessor name and this field name.
   */
  public Boolean textPreviewEnabled;
  /**
   * Both sound ids start as "default" and are moved by copy and merge as opaque strings.
   */
  public String notificationSoundId;
  public String alertNotificationSoundId;
  public Boolean accessCodeEnabled;
  /**
   * Left null by the constructor and returned unchanged by its getter, so a caller that unboxes it
   * to a long before any value is set gets a NullPointerException.
   */
  public Long accessCodeInterval;
  public String accessCode;
  /**
   * Starts at 0L, unlike accessCodeInterval, so its getter returns a number on a fresh instance.
   */
  public Long lastAccessCodeValidation;
  /**
   * Starts at 0 and is returned raw by getSignupNextStep.
   */
  public Integer signupNextStep;
  public Long signupTimestamp;
  public Boolean showArchivedChats;
  public String sosGroupId;
  public Boolean sendReadReceipts;
  public Boolean rolesDisableTutorial;
  /**
   * Holds a mutable Date reference; copy, merge, the getter and the setter all pass the same
   * object along without creating a new Date.
   */
  public Date lastForcedResync;
  /**
   * Read through a getter that returns primitive boolean, so it must not be null: unboxing a null
   * Boolean throws NullPointerException. The constructor sets false, and every write path in this
   * class supplies a primitive.
   */
  public Boolean shouldForceResync;
  public Boolean organisationDisabled;
  /**
   * Defaults to GOOGLE_MAP, but merge assigns the incoming value without a null check, so a null
   * from the incoming side replaces it.
   */
  public LocationMapType locationMapType;
  public Boolean shouldResetPassword;
  /**
   * showRateDialogFrom starts at 0L. shouldShowRateDialog starts true and is returned raw by
   * shouldShowRateAppDialog, so it can be null if set to null.
   */
  public Long showRateDialogFrom;
  public Boolean shouldShowRateDialog;
  public String selectedPttChat;
  /**
   * Null until set; its setter takes an int, so once set through the setter it is never null
   * again.
   */
  public Integer selectedAudioChannel;
  /**
   * Each of these is returned through a primitive boolean getter, so a null written directly into
   * the public field makes that getter throw NullPointerException.
   */
  public Boolean mapShowUserName;
  public Boolean mapShowJobTitle;
  public Boolean mapShowRoles;
  public Boolean mapShowCluster;
  public Boolean userInCall;
  public Boolean callInThisDevice;

  /**
   * Fills defaults for a fresh instance. Fields not assigned here, such as userId, country,
   * accessCodeInterval, signupTimestamp, sendReadReceipts, rolesDisableTutorial, selectedPttChat
   * and selectedAudioChannel, stay null until a setter, copy or merge writes them.
   */
  public UserDataDict() {
    id = 0;
    email = "";
    firstSyncDone = false;
    registrationDone = false;
    signupTosAccepted = false;
    shouldSendContacts = false;
    notificationSoundEnabled = true;
    notificationVibrationEnabled = true;
    autoSaveMedia = false;
    textPreviewEnabled = true;
    notificationSoundId = "default";
    alertNotificationSoundId = "default";
    accessCodeEnabled = false;
    lastAccessCodeValidation = 0L;
    signupNextStep = 0;
    // The deprecated upgrade and fix markers are also set false here; no method other than the
    // constructor reads or writes them.
    sqlcipher4Migrated = false;
    upgradedToApiVersion9 = false;
    upgradedToApiVersion10 = false;
    upgradedToApiVersion11 = false;
    upgradedToApiVersion12 = false;
    upgradedToApiVersion13 = false;
    upgradedToApiVersion14 = false;
    upgradedToApiVersion15 = false;
    upgradedToApiVersion16 = false;
    upgradedToApiVersion17 = false;
    upgradedUserSettings = false;
    upgradedPullDateToEtag = false;
    upgradedUserChatArchiving = false;
    upgradedChatArchiving = false;
    upgradedAutoSaveMediaPermission = false;
    upgradedUserOrganisation = false;
    fixedMissingChats = false;
    showArchivedChats = false;
    shouldForceResync = false;
    organisationDisabled = false;
    // The only enum default here; copy and merge may later overwrite it with whatever the other
    // instance returns, including null.
    locationMapType = LocationMapType.GOOGLE_MAP;
    shouldResetPassword = false;
    showRateDialogFrom = 0L;
    shouldShowRateDialog = true;
    mapShowUserName = false;
    mapShowJobTitle = false;
    mapShowRoles = false;
    // The only map display flag that defaults to true; the other three start false.
    mapShowCluster = true;
    userInCall = false;
    callInThisDevice = false;
  }

  /**
   * Returns a new instance with the constructor defaults and then, when userData is non-null,
   * overwrites fields from its getters. A null argument yields a default instance, not null.
   * Values pass through the source's getters, so any null handling those getters do ends up stored
   * here. A getter that returns null replaces the default with null. Fields not read below keep
   * the constructor's values.
   */
  public static UserDataDict copy(IUserData userData) {
    UserDataDict userDataDict = new UserDataDict();

    // Skipping the whole block for null input is what makes copy(null) equal to new
    // UserDataDict().
    if (userData != null) {
      userDataDict.userId = userData.getUserId();
      userDataDict.email = userData.getEmail();
      userDataDict.country = userData.getCountry();
      userDataDict.dialCode = userData.getDialCode();
      userDataDict.phoneNumber = userData.getPhoneNumber();
      userDataDict.deviceId = userData.getDeviceId();
      userDataDict.phoneHash = userData.getPhoneHash();
      userDataDict.firstSyncDone = userData.getFirstSyncDone();
      userDataDict.registrationDone = userData.getRegistrationDone();
      userDataDict.signupPin = userData.getSignupPin();
      userDataDict.signupTosAccepted = userData.getSignupTosAccepted();
      userDataDict.shouldSendContacts = userData.getShouldSendContacts();
      userDataDict.lastFeedPullEtag = userData.getLastFeedPullEtag();
      userDataDict.lastContactsSyncEtag = userData.getLastContactsSyncEtag();
      userDataDict.lastChatSettingsPullEtag = userData.getLastChatSettingsPullEtag();
      userDataDict.notificationSoundEnabled = userData.getNotificationSoundEnabled();
      userDataDict.notificationVibrationEnabled = userData.getNotificationVibrationEnabled();
      userDataDict.autoSaveMedia = userData.getAutoSaveMedia();
      // The source accessor and the target field have different names but hold the same setting.
      userDataDict.textPreviewEnabled = userData.getNotificationTextPreviewEnabled();
      userDataDict.notificationSoundId = userData.getNotificationSoundId();
      userDataDict.alertNotificationSoundId = userData.getAlertNotificationSoundId();
      userDataDict.accessCodeEnabled = userData.getAccessCodeEnabled();
      userDataDict.accessCodeInterval = userData.getAccessCodeInterval();
      userDataDict.accessCode = userData.getAccessCode();
      userDataDict.lastAccessCodeValidation = userData.getLastAccessCodeValidation();
      userDataDict.signupNextStep = userData.getSignupNextStep();
      userDataDict.signupTimestamp = userData.getSignupTimestamp();
      // Only the version 15 to 17 upgrade flags are read from the source; the other upgrade
      // markers keep their constructor values.
      userDataDict.upgradedToApiVersion15 = userData.getUpgradedToApiVersion15();
      userDataDict.upgradedToApiVersion16 = userData.getUpgradedToApiVersion16();
      userDataDict.upgradedToApiVersion17 = userData.getUpgradedToApiVersion17();
      userDataDict.showArchivedChats = userData.getShowArchivedChats();
      userDataDict.sosGroupId = userData.getSosGroupId();
      userDataDict.sendReadReceipts = userData.getSendReadReceipts();
      userDataDict.rolesDisableTutorial = userData.getRolesDisableTutorial();
      // The Date is assigned as the getter returns it, so the copy and the source may share one
      // Date object.
      userDataDict.lastForcedResync = userData.getLastForcedResync();
      // These getters return primitive boolean, so autoboxing stores a non-null Boolean.
      userDataDict.shouldForceResync = userData.shouldForceResync();
      userDataDict.organisationDisabled = userData.isOrganisationDisabled();
      // Returns an object, so a source returning null leaves this field null instead of
      // GOOGLE_MAP.
      userDataDict.locationMapType = userData.getLocationMapType();
      userDataDict.shouldResetPassword = userData.shouldResetPassword();
      userDataDict.showRateDialogFrom = userData.getShowRateDialogFrom();
      userDataDict.shouldShowRateDialog = userData.shouldShowRateAppDialog();
      userDataDict.selectedPttChat = userData.getSelectedPttChat();
      userDataDict.selectedAudioChannel = userData.getSelectedAudioChannel();
      userDataDict.mapShowUserName = userData.getMapShowUserName();
      userDataDict.mapShowJobTitle = userData.getMapShowJobTitle();
      userDataDict.mapShowRoles = userData.getMapShowRoles();
      userDataDict.userInCall = userData.isUserInCall();
      userDataDict.callInThisDevice = userData.isCallInThisDevice();
    }
    return userDataDict;
  }

  /**
   * Deprecated marker set false by the constructor and otherwise untouched in this class; it has
   * no accessor and is not carried by copy or merge.
   */
  @Deprecated
  public Boolean upgradedToApiVersion9;
  @Deprecated
  public Boolean upgradedToApiVersion10;
  @Deprecated
  public Boolean upgradedToApiVersion11;
  @Deprecated
  public Boolean upgradedToApiVersion12;
  @Deprecated
  public Boolean upgradedToApiVersion13;
  /**
   * Unlike its deprecated neighbours, this flag has a getter and setter and is carried by copy and
   * merge.
   */
  public Boolean upgradedToApiVersion17;
  @Deprecated
  public Boolean upgradedUserSettings;
  @Deprecated
  public Boolean upgradedPullDateToEtag;
  @Deprecated
  public Boolean upgradedUserChatArchiving;
  @Deprecated
  public Boolean upgradedChatArchiving;
  @Deprecated
  public Boolean upgradedAutoSaveMediaPermission;
  @Deprecated
  public Boolean upgradedUserOrganisation;
  @Deprecated
  public Boolean fixedMissingChats;
  @Deprecated
  public Boolean fixedMissingUserName;
  @Deprecated
  public Boolean sqlcipher4Migrated;
  public Boolean upgradedToApiVersion14;
  public Boolean upgradedToApiVersion15;
  public Boolean upgradedToApiVersion16;

  @Override
  public IUserData merge(IUserData incoming) {
    if (incoming != null) {
      if (incoming.getUserId() != null) {
        userId = incoming.getUserId();
      }
      if (incoming.getEmail() != null) {
        email = incoming.getEmail();
      }
      if (incoming.getCountry() != null) {
        country = incoming.getCountry();
      }
      if (incoming.getDialCode() != null) {
        dialCode = incoming.getDialCode();
      }
      if (incoming.getPhoneNumber() != null) {
        phoneNumber = incoming.getPhoneNumber();
      }
      if (incoming.getDeviceId() != null) {
        deviceId = incoming.getDeviceId();
      }
      if (incoming.getPhoneHash() != null) {
        phoneHash = incoming.getPhoneHash();
      }
      if (incoming.getFirstSyncDone() != null) {
        firstSyncDone = incoming.getFirstSyncDone();
      }
      if (incoming.getRegistrationDone() != null) {
        registrationDone = incoming.getRegistrationDone();
      }
      if (incoming.getSignupPin() != null) {
        signupPin = incoming.getSignupPin();
      }
      if (incoming.getSignupTosAccepted() != null) {
        signupTosAccepted = incoming.getSignupTosAccepted();
      }
      if (incoming.getShouldSendContacts() != null) {
        shouldSendContacts = incoming.getShouldSendContacts();
      }
      if (incoming.getLastFeedPullEtag() != null) {
        lastFeedPullEtag = incoming.getLastFeedPullEtag();
      }
      if (incoming.getLastContactsSyncEtag() != null) {
        lastContactsSyncEtag = incoming.getLastContactsSyncEtag();
      }
      if (incoming.getLastChatSettingsPullEtag() != null) {
        lastChatSettingsPullEtag = incoming.getLastChatSettingsPullEtag();
      }
      if (incoming.getNotificationSoundEnabled() != null) {
        notificationSoundEnabled = incoming.getNotificationSoundEnabled();
      }
      if (incoming.getNotificationVibrationEnabled() != null) {
        notificationVibrationEnabled = incoming.getNotificationVibrationEnabled();
      }
      if (incoming.getAutoSaveMedia() != null) {
        autoSaveMedia = incoming.getAutoSaveMedia();
      }
      if (incoming.getNotificationTextPreviewEnabled() != null) {
        textPreviewEnabled = incoming.getNotificationTextPreviewEnabled();
      }
      if (incoming.getNotificationSoundId() != null) {
        notificationSoundId = incoming.getNotificationSoundId();
      }
      if (incoming.getAlertNotificationSoundId() != null) {
        alertNotificationSoundId = incoming.getAlertNotificationSoundId();
      }
      if (incoming.getAccessCodeEnabled() != null) {
        accessCodeEnabled = incoming.getAccessCodeEnabled();
      }
      if (incoming.getAccessCodeInterval() != null) {
        accessCodeInterval = incoming.getAccessCodeInterval();
      }
      if (incoming.getAccessCode() != null) {
        accessCode = incoming.getAccessCode();
      }
      if (incoming.getLastAccessCodeValidation() != null) {
        lastAccessCodeValidation = incoming.getLastAccessCodeValidation();
      }
      if (incoming.getSignupNextStep() != null) {
        signupNextStep = incoming.getSignupNextStep();
      }
      if (incoming.getSignupTimestamp() != null) {
        signupTimestamp = incoming.getSignupTimestamp();
      }
      // Only the version 15 to 17 upgrade flags are merged; the deprecated markers are left as
      // they are.
      if (incoming.getUpgradedToApiVersion15() != null) {
        upgradedToApiVersion15 = incoming.getUpgradedToApiVersion15();
      }
      if (incoming.getUpgradedToApiVersion16() != null) {
        upgradedToApiVersion16 = incoming.getUpgradedToApiVersion16();
      }
      if (incoming.getUpgradedToApiVersion17() != null) {
        upgradedToApiVersion17 = incoming.getUpgradedToApiVersion17();
      }
      if (incoming.getShowArchivedChats() != null) {
        showArchivedChats = incoming.getShowArchivedChats();
      }
      if (incoming.getSosGroupId() != null) {
        sosGroupId = incoming.getSosGroupId();
      }
      if (incoming.getSendReadReceipts() != null) {
        sendReadReceipts = incoming.getSendReadReceipts();
      }
      if (incoming.getRolesDisableTutorial() != null) {
        rolesDisableTutorial = incoming.getRolesDisableTutorial();
      }
      if (incoming.getLastForcedResync() != null) {
        lastForcedResync = incoming.getLastForcedResync();
      }
      // No null checks from here down to shouldResetPassword. These incoming getters return
      // primitive boolean, so incoming always wins; an incoming false clears a true here.
      shouldForceResync = incoming.shouldForceResync();
      organisationDisabled = incoming.isOrganisationDisabled();
      // getLocationMapType returns an object but is assigned unconditionally, so an incoming null
      // overwrites the current map type.
      locationMapType = incoming.getLocationMapType();
      mapShowUserName = incoming.getMapShowUserName();
      mapShowJobTitle = incoming.getMapShowJobTitle();
      mapShowRoles = incoming.getMapShowRoles();
      shouldResetPassword = incoming.shouldResetPassword();
      if (incoming.getShowRateDialogFrom() != null) {
        showRateDialogFrom = incoming.getShowRateDialogFrom();
      }
      if (incoming.getSelectedPttChat() != null) {
        selectedPttChat = incoming.getSelectedPttChat();
      }
      // shouldShowRateAppDialog returns a Boolean that can be null, so this one is null-checked,
      // unlike the primitive flags above.
      if (incoming.shouldShowRateAppDialog() != null) {
        shouldShowRateDialog = incoming.shouldShowRateAppDialog();
      }
      if (incoming.getSelectedAudioChannel() != null) {
        selectedAudioChannel = incoming.getSelectedAudioChannel();
      }
      // Call state always takes the incoming values, since both getters return primitive boolean.
      userInCall = incoming.isUserInCall();
      callInThisDevice = incoming.isCallInThisDevice();
    }

    // Returning this lets a caller chain further setters on the merged result.
    return this;
  }

  @Override
  public String getUserId() {
    return userId;
  }

  /**
   * Setters store the argument as given, null included, and return this, so calls chain as in
   * setEmail(e).setCountry(c).
   */
  @Override
  public IUserData setUserId(String userId) {
    this.userId = userId;
    return this;
  }

  @Override
  public String getEmail() {
    return email;
  }

  @Override
  public IUserData setEmail(String email) {
    this.email = email;
    return this;
  }

  @Override
  public String getCountry() {
    return country;
  }

  @Override
  public IUserData setCountry(String country) {
    this.country = country;
    return this;
  }

  @Override
  public String getDialCode() {
    return dialCode;
  }

  @Override
  public IUserData setDialCode(String dialCode) {
    this.dialCode = dialCode;
    return this;
  }

  @Override
  public String getPhoneNumber() {
    return phoneNumber;
  }

  @Override
  public IUserData setPhoneNumber(String phoneNumber) {
    this.phoneNumber = phoneNumber;
    return this;
  }

  @Override
  public String getDeviceId() {
    return deviceId;
  }

  @Override
  public IUserData setDeviceId(String deviceId) {
    this.deviceId = deviceId;
    return this;
  }

  @Override
  public String getPhoneHash() {
    return phoneHash;
  }

  @Override
  public IUserData setPhoneHash(String phoneHash) {
    this.phoneHash = phoneHash;
    return this;
  }

  /**
   * Routes through Utils.INSTANCE.falseIfNull rather than returning the field, so reading the
   * public field directly skips that step.
   */
  @Override
  public Boolean getFirstSyncDone() {
    return Utils.INSTANCE.falseIfNull(firstSyncDone);
  }

  @Override
  public IUserData setFirstSyncDone(Boolean firstSyncDone) {
    this.firstSyncDone = firstSyncDone;
    return this;
  }

  @Override
  public Boolean getRegistrationDone() {
    return Utils.INSTANCE.falseIfNull(registrationDone);
  }

  @Override
  public IUserData setRegistrationDone(Boolean registrationDone) {
    this.registrationDone = registrationDone;
    return this;
  }

  @Override
  public Boolean getSignupTosAccepted() {
    return Utils.INSTANCE.falseIfNull(signupTosAccepted);
  }

  @Override
  public IUserData setSignupTosAccepted(Boolean signupTosAccepted) {
    this.signupTosAccepted = signupTosAccepted;
    return this;
  }

  @Override
  public IUserData setSignupPin(String signupPin) {
    this.signupPin = signupPin;
    return this;
  }

  @Override
  public String getSignupPin() {
    return signupPin;
  }

  @Override
  public Boolean getShouldSendContacts() {
    return Utils.INSTANCE.falseIfNull(shouldSendContacts);
  }

  @Override
  public IUserData setShouldSendContacts(Boolean shouldSendContacts) {
    this.shouldSendContacts = shouldSendContacts;
    return this;
  }

  @Override
  public String getLastFeedPullEtag() {
    return lastFeedPullEtag;
  }

  @Override
  public IUserData setLastFeedPullEtag(String lastFeedPullEtag) {
    this.lastFeedPullEtag = lastFeedPullEtag;
    return this;
  }

  @Override
  public String getLastContactsSyncEtag() {
    return lastContactsSyncEtag;
  }

  @Override
  public IUserData setLastContactsSyncEtag(String lastContactsSyncEtag) {
    this.lastContactsSyncEtag = lastContactsSyncEtag;
    return this;
  }

  @Override
  public String getLastChatSettingsPullEtag() {
    return lastChatSettingsPullEtag;
  }

  @Override
  public IUserData setLastChatSettingsPullEtag(String lastChatSettingsPullEtag) {
    this.lastChatSettingsPullEtag = lastChatSettingsPullEtag;
    return this;
  }

  @Override
  public Boolean getNotificationSoundEnabled() {
    // Uses trueIfNull, matching the constructor's true default for this flag.
    return Utils.INSTANCE.trueIfNull(notificationSoundEnabled);
  }

  @Override
  public IUserData setNotificationSoundEnabled(Boolean notificationSoundEnabled) {
    this.notificationSoundEnabled = notificationSoundEnabled;
    return this;
  }

  @Override
  public Boolean getNotificationVibrationEnabled() {
    return Utils.INSTANCE.trueIfNull(notificationVibrationEnabled);
  }

  @Override
  public IUserData setNotificationVibrationEnabled(Boolean notificationVibrationEnabled) {
    this.notificationVibrationEnabled = notificationVibrationEnabled;
    return this;
  }

  @Override
  public Boolean getAutoSaveMedia() {
    return Utils.INSTANCE.falseIfNull(autoSaveMedia);
  }

  @Override
  public IUserData setAutoSaveMedia(Boolean autoSaveMedia) {
    this.autoSaveMedia = autoSaveMedia;
    return this;
  }

  @Override
  public Boolean getNotificationTextPreviewEnabled() {
    // Reads textPreviewEnabled; the accessor carries the extra "Notification" prefix.
    return Utils.INSTANCE.trueIfNull(textPreviewEnabled);
  }

  @Override
  public IUserData setNotificationTextPreviewEnabled(Boolean textPreviewEnabled) {
    this.textPreviewEnabled = textPreviewEnabled;
    return this;
  }

  @Override
  public String getNotificationSoundId() {
    return notificationSoundId;
  }

  @Override
  public IUserData setNotificationSoundId(String notificationSoundId) {
    this.notificationSoundId = notificationSoundId;
    return this;
  }

  @Override
  public String getAlertNotificationSoundId() {
    return alertNotificationSoundId;
  }

  @Override
  public IUserData setAlertNotificationSoundId(String alertNotificationSoundId) {
    this.alertNotificationSoundId = alertNotificationSoundId;
    return this;
  }

  @Override
  public Boolean getAccessCodeEnabled() {
    return Utils.INSTANCE.falseIfNull(accessCodeEnabled);
  }

  @Override
  public IUserData setAccessCodeEnabled(Boolean accessCodeEnabled) {
    this.accessCodeEnabled = accessCodeEnabled;
    return this;
  }

  @Override
  public Long getAccessCodeInterval() {
    // Returned as stored, and null until set, so callers must check before unboxing.
    return accessCodeInterval;
  }

  @Override
  public IUserData setAccessCodeInterval(Long accessCodeInterval) {
    this.accessCodeInterval = accessCodeInterval;
    return this;
  }

  @Override
  public String getAccessCode() {
    return accessCode;
  }

  @Override
  public IUserData setAccessCode(String accessCode) {
    this.accessCode = accessCode;
    return this;
  }

  @Override
  public Long getLastAccessCodeValidation() {
    return lastAccessCodeValidation;
  }

  @Override
  public IUserData setLastAccessCodeValidation(Long lastAccessCodeValidation) {
    this.lastAccessCodeValidation = lastAccessCodeValidation;
    return this;
  }

  @Override
  public Integer getSignupNextStep() {
    return signupNextStep;
  }

  @Override
  public IUserData setSignupNextStep(Integer signupNextStep) {
    this.signupNextStep = signupNextStep;
    return this;
  }

  @Override
  public Long getSignupTimestamp() {
    return signupTimestamp;
  }

  @Override
  public IUserData setSignupTimestamp(Long signupTimestamp) {
    this.signupTimestamp = signupTimestamp;
    return this;
  }

  @Override
  public Boolean getUpgradedToApiVersion15() {
    // Upgrade flags 15 to 17 are read through falseIfNull, like the other false-default flags.
    return Utils.INSTANCE.falseIfNull(upgradedToApiVersion15);
  }

  @Override
  public IUserData setUpgradedToApiVersion15(Boolean upgradedToApiVersion15) {
    this.upgradedToApiVersion15 = upgradedToApiVersion15;
    return this;
  }

  @Override
  public Boolean getUpgradedToApiVersion16() {
    return Utils.INSTANCE.falseIfNull(upgradedToApiVersion16);
  }

  @Override
  public IUserData setUpgradedToApiVersion16(Boolean upgradedToApiVersion16) {
    this.upgradedToApiVersion16 = upgradedToApiVersion16;
    return this;
  }

  @Override
  public Boolean getUpgradedToApiVersion17() {
    return Utils.INSTANCE.falseIfNull(upgradedToApiVersion17);
  }

  @Override
  public IUserData setUpgradedToApiVersion17(Boolean upgradedToApiVersion17) {
    this.upgradedToApiVersion17 = upgradedToApiVersion17;
    return this;
  }

  @Override
  public Boolean getShowArchivedChats() {
    return Utils.INSTANCE.falseIfNull(showArchivedChats);
  }

  @Override
  public IUserData setShowArchivedChats(Boolean showArchivedChats) {
    this.showArchivedChats = showArchivedChats;
    return this;
  }

  @Override
  public String getSosGroupId() {
    return sosGroupId;
  }

  @Override
  public IUserData setSosGroupId(String sosGroupId) {
    this.sosGroupId = sosGroupId;
    return this;
  }

  @Override
  public Boolean getSendReadReceipts() {
    // Uses trueIfNull although the constructor leaves sendReadReceipts null, so a fresh instance's
    // field and getter go through different paths.
    return Utils.INSTANCE.trueIfNull(sendReadReceipts);
  }

  @Override
  public IUserData setSendReadReceipts(Boolean sendReadReceipts) {
    this.sendReadReceipts = sendReadReceipts;
    return this;
  }

  @Override
  public Boolean getRolesDisableTutorial() {
    return Utils.INSTANCE.falseIfNull(rolesDisableTutorial);
  }

  @Override
  public IUserData setRolesDisableTutorial(Boolean rolesDisableTutorial) {
    this.rolesDisableTutorial = rolesDisableTutorial;
    return this;
  }

  @Override
  public Date getLastForcedResync() {
    // Returns the stored Date itself, so mutating the result changes this instance's state.
    return lastForcedResync;
  }

  @Override
  public IUserData setLastForceResync(Date lastForcedResync) {
    this.lastForcedResync = lastForcedResync;
    return this;
  }

  @Override
  public boolean shouldForceResync() {
    // Unboxes the Boolean field; throws NullPointerException if the public field was set to null
    // directly.
    return shouldForceResync;
  }

  @Override
  public boolean shouldResetPassword() {
    // Returns primitive boolean via falseIfNull, so this getter never hands back null to merge or
    // copy.
    return Utils.INSTANCE.falseIfNull(shouldResetPassword);
  }

  @Override
  public IUserData setShouldResetPassword(boolean should) {
    shouldResetPassword = should;
    return this;
  }

  @Override
  public IUserData setShouldForceResync(boolean should) {
    shouldForceResync = should;
    return this;
  }

  @Override
  public boolean isOrganisationDisabled() {
    return Utils.INSTANCE.falseIfNull(organisationDisabled);
  }

  @Override
  public IUserData setOrganisationDisabled(boolean disabled) {
    organisationDisabled = disabled;
    return this;
  }

  @Override
  public LocationMapType getLocationMapType() {
    return locationMapType;
  }

  @Override
  public IUserData setLocationMapType(LocationMapType locationMapType) {
    this.locationMapType = locationMapType;
    return this;
  }

  @Override
  public Long getShowRateDialogFrom() {
    return showRateDialogFrom;
  }

  @Override
  public IUserData setShowRateDialogFrom(Long showRateDialogFrom) {
    this.showRateDialogFrom = showRateDialogFrom;
    return this;
  }

  @Override
  public Boolean shouldShowRateAppDialog() {
    // Returns the Boolean as stored, so null is possible after setShouldShowRateDialog(null);
    // merge guards for that.
    return shouldShowRateDialog;
  }

  @Override
  public IUserData setShouldShowRateDialog(Boolean show) {
    shouldShowRateDialog = show;
    return this;
  }

  @Override
  public String getSelectedPttChat() {
    return selectedPttChat;
  }

  @Override
  public IUserData setSelectedPttChat(String selectedPttChat) {
    this.selectedPttChat = selectedPttChat;
    return this;
  }

  @Override
  public Integer getSelectedAudioChannel() {
    return selectedAudioChannel;
  }

  @Override
  public IUserData setSelectedAudioChannel(int selectedAudioChannel) {
    // The int argument is autoboxed into the Integer field.
    this.selectedAudioChannel = selectedAudioChannel;
    return this;
  }

  @Override
  public boolean getMapShowUserName() {
    // Unboxes directly, with no Utils helper, so a null field throws NullPointerException.
    return mapShowUserName;
  }

  @Override
  public IUserData setMapShowUserName(boolean showUserName) {
    this.mapShowUserName = showUserName;
    return this;
  }

  @Override
  public boolean getMapShowJobTitle() {
    return mapShowJobTitle;
  }

  @Override
  public IUserData setMapShowJobTitle(boolean showJobTitle) {
    this.mapShowJobTitle = showJobTitle;
    return this;
  }

  @Override
  public boolean getMapShowRoles() {
    // Unlike its sibling map getters, this one routes the field through falseIfNull before
    // returning a primitive.
    return Utils.INSTANCE.falseIfNull(mapShowRoles);
  }

  @Override
  public IUserData setMapShowRoles(boolean showRoles) {
    this.mapShowRoles = showRoles;
    return this;
  }

  @Override
  public boolean getMapShowCluster() {
    // Returns the constructor's true until setMapShowCluster changes it; merge does not change it.
    return mapShowCluster;
  }

  @Override
  public IUserData setMapShowCluster(boolean showCluster) {
    this.mapShowCluster = showCluster;
    return this;
  }

  @Override
  public boolean isUserInCall() {
    // Unboxes the field; the constructor's false and the primitive setter keep it non-null unless
    // the public field is written directly.
    return userInCall;
  }

  @Override
  public IUserData setUserInCall(boolean userInCall) {
    this.userInCall = userInCall;
    return this;
  }

  @Override
  public boolean isCallInThisDevice() {
    // Same unboxing rule as isUserInCall; merge always overwrites it from the incoming primitive.
    return callInThisDevice;
  }

  @Override
  public IUserData setCallInThisDevice(boolean callInThisDevice) {
    this.callInThisDevice = callInThisDevice;
    return this;
  }
}
