/*
 * Relays the backend's result of removing a profile picture to the removal listeners registered on
 * a ProfileHandler. Both outcomes are posted to the main-thread executor, which iterates the
 * handler's own listener set. Neither outcome carries details, so listeners learn only whether the
 * removal succeeded or failed.
 */
package com.melronix.core;

import com.melronix.core.backend.IBackend;

class RemovePictureCallback implements IBackend.IRemoveProfilePictureCallback {
    final ProfileHandler handler;

    RemovePictureCallback(ProfileHandler handler) {
        super();
        this.handler = handler;
    }

    @Override
    public void onSuccess() {
        IAppExecutors appExecutors = ProfileHandler.getAppExecutors(handler);
        appExecutors.mainThread().execute(() -> doOnSuccess());
    }

    @Override
    public void onError() {
        IAppExecutors appExecutors = ProfileHandler.getAppExecutors(handler);
        appExecutors.mainThread().execute(() -> doOnError());
    }

    private void doOnError() {
        for (ProfileHandler.IRemoveProfilePictureListener listener : ProfileHandler.getRemoveProfilePictureListeners(handler)) {
            listener.removeProfilePictureFailed();
        }
    }

    private void doOnSuccess() {
        for (ProfileHandler.IRemoveProfilePictureListener listener : ProfileHandler.getRemoveProfilePictureListeners(handler)) {
            listener.removeProfilePictureSucceeded();
        }
    }
}
