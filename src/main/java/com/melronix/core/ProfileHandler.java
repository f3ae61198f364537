package com.melronix.core;

import com.melronix.core.backend.IBackend;
import com.melronix.core.data.IDatabase;
import com.melronix.core.entities.IRole;
import com.melronix.core.entities.IUser;
import com.melronix.core.entities.IUserProfile;
import com.melronix.core.msgqueue.MessageQueue;

import java.io.File;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import unnamed.IllegalStateHelper;

/**
 * Coordinates profile loading, profile updates and profile picture upload/removal, fanning results
 * out to registered listeners. Backend calls run on the network executor and listener callbacks
 * are posted to the main thread.
 */
public class ProfileHandler {

    private final HashSet<IUploadProfilePictureListener> mPictureUploadListeners = new HashSet<>();
    private final HashSet<IRemoveProfilePictureListener> mRemoveProfilePictureListeners = new HashSet<>();
    /**
     * Listeners keyed by user id; a load result for one user reaches only that user's listeners.
     * Empty sets stay in the map after their last listener is removed.
     */
    private final Map<String, Set<IProfileLoadedListener>> mProfileLoadedListeners = new HashMap<>();
    private final IUsersLocalStore mUserRepository;
    private final IBackend mBackend;
    private final IAppExecutors mAppExecutors;
    /**
     * A single listener slot; setting a new one replaces the previous, and null means no one is
     * told about update results.
     */
    private IProfileUpdateListener mProfileUpdateListener = null;
    private final static String TAG = "ProfileHandler";

    /**
     * A listener handling the results when updating the profile picture
     */
    public interface IUploadProfilePictureListener {
        /**
         * Called if the profile picture upload succeeded
         */
        void pictureUploadSucceeded();

        /**
         * Called if the profile picture upload failed.
         *
         * @param reason The reason for that failure
         */
        void pictureUploadFailed(IBackend.PictureUploadFailureReason reason);

        /**
         * Called if the profile picture upload is in progress.
         *
         * @param progress how much is already uploaded.
         */
        void pictureUploadProgress(double progress);
    }

    /**
     * A listener to check whenever remove profile picture was successful or not
     */
    public interface IRemoveProfilePictureListener {
        /**
         * Called if the profile picture removed successfuly
         */
        void removeProfilePictureSucceeded();

        /**
         * Called if the profile picture couldnt be removed.
         */
        void removeProfilePictureFailed();
    }

    /**
     * Interface to describe the callback for loading a user profile
     */
    public interface IProfileLoadedListener {
        void onProfileLoaded(IUserProfile profile);
        void onProfileLoadFailure(IBackend.GetProfileFailureReason failureReason);
        void onProfileNotModified();
    }

    /**
     * Interface to describe the callback for uploading user Profile data.
     */
    public interface IProfileUpdateListener {
        void profileUpdateSucceeded();
        void profileUpdateFailed(IBackend.PostProfileFailureReason failureReason);
    }

    public IUserProfile loadCachedUserProfile(IUser user) {
        return mUserRepository.getUserProfile(user);
    }

    public ProfileHandler(IDatabase database, IBackend backend, IAppExecutors appExecutors, MessageQueue messageQueue) {
        super();
        this.mUserRepository = database.getUsersRepository();
        this.mBackend = backend;
        this.mAppExecutors = appExecutors;
        this.mMessageQueue = messageQueue;
    }

    /**
     * A cached profile counts as fresh for one minute after its last pull from the backend.
     */
    private static final long sCacheExpiryTimeMillis = 60000;

    private final MessageQueue mMessageQueue;

    // Accessors used by the profile callbacks and the profile update command
    public static IAppExecutors getAppExecutors(ProfileHandler handler) {
        return handler.mAppExecutors;
    }

    public static IBackend getBackend(ProfileHandler handler) {
        return handler.mBackend;
    }

    /**
     * Returns the live set, not a copy, so callers iterate over the same set that add/remove
     * change.
     */
    public static HashSet<IUploadProfilePictureListener> getPictureUploadListeners(ProfileHandler handler) {
        return handler.mPictureUploadListeners;
    }

