/*
 * Wraps an ISecureStorage with one method per stored setting, so callers read and write the user,
 * backend, permission and app-settings records without handling those records themselves. Most
 * setters fetch the current IUserData or IBackendData, apply one field setter, and pass the object
 * that setter returns back to setUserData or setBackendData. A few values are kept instead as
 * plain scalars under the string keys declared at the top. The phone hash, device ID and device ID
 * hash are cached in fields that are filled lazily from storage or by hashing, and delete() wipes
 * storage and these caches together. Writes of the alert time and the API version first load the
 * storage when it is not yet loaded.
 */
package com.melronix.core.data;

import com.melronix.core.entities.IAppSettings;
import com.melronix.core.entities.IPermissions;
import com.melronix.core.entities.IUserData;
import com.melronix.core.entities.LocationMapType;
import com.melronix.core.utils.IPlatformUtils;
import com.melronix.core.utils.Logger;

import java.util.Date;
import java.util.Objects;

public class DataStore {

  /**
   * Keys for values stored as separate scalars in the secure storage rather than as fields of the
   * user or backend record.
   */
  public static final String API_VERSION = "API_VERSION";
  public static final String LAST_ALERT_TIME = "LAST_ALERT_TIME";
  public static final String USER_DEFINED_BACKEND_URL = "USER_DEFINED_BACKEND_URL";
  public static final String LAST_POST_AUTH_TARGET = "LAST_POST_AUTH_TARGET";

  /**
   * Writes the permission set for the given type; the no-argument getPermissions() reads only the
   * BACKEND entry.
   */
  public void storePermissions(
          ISecureStorage.PermissionType type,
          IPermissions permissions
  ) {
    mSecureStorage.setPermissions(type, permissions);
  }

  public IPermissions getPermissions(
          ISecureStorage.PermissionType type
  ) {
    return mSecureStorage.getPermissions(type);
  }

  private static final String TAG = DataStore.class.getSimpleName();

  /**
   * Backing store for every value; apart from the three cache fields below, this class keeps no
   * state of its own.
   */
  private final ISecureStorage mSecureStorage;
  /**
   * Supplies the sha256 used for the phone hash and the device ID hash.
   */
  private final IPlatformUtils mUtils;

  public DataStore(ISecureStorage secureStorage, IPlatformUtils uilts) {
    mSecureStorage = secureStorage;
    mUtils = uilts;
  }

  /**
   * Lazily filled caches in which null means not loaded yet, so a value that is null in storage is
   * read again on every call.
   */
  private String mPhoneHash = null;
  private String mDeviceId = null;
  private String mUdidHash = null;

  /**
   * Hashes the number with sha256, caches the hash and saves it into the user record, so this
   * method writes only the hash and never the raw number.
   */
  public String computeAndStorePhoneHash(String phoneNumber) {
    mPhoneHash = mUtils.sha256(phoneNumber);
    IUserData userData = this.mSecureStorage.getUserData();

    this.mSecureStorage.setUserData(userData.setPhoneHash(mPhoneHash));

    return mPhoneHash;
  }

  /**
   * The caches must be cleared along with storage, or getPhoneHash and getDeviceId would keep
   * returning values from before the wipe.
   */
  public void delete() {
    mSecureStorage.delete();
    mPhoneHash = null;
    mDeviceId = null;
    mUdidHash = null;
  }

  public void enableAccessCode(boolean shouldSet) {
    mSecureStorage.setUserData(mSecureStorage.getUserData().setAccessCodeEnabled(shouldSet));
  }

  public String getAccessCode() {
    return mSecureStorage.getUserData().getAccessCode();
  }

  /**
   * Returns 0 when no interval has been stored, turning the nullable Long into a primitive.
   */
  public long getAccessCodeInterval() {
    Long interval = this.mSecureStorage.getUserData().getAccessCodeInterval();

    if (interval == null) {
      return 0;
    } else {
      return interval;
    }
  }

  public String getAesKey() {
    return mSecureStorage.getBackendData().getAesKey();
  }

  public String getAlertSettingsNotificationSound() {
    return mSecureStorage.getUserData().getAlertNotificationSoundId();
  }

  /**
   * A missing API_VERSION entry yields 0.0 instead of null, so callers can compare versions
   * without a null check.
   */
  public double getApiVersion() {
    return Objects.requireNonNullElse(
            mSecureStorage.getDouble(DataStore.API_VERSION),
            0.0
    );
  }

  public IAppSettings getAppSettings() {
    return this.mSecureStorage.getAppSettings();
  }

  public String getBackendUrl() {
    return mSecureStorage.getBackendData().getBackendUrl();
  }

