/*
 * Fetches the user's preferences and forwards the result to a caller's BaseCallback. A failure is
 * passed straight through. A successful response is written to the local store on the disk
 * executor and only then reported with onSuccess.
 */
package com.melronix.core;

import com.melronix.core.backend.IBackend;
import com.melronix.core.backend.IPreferencesResponse;

class FeedSyncHandler$3 implements IBackend.IGetPreferencesCallback {
    final IBackend.BaseCallback val$callBack;
    final FeedSyncHandler this$0;

    public FeedSyncHandler$3(FeedSyncHandler feedSyncHandler, IBackend.BaseCallback baseCallback) {
        this.val$callBack = baseCallback;
        this.this$0 = feedSyncHandler;
    }

    private void storePreferences(IPreferencesResponse iPreferencesResponse, IBackend.BaseCallback baseCallback) {
        FeedSyncHandler.getChatsLocalStore(this.this$0).updatePreferences(iPreferencesResponse);
        // onSuccess is called after updatePreferences returns, so the caller is notified only once
        // the preferences are stored. If updatePreferences throws, onSuccess is never called.
        baseCallback.onSuccess();
    }

    @Override
    public void onFailure(IBackend.GenericNetFailureReason genericNetFailureReason) {
        this.val$callBack.onFailure(genericNetFailureReason);
    }

    @Override
    public void onSuccess(IPreferencesResponse iPreferencesResponse) {
        IBackend.BaseCallback baseCallback = this.val$callBack;
        FeedSyncHandler.getAppExecutors(this.this$0).diskIO().execute(() -> storePreferences(iPreferencesResponse, baseCallback));
    }
}