    public static IProfileUpdateListener getProfileUpdateListener(ProfileHandler handler) {
        return handler.mProfileUpdateListener;
    }

    public static HashSet<IRemoveProfilePictureListener> getRemoveProfilePictureListeners(ProfileHandler handler) {
        return handler.mRemoveProfilePictureListeners;
    }

    public static IUsersLocalStore getUserRepository(ProfileHandler handler) {
        return handler.mUserRepository;
    }

    public static void invokeNotifyProfileLoadFailure(ProfileHandler handler, String userId, IBackend.GetProfileFailureReason failureReason) {
        handler.notifyProfileLoadFailure(userId, failureReason);
    }

    public static void invokeNotifyProfileLoaded(ProfileHandler handler, String userId, IUserProfile profile) {
        handler.notifyProfileLoaded(userId, profile);
    }

    public static void invokeNotifyProfileNotModified(ProfileHandler handler, String userId) {
        handler.notifyProfileNotModified(userId);
    }

    public static String getTag() {
        return TAG;
    }

    /**
     * Compares against the pull time, not the update time. Example: pulled at 1,000,000 ms, it
     * expires once the clock passes 1,060,000 ms.
     */
    private boolean isCacheExpired(IUserProfile profile) {
        return (profile.getLastPullTimestamp() + sCacheExpiryTimeMillis < new Date().getTime());
    }

    private void loadUserProfileFromBackend(final IUser user, final Date date) {
        mAppExecutors.networkIO().execute(() -> doLoadUserProfileFromBackend(user, date));
    }

    /**
     * The date is sent so the backend can answer "not modified" when nothing changed since that
     * time.
     */
    private void doLoadUserProfileFromBackend(final IUser user, Date date) {
        mBackend.getUserProfile(user, date, new ProfileDownloadCallback(this, user));
    }

    /**
     * Returns null rather than an empty set for a user with no listeners, so every caller must
     * null-check.
     */
    private Set<IProfileLoadedListener> getProfileListenerForUserId(String userId) {
        if(mProfileLoadedListeners.containsKey(userId)) {
            return mProfileLoadedListeners.get(userId);
        }

        return null;
    }

    private void notifyProfileLoaded(String userId, IUserProfile profile) {
        Set<IProfileLoadedListener> listeners = getProfileListenerForUserId(userId);
        if(listeners != null) {
            for(IProfileLoadedListener listener : listeners) {
                listener.onProfileLoaded(profile);
            }
        }
    }

    private void notifyProfileLoadFailure(String userId, IBackend.GetProfileFailureReason failureReason) {
        Set<IProfileLoadedListener> listeners = getProfileListenerForUserId(userId);
        if(listeners != null) {
            for(IProfileLoadedListener listener : listeners) {
                listener.onProfileLoadFailure(failureReason);
            }
        }
    }


    private void notifyProfileNotModified(String userId) {
        Set<IProfileLoadedListener> listeners = getProfileListenerForUserId(userId);
        if(listeners != null) {
            for(IProfileLoadedListener l : listeners) {
                l.onProfileNotModified();
            }
        }
    }

    /**
     * A missing profile always needs a download; otherwise only an expired one does.
     */
    private boolean shouldDownloadUserProfile(IUserProfile userProfileEntity) {
        if(userProfileEntity == null) {
            return true;
        }

        return isCacheExpired(userProfileEntity);
    }


    /**
     * Adds a listener handling the result of a profile picture upload
     *
     * @param listener The listener handling the result of an upload.
     */
    public void addPictureUploadListener(IUploadProfilePictureListener listener) {
        mPictureUploadListeners.add(listener);
    }

    /**
     * Adds a listener getting user profile updates after calling `loadUserProfile(IUser)`
     */
    public void addProfileLoadedListener(String userId, IProfileLoadedListener listener) {
        Set<IProfileLoadedListener> listeners;
        if(!mProfileLoadedListeners.containsKey(userId)) {
            listeners = new HashSet<>();
            mProfileLoadedListeners.put(userId, listeners);
        }
        else {
            listeners = mProfileLoadedListeners.get(userId);
        }

        if(listeners != null) {
            listeners.add(listener);
        }
    }