  /**
   * Caches the first non-null ID read from storage; storeDeviceId keeps the cache in step on
   * writes.
   */
  public String getDeviceId() {
    if (mDeviceId == null) {
      // lazy load if no device ID so far
      mDeviceId = this.mSecureStorage.getUserData().getDeviceId();
    }
    return mDeviceId;
  }

  /**
   * Returns null when there is no device ID; otherwise returns sha256 of the ID, computed once and
   * then reused.
   */
  public String getDeviceIdHash() {
    String deviceId = getDeviceId();

    if (deviceId == null) {
      return null;
    }

    // The cached hash is cleared by delete() and storeDeviceId(), so it follows the current device ID.
    if (mUdidHash == null) {
      // lazy evaluation
      mUdidHash = mUtils.sha256(deviceId);
    }

    return mUdidHash;
  }

  public long getLastAccessCodeValidation() {
    return this.mSecureStorage.getUserData().getLastAccessCodeValidation();
  }

  /**
   * Returns 0L when LAST_ALERT_TIME has no entry.
   */
  public long getLastAlertTime() {
    return Objects.requireNonNullElse(
            mSecureStorage.getLong(DataStore.LAST_ALERT_TIME),
            0L
    );
  }

  public String getLastContactsSyncETag() {
    return this.mSecureStorage.getUserData().getLastContactsSyncEtag();
  }

  public String getLastFeedPullETag() {
    return this.mSecureStorage.getUserData().getLastFeedPullEtag();
  }

  public Date getLastForceResync() {
    return this.mSecureStorage.getUserData().getLastForcedResync();
  }

  public LocationMapType getLocationMapType() {
    return mSecureStorage.getUserData().getLocationMapType();
  }

  public boolean getNotificationTextPreviewEnabled() {
    return this.mSecureStorage.getUserData().getNotificationTextPreviewEnabled();
  }

  /**
   * Shortcut for the BACKEND permission set; EMM permissions need the typed overload.
   */
  public IPermissions getPermissions() {
    return getPermissions(ISecureStorage.PermissionType.BACKEND);
  }

  /**
   * Like getDeviceId, it fills the cache from the user record on first use;
   * computeAndStorePhoneHash also sets it.
   */
  public String getPhoneHash() {
    if (mPhoneHash == null) {
      // lazy load if no phone hash so far
      mPhoneHash = mSecureStorage.getUserData().getPhoneHash();
    }
    return mPhoneHash;
  }

  public String getPublicId() {
    return mSecureStorage.getBackendData().getPublicId();
  }

  public boolean getRegistrationCompleted() {
    return mSecureStorage.getUserData().getRegistrationDone();
  }

  public boolean getSettingAutoSaveMedia() {
    return this.mSecureStorage.getUserData().getAutoSaveMedia();
  }

  public boolean getSettingSound() {
    return this.mSecureStorage.getUserData().getNotificationSoundEnabled();
  }

  public boolean getSettingVibration() {
    return this.mSecureStorage.getUserData().getNotificationVibrationEnabled();
  }

  public String getSettingsNotificationSound() {
    return this.mSecureStorage.getUserData().getNotificationSoundId();
  }

  public String getSignupPin() {
    return mSecureStorage.getUserData().getSignupPin();
  }

  /**
   * Unlike the other user-record getters, it checks for a missing record and returns null instead
   * of dereferencing it.
   */
  public String getThisUserId() {
    if (mSecureStorage.getUserData() != null) {
      return this.mSecureStorage.getUserData().getUserId();
    }

    return null;
  }

  public String getUserChatSettingsLastPullETag() {
    return this.mSecureStorage.getUserData().getLastChatSettingsPullEtag();
  }

  public IUserData getUserData() {
    return mSecureStorage.getUserData();
  }

  /**
   * Reads the string under USER_DEFINED_BACKEND_URL, which updateDefaultHost fills; this is
   * separate from getBackendUrl, which reads the backend record.
   */
  public String getUserDefinedBackendUrl() {
    return mSecureStorage.getString(DataStore.USER_DEFINED_BACKEND_URL);
  }

  public int getVersionDb() {
    return mSecureStorage.getDatabase().getVersionDB();
  }

  public boolean isAccessCodeEnabled() {
    return mSecureStorage.getUserData().getAccessCodeEnabled();
  }

  /**
   * Null and empty both count as not set: null or "" gives false, while "1234" gives true.
   */
  public boolean isAccessCodeSet() {
    String accessCode = mSecureStorage.getUserData().getAccessCode();
    return accessCode != null && !accessCode.isEmpty();
  }

