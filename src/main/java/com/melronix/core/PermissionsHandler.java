/*
 * Keeps the app's permission and settings state: the permissions last stored in the data store,
 * plus a merged copy in which EMM values given through setEMMPermissions override them, and every
 * permission-based check reads the merged copy. A load posts one PermissionsRequestCommand to the
 * message queue. The command and its callback reach back into this class through the static
 * accessors to store results, re-merge, apply the message retention policy and fire notifications.
 * Listener notifications are posted to the main-thread executor, while retention pruning runs on
 * the disk executor. The same state decides whether an access code must be set, when it must be
 * entered again, and which interval applies.
 */
package com.melronix.core;

import com.melronix.core.assets.AssetDirectories;
import com.melronix.core.backend.IBackend;
import com.melronix.core.data.DataStore;
import com.melronix.core.entities.IAppSettings;
import com.melronix.core.entities.IAppSettingsStorage;
import com.melronix.core.entities.IAttachment;
import com.melronix.core.entities.IAttachmentAsset;
import com.melronix.core.entities.IChat;
import com.melronix.core.entities.IMessage;
import com.melronix.core.entities.IPermissions;
import com.melronix.core.entities.ITextMessage;
import com.melronix.core.entities.IUserData;
import com.melronix.core.entities.Permissions;
import com.melronix.core.msgqueue.MessageQueue;
import com.melronix.core.utils.IPlatformUtils;
import com.melronix.core.utils.Logger;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.TimeZone;
import java.util.concurrent.atomic.AtomicBoolean;

public class PermissionsHandler {
    private static final String TAG = PermissionsHandler.class.getSimpleName();

    private final IBackend mBackend;
    private final MessageQueue mMessageQueue;
    private final DataStore mDataStore;
    private final IChatsLocalStore chatsLocalStore;
    private final IAppExecutors mAppExecutors;
    private final AssetDirectories mAssetDirectories;
    /**
     * Set while a permissions request is in flight. compareAndSet in loadPermissionsAndSettings
     * lets only one command be queued at a time, and the request callback or command clears it
     * when the request ends.
     */
    private final AtomicBoolean isLoading = new AtomicBoolean(false);
    /**
     * True from the moment retention pruning is scheduled until pruneMessagesUntil finishes;
     * shouldGetPermissions refuses to start a load meanwhile.
     */
    private final AtomicBoolean isApplyingRetentionPolicy = new AtomicBoolean(false);
    /**
     * These are HashSets, so adding the same listener twice registers it once. The notify methods
     * iterate over a copy, so a listener may remove itself during its own callback.
     */
    private final Set<IPermissionsAndSettingsListener> mUpdateListeners = new HashSet<>();
    private final Set<IAccessCodeListener> mAccessCodeListeners = new HashSet<>();
    private final Set<IColorChangeListener> mColorChangeListeners = new HashSet<>();
    /**
     * One-shot callbacks: the set is cleared when the next load succeeds or reports an error, so
     * each registration is answered once.
     */
    private final Set<IPermissionLoadedCallback> mPermissionLoadedCallbacks = new HashSet<>();
    private final IAppSettingsStorage mAppSettingsStorage;
    private IMessagesSyncListener mMessagesSyncListener;
    /**
     * Permissions as last read from the data store, without EMM overrides, kept so the merge can
     * be redone when either source changes.
     */
    private IPermissions mPermissions;
    /**
     * Starts equal to the stored permissions and is replaced by the merge result once EMM values
     * arrive or a load succeeds.
     */
    private IPermissions mMergedPermissions;
    /**
     * Null until setEMMPermissions gives a value; while null, the merge after a load returns the
     * stored permissions as they are.
     */
    private Permissions mEMMPermissions = null;
    private final IPlatformUtils mPlatformUtils;

    /**
     * Time of the last successful load and whether the latest attempt failed; written by the
     * request callback and command, read by shouldGetPermissions.
     */
    private Date mLastCheck = null;
    private boolean mLastCheckFailed = false;

    /**
     * Converts the EMM access code interval into milliseconds during the merge: an EMM value of 5
     * becomes 5 * 60000 = 300000 ms.
     */
    public static final int ACCESS_CODE_INTERVAL_GRANULATION = 60000; // 60 seconds granularity of minimum interval

