/*
 * Relays the backend's profile picture upload events to the upload listeners registered on a
 * ProfileHandler. Each event is posted to the main-thread executor, and the handler's listener set
 * is iterated only there, so listeners run on the main thread whatever thread the backend reports
 * from.
 */
package com.melronix.core;

import com.melronix.core.backend.IBackend;
import com.melronix.core.utils.Logger;

class PictureUploadCallback implements IBackend.IUploadProfilePictureCallback {
    final ProfileHandler handler;

    PictureUploadCallback(ProfileHandler handler) {
        super();
        this.handler = handler;
    }

    @Override
    public void profilePictureUploadDidSucceed(String pictureUrl) {
        IAppExecutors appExecutors = ProfileHandler.getAppExecutors(handler);
        appExecutors.mainThread().execute(() -> doProfilePictureUploadDidSucceed());
    }

    @Override
    public void profilePictureUploadDidFail(final IBackend.PictureUploadFailureReason pictureUploadFailureReason) {
        // The reason is logged on the backend's thread before the hop, then passed unchanged to
        // every listener.
        Logger.error(ProfileHandler.getTag(), "Profile picture upload failed %s", String.valueOf(pictureUploadFailureReason));
        IAppExecutors appExecutors = ProfileHandler.getAppExecutors(handler);
        appExecutors.mainThread().execute(() -> doProfilePictureUploadDidFail(pictureUploadFailureReason));
    }

    @Override
    public void profilePictureUploadProgress(final double d) {
        Logger.trace(ProfileHandler.getTag(), "Picture profile upload progress %s", String.valueOf(d));
        IAppExecutors appExecutors = ProfileHandler.getAppExecutors(handler);
        appExecutors.mainThread().execute(() -> doProfilePictureUploadProgress(d));
    }

    private void doProfilePictureUploadDidFail(IBackend.PictureUploadFailureReason pictureUploadFailureReason) {
        // Iterates the handler's own set, not a copy, so the listeners registered when this task
        // runs are the ones notified.
        for (ProfileHandler.IUploadProfilePictureListener listener : ProfileHandler.getPictureUploadListeners(handler)) {
            listener.pictureUploadFailed(pictureUploadFailureReason);
        }
    }

    private void doProfilePictureUploadDidSucceed() {
        for (ProfileHandler.IUploadProfilePictureListener listener : ProfileHandler.getPictureUploadListeners(handler)) {
            listener.pictureUploadSucceeded();
        }
    }

    private void doProfilePictureUploadProgress(double d) {
        // Passes the backend's progress value through unchanged, with one main-thread task per
        // report.
        for (ProfileHandler.IUploadProfilePictureListener listener : ProfileHandler.getPictureUploadListeners(handler)) {
            listener.pictureUploadProgress(d);
        }
    }
}