  public boolean isFirstSyncDone() {
    return this.mSecureStorage.getUserData().getFirstSyncDone();
  }

  public boolean isOrganisationDisabled() {
    return this.mSecureStorage.getUserData().isOrganisationDisabled();
  }

  /**
   * Counterpart of storeFirstSyncDone, writing FALSE through the same fetch, set and store-back
   * cycle.
   */
  public void resetFirstSyncDone() {
    this.mSecureStorage.setUserData(
            this.mSecureStorage.getUserData().setFirstSyncDone(Boolean.FALSE)
    );
  }

  public void setAccessCodeInterval(long interval) {
    this.mSecureStorage.setUserData(
            this.mSecureStorage.getUserData().setAccessCodeInterval(interval)
    );
  }

  public void setLocationMapType(LocationMapType mapType) {
    mSecureStorage.setUserData(mSecureStorage.getUserData().setLocationMapType(mapType));
  }

  public void setNotificationTextPreviewEnabled(boolean enable) {
    mSecureStorage.setUserData(mSecureStorage.getUserData().setNotificationTextPreviewEnabled(enable));
  }

  public void setSettingAutoSaveMedia(boolean enable) {
    mSecureStorage.setUserData(mSecureStorage.getUserData().setAutoSaveMedia(enable));
  }

  public void setSettingSound(boolean enable) {
    mSecureStorage.setUserData(mSecureStorage.getUserData().setNotificationSoundEnabled(enable));
  }

  public void setSettingVibration(boolean enable) {
    mSecureStorage.setUserData(mSecureStorage.getUserData().setNotificationVibrationEnabled(enable));
  }

  public void setSettingsAlertNotificationSound(String url) {
    mSecureStorage.setUserData(mSecureStorage.getUserData().setAlertNotificationSoundId(url));
  }

  public void setSettingsNotificationSound(String url) {
    mSecureStorage.setUserData(mSecureStorage.getUserData().setNotificationSoundId(url));
  }

  public boolean shouldForceResync() {
    return this.mSecureStorage.getUserData().shouldForceResync();
  }

  public boolean shouldResetPassword() {
    return this.mSecureStorage.getUserData().shouldResetPassword();
  }

  public boolean shouldSendContacts() {
    return mSecureStorage.getUserData().getShouldSendContacts();
  }

  public void storeAccessCode(String accessCode) {
    mSecureStorage.setUserData(mSecureStorage.getUserData().setAccessCode(accessCode));
  }

  public void storeAesKey(String aesKey) {
    this.mSecureStorage.setBackendData(
            this.mSecureStorage.getBackendData().setAesKey(aesKey)
    );
  }

  /**
   * Loads storage on demand before writing. The callback is optional, and only didLoad is called,
   * after the value is stored; didFailToLoad is never called here.
   */
  public void storeApiVersion(double version, ISecureStorage.ILoadedCallback callback) {
    if (!mSecureStorage.isLoaded()) {
      mSecureStorage.load();
    }

    mSecureStorage.storeDouble(DataStore.API_VERSION, version);

    if (callback != null) {
      callback.didLoad();
    }
  }

  public void storeAppSettings(IAppSettings appSettings) {
    this.mSecureStorage.setAppSettings(appSettings);
  }

  public void storeBackendUrl(String backendURl) {
    this.mSecureStorage.setBackendData(
            this.mSecureStorage.getBackendData().setBackendUrl(backendURl)
    );
  }

  /**
   * Updates the cache before persisting and resets the cached device ID hash.
   */
  public void storeDeviceId(String deviceId) {
    // A null deviceId also empties the cache, so the next getDeviceId reads the user record again.
    mDeviceId = deviceId;
    mUdidHash = null;

    this.mSecureStorage.setUserData(this.mSecureStorage.getUserData().setDeviceId(mDeviceId));
  }

  public void storeFirstSyncDone() {
    this.mSecureStorage.setUserData(
            this.mSecureStorage.getUserData().setFirstSyncDone(Boolean.TRUE)
    );
  }

  public void storeLastAccessCodeValidation(long lastAccessCodeValidation) {
    this.mSecureStorage.setUserData(
            this.mSecureStorage.getUserData().setLastAccessCodeValidation(lastAccessCodeValidation)
    );
  }

  /**
   * Same on-demand load as storeApiVersion, but with no callback.
   */
  public void storeLastAlertTime(long timeInMillis) {
    if (!mSecureStorage.isLoaded()) {
      mSecureStorage.load();
    }

    mSecureStorage.storeLong(DataStore.LAST_ALERT_TIME, timeInMillis);
  }