    /************************************************/
    /******************** PUBLIC ********************/
    /************************************************/
    public PermissionsHandler(IBackend backend, MessageQueue messageQueue, IChatsLocalStore chatsLocalStore,
            DataStore dataStore, AssetDirectories assetDirectories, IPlatformUtils platformUtils, IAppExecutors appExecutors, IAppSettingsStorage appSettingsStorage) {
        mBackend = backend;
        mMessageQueue = messageQueue;
        this.chatsLocalStore = chatsLocalStore;
        mPlatformUtils = platformUtils;
        mAppExecutors = appExecutors;
        mDataStore = dataStore;
        // Both fields start from the persisted permissions, so the access code checks work before
        // any load or EMM merge.
        mPermissions = dataStore.getPermissions();
        mMergedPermissions = dataStore.getPermissions();
        mAssetDirectories = assetDirectories;
        mAppSettingsStorage = appSettingsStorage;
    }

    /**
     * Deletes the given {@link IChat}'s that have no text messages.
     */
    public void deleteEmptyChats(List<IChat> chats) {
        // Each chat is checked on its own and a chat with at least one text message is kept; an
        // empty list does nothing.
        for (IChat chat : chats) {
            if (!chat.hasTextMessages()) {
                chatsLocalStore.deleteChat(chat);
            }
        }
    }

    public IAppSettings getAppSettings() {
        return mAppSettingsStorage.get();
    }

    /**
     * The etag that should be used for the initial pull, derived from either the retention policy or the defined defaults
     *
     * @return the etag
     */
    public String getInitialPullEtag() {
        Long retentionPeriod = getMessagesRetentionPeriod();

        // A missing settings object, a missing period or a non-positive period all fall back to
        // three months before now.
        if (retentionPeriod == null || retentionPeriod <= 0) {
            return this.threeMonthsBackETag();
        }
        // Example: a period of 30 gives the current time moved 30 days back in UTC, which the
        // backend turns into the etag.
        Date retentionBackDate = this.getMessagesRetentionDate(retentionPeriod);
        return this.mBackend.dateToETag(retentionBackDate);
    }

    /**
     * Get the stored permissions, merged with the EMM permissions once these are set.
     *
     * @return The IPermissions object.
     */
    public IPermissions getPermissions() {
        return mMergedPermissions;
    }

    public int getUserAccessCodeInterval() {
        // Makes the same choice as shouldRequestAccessCode: the interval from the merged
        // permissions when the code is forced and an interval is given, otherwise the user's
        // stored interval, returned as int.
        if (mMergedPermissions.getUserAccessCode() != null &&
                mMergedPermissions.getUserAccessCode() &&
                mMergedPermissions.getUserAccessCodeInterval() != null) {
            return mMergedPermissions.getUserAccessCodeInterval().intValue();
        }
        return (int) mDataStore.getAccessCodeInterval();
    }

    public IUserData getUserData() {
        return mDataStore.getUserData();
    }

    public boolean isAccessCodeForced() {
        // A null flag in the merged permissions counts as not forced.
        return mMergedPermissions.getUserAccessCode() != null && mMergedPermissions.getUserAccessCode();
    }

    public boolean isApplyingRetentionPolicy() {
        return isApplyingRetentionPolicy.get();
    }

    public boolean isLoading() {
        return isLoading.get();
    }

    public boolean isUserAccessCodeEnabled() {
        return mDataStore.isAccessCodeEnabled();
    }

    public void loadPermissionsAndSettings() {
        loadPermissionsAndSettings(null);
    }

    public void loadPermissionsAndSettings(IPermissionLoadedCallback callback) {
        // The callback is kept even when a load is already running, so it is answered by the
        // result of that running load.
        if (callback != null) {
            mPermissionLoadedCallbacks.add(callback);
        }
        // compareAndSet makes the check and the set one atomic step, so concurrent calls queue at
        // most one command.
        if (isLoading.compareAndSet(false, true)) {
            PermissionsRequestCommand command = new PermissionsRequestCommand(this);
            mMessageQueue.postCommand(command);
        }
    }

    public void addAccessCodeListener(IAccessCodeListener listener) { mAccessCodeListeners.add(listener); }

    public void addColorChangeListener(IColorChangeListener listener) { mColorChangeListeners.add(listener); }

    public void addPermissionsUpdateListener(IPermissionsAndSettingsListener listener) { mUpdateListeners.add(listener); }

    public void removeAccessCodeListener(IAccessCodeListener listener) { mAccessCodeListeners.remove(listener); }

    public void removeColorChangeListener(IColorChangeListener listener) { mColorChangeListeners.remove(listener); }

    public void removePermissionsUpdateListener(IPermissionsAndSettingsListener listener) { mUpdateListeners.remove(listener); }

