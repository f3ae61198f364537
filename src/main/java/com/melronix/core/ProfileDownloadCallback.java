/*
 * Handles the backend's answer to a profile fetch that ProfileHandler.loadUserProfile started for
 * one user. A downloaded profile is written to the local user store on the reporting thread. The
 * result, a failure or a not-modified answer is then posted to the main thread and sent to the
 * handler's profile-loaded listeners for that user's id.
 */
package com.melronix.core;

import com.melronix.core.backend.IBackend;
import com.melronix.core.backend.IUserProfileResponse;
import com.melronix.core.entities.IUser;
import com.melronix.core.entities.IUserProfile;

import java.util.Date;

class ProfileDownloadCallback implements IBackend.IGetProfileCallback {
    final IUser user;
    final ProfileHandler handler;

    ProfileDownloadCallback(ProfileHandler handler, IUser user) {
        super();
        this.handler = handler;
        this.user = user;
    }

    @Override
    public void profileNotModified() {
        IAppExecutors appExecutors = ProfileHandler.getAppExecutors(handler);
        IUser currentUser = user;
        appExecutors.mainThread().execute(() -> doProfileNotModified(currentUser));
    }

    @Override
    public void profileDownloadDidSucceed(IUserProfileResponse iUserProfileResponse, Date date) {
        // The user id comes from the user captured at construction, not from the response.
        IUserProfile createUserProfile = ProfileHandler.getUserRepository(handler).createUserProfile(user.getUserId(), iUserProfileResponse.getAboutMe(), iUserProfileResponse.getDepartment(), iUserProfileResponse.getPhoneNumber(), iUserProfileResponse.getEmail(), iUserProfileResponse.getJobTitle());
        // Last-updated takes the server's date, which a later loadUserProfile sends back so the
        // backend can answer not-modified. Last-pull is the local time now, and it drives the
        // handler's 60000 ms expiry. For example, a profile stored at T and loaded again at
        // T+30000 skips the backend and reports not-modified.
        createUserProfile.setLastUpdatedTimestamp(date.getTime());
        createUserProfile.setLastPullTimestamp(new Date().getTime());
        // The profile is stored before the main-thread hop, so listeners that read the cached
        // profile see the new data.
        createUserProfile.store();
        IAppExecutors appExecutors = ProfileHandler.getAppExecutors(handler);
        IUser currentUser = user;
        appExecutors.mainThread().execute(() -> doProfileDownloadDidSucceed(currentUser, createUserProfile));
    }

    @Override
    public void profileDownloadDidFail(IBackend.GetProfileFailureReason getProfileFailureReason) {
        IAppExecutors appExecutors = ProfileHandler.getAppExecutors(handler);
        IUser currentUser = user;
        appExecutors.mainThread().execute(() -> doProfileDownloadDidFail(currentUser, getProfileFailureReason));
    }

    private void doProfileDownloadDidSucceed(IUser iUser, IUserProfile iUserProfile) {
        ProfileHandler.invokeNotifyProfileLoaded(handler, iUser.getUserId(), iUserProfile);
    }

    private void doProfileDownloadDidFail(IUser iUser, IBackend.GetProfileFailureReason getProfileFailureReason) {
        ProfileHandler.invokeNotifyProfileLoadFailure(handler, iUser.getUserId(), getProfileFailureReason);
    }

    private void doProfileNotModified(IUser iUser) {
        ProfileHandler.invokeNotifyProfileNotModified(handler, iUser.getUserId());
    }
}