  /**
   * A null eTag is only logged, so this method never overwrites a stored tag with null.
   */
  public void storeLastContactsSyncETag(String eTag) {
    if (eTag == null) {
      Logger.warn(TAG, "contact sync: tried to store null etag");
      return;
    }

    this.mSecureStorage.setUserData(this.mSecureStorage.getUserData().setLastContactsSyncEtag(eTag));
  }

  /**
   * Same null guard as storeLastContactsSyncETag.
   */
  public void storeLastFeedPullETag(String eTag) {
    if (eTag == null) {
      Logger.warn(TAG, "last feed pull: tried to store null etag");
      return;
    }

    this.mSecureStorage.setUserData(this.mSecureStorage.getUserData().setLastFeedPullEtag(eTag));
  }

  public void storeLastForceResync(Date lastForcedResync) {
    this.mSecureStorage.setUserData(
            this.mSecureStorage.getUserData().setLastForceResync(lastForcedResync)
    );
  }

  public void storeOrganisationDisabled(boolean willDisable) {
    this.mSecureStorage.setUserData(
            this.mSecureStorage.getUserData().setOrganisationDisabled(willDisable)
    );
  }

  /**
   * Delegates to the type-less ISecureStorage.setPermissions, unlike the overload above, which
   * names a PermissionType.
   */
  public void storePermissions(IPermissions permissions) {
    mSecureStorage.setPermissions(permissions);
  }

  public void storePublicId(String publicId) {
    this.mSecureStorage.setBackendData(this.mSecureStorage.getBackendData().setPublicId(publicId));
  }

  public void storeRegistrationCompleted() {
    mSecureStorage.setUserData(mSecureStorage.getUserData().setRegistrationDone(Boolean.TRUE));
  }

  public void storeShouldForceResync(boolean should) {
    this.mSecureStorage.setUserData(this.mSecureStorage.getUserData().setShouldForceResync(should));
  }

  public void storeShouldResetPassword(boolean should) {
    this.mSecureStorage.setUserData(this.mSecureStorage.getUserData().setShouldResetPassword(should));
  }

  public void storeShouldSendContacts(Boolean should) {
    mSecureStorage.setUserData(mSecureStorage.getUserData().setShouldSendContacts(should));
  }

  public void storeSignupPin(String signupPin) {
    mSecureStorage.setUserData(mSecureStorage.getUserData().setSignupPin(signupPin));
  }

  /**
   * Writes the ID to both the user record and the database, so the two agree after the call; the
   * user record is written first.
   */
  public void storeThisUserId(String userId) {
    mSecureStorage.setUserData(mSecureStorage.getUserData().setUserId(userId));
    mSecureStorage.getDatabase().setThisUserId(userId);
  }

  /**
   * Same null guard as the other ETag setters.
   */
  public void storeUserChatSettingsLastPullETag(String eTag) {
    if (eTag == null) {
      Logger.warn(TAG, "user chat settings pull: tried to store null etag");
      return;
    }

    this.mSecureStorage.setUserData(this.mSecureStorage.getUserData().setLastChatSettingsPullEtag(eTag));
  }

  /**
   * Replaces the whole record at once, leaving the cached phone hash and device ID fields as they
   * are.
   */
  public void storeUserData(IUserData userData) {
    mSecureStorage.setUserData(userData);
  }

  public void storeUserDefinedBackendUrl(String backendURl) {
    mSecureStorage.storeString(DataStore.USER_DEFINED_BACKEND_URL, backendURl);
  }

  /**
   * Where to go once the user is authenticated again; cleared (null) before a new login.
   */
  public String getLastPostAuthTarget() {
    return mSecureStorage.getString(DataStore.LAST_POST_AUTH_TARGET);
  }

  /**
   * Stored as a plain string under LAST_POST_AUTH_TARGET, outside the user record.
   */
  public void setLastPostAuthTarget(String target) {
    mSecureStorage.storeString(DataStore.LAST_POST_AUTH_TARGET, target);
  }

  /**
   * Keeps the backend in use as the default host, so the next login goes to the same server.
   */
  public void updateDefaultHost() {
    String backendUrl = getBackendUrl();
    // A null backend URL leaves any earlier user-defined URL untouched.
    if (backendUrl != null) {
      storeUserDefinedBackendUrl(backendUrl);
    }
  }

  /**
   * Both values come from the BACKEND permission set; EMM permissions are not consulted.
   */
  public boolean useArcgisMaps() {
    // ArcGIS maps are used if and only if both PortalItemUrl and LicenseString are set
    return this.getPermissions().getPortalItemUrl() != null && this.getPermissions().getLicenseString() != null;
  }
}