    public void setEMMPermissions(Permissions emmPermissions) {
        this.mEMMPermissions = emmPermissions;
        // With null, the merged permissions stay as they are until the next successful load
        // re-merges and takes the stored permissions alone.
        if (emmPermissions != null) {
            this.mMergedPermissions = mergeEMMPermissions(this.mPermissions, emmPermissions);
        }
        // Runs in both cases, since new EMM values may force the access code or change its
        // interval.
        notifyAccessCodeShouldBeRequired();
    }

    public void setForceSyncListener(IMessagesSyncListener listener) {
        this.mMessagesSyncListener = listener;
    }

    public void removeForceSyncListener() {
        this.mMessagesSyncListener = null;
    }

    public void notifyForceSync() {
        // The listener is read when the posted task runs on the main thread, so a listener removed
        // in between is not called.
        mAppExecutors.mainThread().execute(this::notifyForceSyncListener);
    }

    public void setUserAccessCode(boolean enabled) {
        mDataStore.enableAccessCode(enabled);
        // Enabling checks at once whether a code must be set or entered again; disabling clears
        // the stored code and sets the user interval to 0.
        if (enabled) {
            notifyAccessCodeShouldBeRequired();
        } else {
            resetAccessCode();
        }
    }

    /** Stores the access code interval picked in minutes (the stored interval is in milliseconds). */
    public void setTimeout(int minutes) {
        // Example: 5 minutes becomes 5 * 60 * 1000 = 300000 ms; the long literal keeps the product
        // in long arithmetic.
        setUserAccessCodeInterval(minutes * 60 * 1000L);
    }

    public void setUserAccessCodeInterval(long userAccessCodeInterval) {
        mDataStore.setAccessCodeInterval(userAccessCodeInterval);
    }

    /**
     * Determine if new permissions should be requested: never while loading or applying the retention policy,
     * and after a successful check at most once a minute.
     *
     * @return true if nothing is running, and enough time has passed or this is our first run or the last check failed.
     */
    public boolean shouldGetPermissions() {
        // First case: no check has run yet, or the last one failed, so a request may start at
        // once.
        if ( !isLoading.get()
                && !isApplyingRetentionPolicy.get()
                && (mLastCheck==null || mLastCheckFailed)) {
            return true; // true when called on startup, or when retrying after a failure
        } else if (!isLoading.get() && !isApplyingRetentionPolicy.get() && mLastCheck != null && !mLastCheckFailed ) {
            Calendar oneMinuteAgo = Calendar.getInstance();
            oneMinuteAgo.add(Calendar.MINUTE, -1);
            Date oneMinuteAgoDate = oneMinuteAgo.getTime();

            return mLastCheck.before(oneMinuteAgoDate);
        }

        // Reached only while a load is running or retention is being applied.
        return false;
    }

    public boolean shouldRequestAccessCode() {
        // Only asks when a code is already stored and the time since the last successful
        // validation exceeds the interval in milliseconds. Example: interval 300000, last
        // validation at 10:00:00, now 10:06:00 gives 360000 > 300000, so true; at 10:04:00 it is
        // false.
        if (mDataStore.isAccessCodeSet()) {
            long interval;
            // if user access code is enabled from the userAccessCode
            // we will override the user interval with the one in the userAccessCodeInterval
            if (mMergedPermissions.getUserAccessCode() != null && mMergedPermissions.getUserAccessCode()
                    && mMergedPermissions.getUserAccessCodeInterval() != null) {
                interval = mMergedPermissions.getUserAccessCodeInterval();
            } else {
                interval = mDataStore.getAccessCodeInterval();
            }

            if (interval == 0) {
                // a zero interval asks for the access code after one second
                interval = 1000;
            }

            long lastValidation = mDataStore.getLastAccessCodeValidation();
            long now = System.currentTimeMillis();

            // The comparison is strict: a difference exactly equal to the interval is not yet
            // expired.
            boolean expired = now - lastValidation > interval;

            if (expired) {
                return true;
            }
        }

        return false;
    }

    public boolean shouldSetAccessCode() {
        // A stored code always wins: no new code is needed, even when the permissions force one.
        if (mDataStore.isAccessCodeSet()) {
            return false;
        }

        // needed when the user enabled the access code or the permissions force it
        return mDataStore.isAccessCodeEnabled() || (
                mMergedPermissions.getUserAccessCode() != null && mMergedPermissions.getUserAccessCode());
    }