    /**
     * Adds a listener handling the result of a remove profile picture.
     *
     * @param listener The listener handling the result of a removal.
     */
    public void addRemoveProfilePictureListener(IRemoveProfilePictureListener listener) {
        mRemoveProfilePictureListeners.add(listener);
    }

    public IUser getUser(String userId) {
        return mUserRepository.getUserById(userId);
    }

    /**
     * Loads a user profile from the DB without communicating with the backend
     */
    public IUserProfile loadCachedUserProfile(String userId) {
        IUser user = getUser(userId);
        return mUserRepository.getUserProfile(user);
    }

    /**
     * Loads a user profile. If this profile does not exist in the database or is older than one minute, the backend will be asked to deliver data.
     * In that case, the backend delivers the data only if it changed since our last data pull.
     *
     * @param user The user object for which we want to load the profile
     */
    public void loadUserProfile(IUser user) {
        IUserProfile userProfileEntity = mUserRepository.getUserProfile(user);
        if(userProfileEntity != null && !shouldDownloadUserProfile(userProfileEntity)) {
            notifyProfileNotModified(user.getUserId());
            return;
        }
        // The request carries the last update time, while expiry is judged by the last pull time.
        loadUserProfileFromBackend(user, userProfileEntity == null ? new Date(0) : new Date(userProfileEntity.getLastUpdatedTimestamp()));
    }

    /**
     * Removes a listener that previously has been added using addPictureUploadListener
     *
     * @param listener The listener handling the result of an upload.
     */

    public void removePictureUploadListener(IUploadProfilePictureListener listener) {
        mPictureUploadListeners.remove(listener);
    }

    /**
     * Removes a profile loaded listener for a user.
     */
    public void removeProfileLoadedListener(String userId, IProfileLoadedListener listener) {
        if(mProfileLoadedListeners.containsKey(userId)) {
            Set<IProfileLoadedListener> listeners = mProfileLoadedListeners.get(userId);
            if(listeners != null) {
                listeners.remove(listener);
            }
        }
    }

    /**
     * Removes a listener that previously has been added using addRemoveProfilePictureListener
     *
     * @param listener The listener handling the result of a removal.
     */
    public void removeRemoveProfilePictureListener(IRemoveProfilePictureListener listener) {
        mRemoveProfilePictureListeners.remove(listener);
    }

    /**
     * removes a profile picture for the given user.
     *
     * @param userId the userId of the profile
     */
    public void removeProfilePicture(String userId) {
        mAppExecutors.networkIO().execute(() -> doRemoveProfilePicture(userId));
    }

    private void doRemoveProfilePicture(String userId) {
        mBackend.removeProfilePicture(userId, new RemovePictureCallback(this));
    }

    /**
     * Provides a list of all Roles that this user has
     *
     * @param userId the id of the user
     * @return a list of roles
     */
    public List<IRole> searchRolesByUserId(String userId) {
        return mUserRepository.searchRolesByUserId(userId);
    }

    public List<IUser> searchUsersByProfileFieldsExceptThisUser(String userId) {
        return mUserRepository.searchUsersByProfileFieldsExceptThisUser(userId);
    }

    public void setProfileUpdateListener(IProfileUpdateListener listener) {
        this.mProfileUpdateListener = listener;
    }

    /**
     * Stamps the local update time before queueing, so the stored and posted profile carry the
     * edit time. A profile without a user id is reported and never queued.
     */
    public void updateProfile(IUserProfile profile) {
        if(profile.getUserId() != null) {
            profile.setLastUpdatedTimestamp(new Date().getTime());
            mMessageQueue.postCommand(new ProfileUpdateCommand(this, profile));
        }
        else {
            IllegalStateHelper.throwIllegalStateMessage("profile data without user id");
        }
    }

    /**
     * Upload a new image for the user profile.
     *
     * @param userId    the user id of user
     * @param imageFile A file containing the image.
     */
    public void uploadProfilePicture(String userId, File imageFile) {
        mAppExecutors.networkIO().execute(() -> doUploadProfilePicture(userId, imageFile));
    }

    private void doUploadProfilePicture(final String userId, File imageFile) {
        mBackend.uploadProfilePicture(userId, imageFile, new PictureUploadCallback(this));
    }
}