    public void storeAccessCode(String value) {
        // Only the SHA-256 value from the platform utils is kept. Storing also counts as a
        // validation, so the user is not asked for the code again right after setting it.
        String sha256Value = mPlatformUtils.sha256(value);
        mDataStore.storeAccessCode(sha256Value);
        mDataStore.storeLastAccessCodeValidation(System.currentTimeMillis());
    }

    public void storeUserData(IUserData user) {
        mDataStore.storeUserData(user);
    }

    public boolean validateAccessCode(String value) {
        // Returns false when no code is stored; otherwise the input is hashed the same way as in
        // storeAccessCode and compared with the stored value.
        String storedSha256 = mDataStore.getAccessCode();

        if (storedSha256 == null) {
            return false;
        }

        String sha256Value = mPlatformUtils.sha256(value);
        boolean isMatch = storedSha256.equals(sha256Value);

        if (isMatch) {
            // only a successful validation updates the timestamp
            mDataStore.storeLastAccessCodeValidation(System.currentTimeMillis());
        }

        return isMatch;
    }

    // Accessors used by the permissions request command and its callback

    public static AtomicBoolean getLoadingFlag(PermissionsHandler handler) {
        // Returns the flag itself, not its value, so the command and callback can clear it when a
        // request ends.
        return handler.isLoading;
    }

    public static IAppExecutors getAppExecutors(PermissionsHandler handler) {
        return handler.mAppExecutors;
    }

    public static IAppSettingsStorage getAppSettingsStorage(PermissionsHandler handler) {
        return handler.mAppSettingsStorage;
    }

    public static IBackend getBackend(PermissionsHandler handler) {
        return handler.mBackend;
    }

    public static DataStore getDataStore(PermissionsHandler handler) {
        return handler.mDataStore;
    }

    public static Permissions getEmmPermissions(PermissionsHandler handler) {
        return handler.mEMMPermissions;
    }

    public static IPermissions getStoredPermissions(PermissionsHandler handler) {
        return handler.mPermissions;
    }

    public static String getTag() {
        return TAG;
    }

    public static void setLastCheck(PermissionsHandler handler, Date lastCheck) {
        handler.mLastCheck = lastCheck;
    }

    public static void setLastCheckFailed(PermissionsHandler handler, boolean lastCheckFailed) {
        handler.mLastCheckFailed = lastCheckFailed;
    }

    public static void setMergedPermissions(PermissionsHandler handler, IPermissions mergedPermissions) {
        // Replaces the merged permissions without merging; the callback passes in the result of
        // mergeEmmPermissionsOf.
        handler.mMergedPermissions = mergedPermissions;
    }

    public static void setStoredPermissions(PermissionsHandler handler, IPermissions permissions) {
        handler.mPermissions = permissions;
    }

    public static void applyRetentionPolicyOf(PermissionsHandler handler, IAppSettings settings) {
        handler.applyRetentionPolicy(settings);
    }

    public static boolean checkForceSyncRequired(PermissionsHandler handler, Long oldRetention, Long newRetention) {
        return handler.isForceSyncRequired(oldRetention, newRetention);
    }

    public static IPermissions mergeEmmPermissionsOf(PermissionsHandler handler, IPermissions backend, Permissions emm) {
        return handler.mergeEMMPermissions(backend, emm);
    }

    public static void dispatchAccessCodeShouldBeRequired(PermissionsHandler handler) {
        handler.notifyAccessCodeShouldBeRequired();
    }

    public static void dispatchColorChange(PermissionsHandler handler) {
        handler.notifyColorChange();
    }

    public static void dispatchPermissionLoadError(PermissionsHandler handler) {
        handler.notifyPermissionLoadError();
    }

    public static void dispatchPermissionLoaded(PermissionsHandler handler) {
        handler.notifyPermissionLoaded();
    }

    public static void dispatchPermissionsAndSettingsUpdateFailed(PermissionsHandler handler) {
        handler.notifyPermissionsAndSettingsUpdateFailed();
    }

    public static void dispatchPermissionsAndSettingsUpdated(PermissionsHandler handler) {
        handler.notifyPermissionsAndSettingsUpdated();
    }

    public static void dispatchPermissionsAndSettingsWillUpdate(PermissionsHandler handler) {
        handler.notifyPermissionsAndSettingsWillUpdate();
    }

    public static void dispatchResetAccessCode(PermissionsHandler handler) {
        handler.resetAccessCode();
    }

    /************************************************/
    /******************** PRIVATE *******************/
    /************************************************/
    private void applyRetentionPolicy(IAppSettings settings) {
        // A null settings object, a null period or a non-positive period applies no retention. In those
        // cases the flag stays unset and no listeners are notified.
        if (settings == null) {
            Logger.warn(TAG, "Settings is null, cannot apply retention policy");
            return;
        }

        Long retentionPeriod = settings.getMessagesRetentionPeriod();

        if (retentionPeriod == null) {
            Logger.warn(TAG, "Retention period is null, skipping retention policy");
            return;
        }

        if (retentionPeriod <= 0) {
            // nothing to apply
            return;
        }

        // Listeners are told before the flag is set and before pruning is queued on the disk
        // executor; pruneMessagesUntil clears the flag when it finishes.
        notifyRetentionPolicyWillStartApplying();
        isApplyingRetentionPolicy.set(true);
        mAppExecutors.diskIO().execute(() -> pruneMessagesUntil(retentionPeriod));
    }

    private Date untilDate(long days) {
        // Works in the default time zone. Calendar.add carries across month and year boundaries,
        // so 40 days back from March 10 of a non-leap year is January 29.
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, -(int) days);
        return calendar.getTime();
    }

    private Date threeMonthsBack() {
        // Default start for the initial pull when no positive retention period is set.
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.MONTH, -3);
        return calendar.getTime();
    }

    /**
     * The ETag for 3 months back
     *
     * @return the ETag string
     */
    private String threeMonthsBackETag() {
        Date lastSync = this.threeMonthsBack();
        return mBackend.dateToETag(lastSync);
    }

    private Date getMessagesRetentionDate(Long retentionPeriod) {
        // Unlike untilDate, this works in UTC, where every day is exactly 24 hours long.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeZone(TimeZone.getTimeZone("UTC"));
        calendar.add(Calendar.DAY_OF_YEAR, (retentionPeriod.intValue() * -1));

        return calendar.getTime();
    }

    private Long getMessagesRetentionPeriod() {
        IAppSettings appSettings = this.getAppSettings();
        if (appSettings == null) {
            Logger.warn(TAG, "AppSettings is null, cannot get messages retention period");
            return null;
        }

        return appSettings.getMessagesRetentionPeriod();
    }

    private boolean isForceSyncRequired(Long oldRetention, Long newRetention) {
        // A missing previous period never forces a sync, e.g. when settings are stored for the
        // first time. Otherwise any change does, including a change to null: 30 then 60 gives
        // true, 30 then 30 gives false.
        if(oldRetention == null){
            return false;
        }

        return !Objects.equals(newRetention, oldRetention);
    }


    private boolean mergePermission(Boolean stored, Boolean emm) {
        // The EMM value wins when present, otherwise the stored one; when both are null the
        // permission defaults to true.
        if (emm == null) {
            if (stored == null) {
                return true;
            }

            return stored;
        } else {
            return emm;
        }
    }

    private String mergePermission(String stored, String emm) {
        // The EMM string wins when not null, otherwise the stored string is used, which may itself
        // be null.
        if (emm == null) {
            return stored;
        } else {
            return emm;
        }
    }

    private IPermissions mergeEMMPermissions(IPermissions backend, IPermissions emm) {
        // Builds a new Permissions object field by field. A null backend is replaced by a new
        // Permissions, and a null EMM returns that backend object itself instead of a merged copy.
        Permissions merged = new Permissions();
        if (backend == null) {
            backend = new Permissions();
        }

        if (emm == null) {
            return backend;
        }

        merged.setAllowAccessPhotos(mergePermission(backend.getAllowAccessPhotos(), emm.getAllowAccessPhotos()));
        merged.setAllowAccessVideos(mergePermission(backend.getAllowAccessVideos(), emm.getAllowAccessVideos()));
        merged.setAllowAccessMicrophone(mergePermission(backend.getAllowAccessMicrophone(), emm.getAllowAccessMicrophone()));
        merged.setAllowAccessLocation(mergePermission(backend.getAllowAccessLocation(), emm.getAllowAccessLocation()));
        merged.setAllowLiveLocation(mergePermission(backend.getAllowLiveLocation(), emm.getAllowLiveLocation()));
        merged.setAllowAccessCalendar(mergePermission(backend.getAllowAccessCalendar(), emm.getAllowAccessCalendar()));
        merged.setAllowFileSharing(mergePermission(backend.getAllowFileSharing(), emm.getAllowFileSharing()));
        merged.setAllowOpenIn(mergePermission(backend.getAllowOpenIn(), emm.getAllowOpenIn()));
        merged.setAllowCopyPaste(mergePermission(backend.getAllowCopyPaste(), emm.getAllowCopyPaste()));
        merged.setAllowEmailConversation(mergePermission(backend.getAllowEmailConversation(), emm.getAllowEmailConversation()));
        merged.setAllowInviteMembers(mergePermission(backend.getAllowInviteMembers(), emm.getAllowInviteMembers()));
        merged.setAllowLeaveConversation(mergePermission(backend.getAllowLeaveConversation(), emm.getAllowLeaveConversation()));
        merged.setAllowAttachments(mergePermission(backend.getAllowAttachments(), emm.getAllowAttachments()));
        merged.setAllowAccessCamera(mergePermission(backend.getAllowAccessCamera(), emm.getAllowAccessCamera()));
        merged.setAllowNotificationPreview(mergePermission(backend.getAllowNotificationPreview(), emm.getAllowNotificationPreview()));
        merged.setAllowBlockingUsers(mergePermission(backend.getAllowBlockingUsers(), emm.getAllowBlockingUsers()));
        merged.setAllowInteractiveAttachments(mergePermission(backend.getAllowInteractiveAttachments(), emm.getAllowInteractiveAttachments()));
        merged.setAllowAutoSaveMedia(mergePermission(backend.getAllowAutoSaveMedia(), emm.getAllowAutoSaveMedia()));
        merged.setAllowCloseSessions(mergePermission(backend.getAllowCloseSessions(), emm.getAllowCloseSessions()));
        merged.setAllowChangePassword(mergePermission(backend.getAllowChangePassword(), emm.getAllowChangePassword()));
        merged.setAllowCloseChats(mergePermission(backend.getAllowCloseChats(), emm.getAllowCloseChats()));
        merged.setAllowDeleteMessages(mergePermission(backend.getAllowDeleteMessages(), emm.getAllowDeleteMessages()));
        merged.setAllowDisableReadReceipts(mergePermission(backend.getAllowDisableReadReceipts(), emm.getAllowDisableReadReceipts()));
        merged.setAllowInternalBrowser(mergePermission(backend.getAllowInternalBrowser(), emm.getAllowInternalBrowser()));
        merged.setEnableAlerting(mergePermission(backend.enableAlerting(), emm.enableAlerting()));
        merged.setEnableSOSButton(mergePermission(backend.enableSOSButton(), emm.enableSOSButton()));
        merged.setAllowReplyFromNotifications(mergePermission(backend.getAllowReplyFromNotifications(), emm.getAllowReplyFromNotifications()));
        merged.setAllowPushToTalk(mergePermission(backend.getAllowPushToTalk(), emm.getAllowPushToTalk()));
        merged.setAllowVoipCalls(mergePermission(backend.getAllowVoipCalls(), emm.getAllowVoipCalls()));
        merged.setAllowVoipGroupCalls(mergePermission(backend.getAllowVoipGroupCalls(), emm.getAllowVoipGroupCalls()));


        // For this number the EMM value wins if set, otherwise the backend value is copied as is,
        // null included, with no default as for the boolean fields.
        if (emm.getMaxGroupCallMembers() != null) {
            merged.setMaxGroupCallMembers(emm.getMaxGroupCallMembers());
        } else {
            merged.setMaxGroupCallMembers(backend.getMaxGroupCallMembers());
        }

        merged.setPortalItemUrl(mergePermission(backend.getPortalItemUrl(), emm.getPortalItemUrl()));
        merged.setEmergencyBroadcastGroupId(mergePermission(backend.getEmergencyBroadcastGroupId(), emm.getEmergencyBroadcastGroupId()));
        merged.setLicenseString(mergePermission(backend.getLicenseString(), emm.getLicenseString()));

        // The flag and its interval come from one source as a pair. When EMM sets the flag, only
        // the EMM interval is used, converted to milliseconds (5 becomes 300000), and if EMM gives
        // no interval it stays unset even when the backend has one. A backend interval is copied
        // without conversion.
        if (emm.getUserAccessCode() != null) {
            merged.setUserAccessCode(emm.getUserAccessCode());
            if (emm.getUserAccessCodeInterval() != null) {
                long interval = emm.getUserAccessCodeInterval() * ACCESS_CODE_INTERVAL_GRANULATION;
                merged.setUserAccessCodeInterval(interval);
            }
        } else {
            merged.setUserAccessCode(backend.getUserAccessCode());
            if (backend.getUserAccessCodeInterval() != null) {
                merged.setUserAccessCodeInterval(backend.getUserAccessCodeInterval());
            }
        }
        return merged;
    }

    private void notifyAccessCodeRequiredListeners() {
        // Iterates over a copy, so a listener can register or unregister during the call without a
        // ConcurrentModificationException; the other notify methods do the same.
        Set<IAccessCodeListener> listeners = new HashSet<>(mAccessCodeListeners);
        for (IAccessCodeListener listener : listeners) {
            listener.shouldValidateAccessCode();
        }
    }

    private void notifyAccessCodeSetListeners() {
        Set<IAccessCodeListener> listeners = new HashSet<>(mAccessCodeListeners);
        for (IAccessCodeListener listener : listeners) {
            listener.shouldSetAccessCode();
        }
    }

    private void notifyColorChangeListeners() {
        Set<IColorChangeListener> listeners = new HashSet<>(mColorChangeListeners);
        for (IColorChangeListener listener : listeners) {
            listener.onColorChange();
        }
    }

    private void notifyForceSyncListener() {
        // Read once into a local, so clearing the listener on another thread cannot null it
        // between the check and the call.
        IMessagesSyncListener listener = mMessagesSyncListener;
        if (listener != null) {
            listener.shouldPerformMessagesSync();
        }
    }

    private void notifyPermissionLoadErrorCallbacks() {
        // Copied and cleared before any call, so a callback that starts a new load registers for
        // that next load instead of being answered again here.
        Set<IPermissionLoadedCallback> callbacks = new HashSet<>(mPermissionLoadedCallbacks);
        mPermissionLoadedCallbacks.clear();

        for (IPermissionLoadedCallback callback : callbacks) {
            callback.onPermissionLoadError();
        }
    }

    private void notifyPermissionLoadedCallbacks() {
        Set<IPermissionLoadedCallback> callbacks = new HashSet<>(mPermissionLoadedCallbacks);
        mPermissionLoadedCallbacks.clear();

        for (IPermissionLoadedCallback callback : callbacks) {
            callback.onPermissionLoaded();
        }
    }

    private void notifyUpdateFailedListeners() {
        Set<IPermissionsAndSettingsListener> listeners = new HashSet<>(mUpdateListeners);
        for (IPermissionsAndSettingsListener listener : listeners) {
            listener.permissionsAndSettingsUpdateFailed();
        }
    }

    private void notifyPermissionsAndSettingsUpdatedListeners() {
        Set<IPermissionsAndSettingsListener> listeners = new HashSet<>(mUpdateListeners);
        for (IPermissionsAndSettingsListener listener : listeners) {
            listener.permissionsAndSettingsUpdated();
        }
    }

    private void notifyPermissionsAndSettingsWillUpdateListeners() {
        Set<IPermissionsAndSettingsListener> listeners = new HashSet<>(mUpdateListeners);
        for (IPermissionsAndSettingsListener listener : listeners) {
            listener.permissionsAndSettingsWillUpdate();
        }
    }

    private void notifyRetentionPolicyAppliedListeners(int deletedCount) {
        Set<IPermissionsAndSettingsListener> listeners = new HashSet<>(mUpdateListeners);
        for (IPermissionsAndSettingsListener listener : listeners) {
            listener.retentionPolicyApplied(deletedCount);
        }
    }

    private void notifyRetentionPolicyStartListeners() {
        Set<IPermissionsAndSettingsListener> listeners = new HashSet<>(mUpdateListeners);
        for (IPermissionsAndSettingsListener listener : listeners) {
            listener.retentionPolicyWillStartApplying();
        }
    }
    
    /**
     * Delete the messages older than the given number of days, their attachment assets
     * and the chats left without text messages
     *
     * @param epochTime number of days to keep
     */
    private void pruneMessagesUntil(long epochTime) {
        // untilDate turns the day count into a local-time cut-off, and the store returns every
        // message up to that date.
        Date date = untilDate(epochTime);
        List<IMessage> messages = chatsLocalStore.getAllMessagesUntil(date);
        List<IChat> chatsToCheck = new ArrayList<>();

        // The count is taken before deletion and reported to listeners. Each chat is collected
        // once, by equals, so it can be checked after its old messages are gone.
        int deletedCount = messages.size();
        for (IMessage message : messages) {
            IChat chat = message.getChat();
            if (chat != null && !chatsToCheck.contains(chat)) {
                chatsToCheck.add(chat);
            }

            // Only text messages are searched for attachments, and only asset attachments have an
            // encrypted file, deleted by asset id before the messages themselves.
            if (message instanceof ITextMessage) {
                ITextMessage textMessage = (ITextMessage) message;
                List<IAttachment> attachments = textMessage.getAttachments();

                for (IAttachment attachment : attachments) {
                    if (attachment instanceof IAttachmentAsset) {
                        String assetId = ((IAttachmentAsset) attachment).getAssetId();
                        mAssetDirectories.deleteEncryptedAsset(assetId);
                    }
                }
            }
        }

        // Skips the store call when no message is old enough.
        if (deletedCount > 0) {
            chatsLocalStore.deleteMessages(messages);
        }
        // Runs after the messages are deleted, so each chat is checked for text messages once they
        // are gone.
        deleteEmptyChats(chatsToCheck);

        // The flag is cleared before listeners are told, so shouldGetPermissions allows a new load
        // as soon as they hear the result.
        isApplyingRetentionPolicy.set(false);
        notifyRetentionPolicyApplied(deletedCount);
    }

    private void resetAccessCode() {
        // Overwrites the stored code and sets the user interval to 0; shouldRequestAccessCode
        // reads a zero interval as 1000 ms.
        mDataStore.storeAccessCode("");
        mDataStore.setAccessCodeInterval(0L);
    }

    private void notifyAccessCodeShouldBeRequired() {
        // With a stored code, listeners are asked to validate only once it has expired; without
        // one, they are asked to set a code when it is enabled or forced. Both notifications are
        // posted to the main thread.
        if (mDataStore.isAccessCodeSet()) {
            if (shouldRequestAccessCode()) {
                mAppExecutors.mainThread().execute(this::notifyAccessCodeRequiredListeners);
            }
        } else if (shouldSetAccessCode()) {
            notifyAccessCodeShouldBeSet();
        }
    }

    private void notifyAccessCodeShouldBeSet() {
        mAppExecutors.mainThread().execute(this::notifyAccessCodeSetListeners);
    }

    private void notifyColorChange() {
        mAppExecutors.mainThread().execute(this::notifyColorChangeListeners);
    }

    private void notifyPermissionLoadError() {
        mAppExecutors.mainThread().execute(this::notifyPermissionLoadErrorCallbacks);
    }

    private void notifyPermissionLoaded() {
        mAppExecutors.mainThread().execute(this::notifyPermissionLoadedCallbacks);
    }

    private void notifyPermissionsAndSettingsUpdateFailed() {
        mAppExecutors.mainThread().execute(this::notifyUpdateFailedListeners);
    }

    private void notifyPermissionsAndSettingsUpdated() {
        mAppExecutors.mainThread().execute(this::notifyPermissionsAndSettingsUpdatedListeners);
    }

    private void notifyPermissionsAndSettingsWillUpdate() {
        mAppExecutors.mainThread().execute(this::notifyPermissionsAndSettingsWillUpdateListeners);
    }

    private void notifyRetentionPolicyApplied(int deletedCount) {
        mAppExecutors.mainThread().execute(() -> notifyRetentionPolicyAppliedListeners(deletedCount));
    }

    private void notifyRetentionPolicyWillStartApplying() {
        mAppExecutors.mainThread().execute(this::notifyRetentionPolicyStartListeners);
    }

    /**
     * Passed to loadPermissionsAndSettings; called on the main thread when a load succeeds or is
     * reported as failed, then dropped.
     */
    public interface IPermissionLoadedCallback {
        void onPermissionLoadError();

        void onPermissionLoaded();
    }

    /**
     * Called on the main thread through the notify methods; retentionPolicyApplied gets the number
     * of messages found and deleted by pruning.
     */
    public interface IPermissionsAndSettingsListener {
        void permissionsAndSettingsUpdateFailed();

        void permissionsAndSettingsUpdated();

        /**
         * Notifies when permissions or settings updates start
         */
        void permissionsAndSettingsWillUpdate();

        void retentionPolicyApplied(int deletedCount);

        void retentionPolicyWillStartApplying();
    }

    /**
     * shouldSetAccessCode is sent when no code is stored but one is needed;
     * shouldValidateAccessCode is sent when a stored code has expired.
     */
    public interface IAccessCodeListener {
        void shouldSetAccessCode();
        void shouldValidateAccessCode();
    }

    public interface IColorChangeListener {
        void onColorChange();
    }

    /**
     * Told on the main thread through notifyForceSync, which the request callback calls when the
     * retention period changes.
     */
    public interface IMessagesSyncListener {
        void shouldPerformMessagesSync();
    }
}
