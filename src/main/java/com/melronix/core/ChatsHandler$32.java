/*
 * Handles the reply to a preferences fetch. A successful response is written to the local store on
 * the disk executor, and then the optional caller callback is told of success. A failure is passed
 * straight through with its original reason.
 */
package com.melronix.core;

import com.melronix.core.backend.IBackend;
import com.melronix.core.backend.IPreferencesResponse;

class ChatsHandler$32 implements IBackend.IGetPreferencesCallback {
   final ChatsHandler chatsHandler;
   final IBackend.BaseCallback callback;

   public ChatsHandler$32(ChatsHandler handler, IBackend.BaseCallback callback) {
      this.chatsHandler = handler;
      this.callback = callback;
   }

   // Runs on the disk executor.
   private void storePreferences(IPreferencesResponse response, IBackend.BaseCallback callback) {
      ChatsHandler.getChatsLocalStore(this.chatsHandler).updatePreferences(response);
      // The callback may be null. When it is set, it runs on the disk executor thread after the
      // store update, not on the main thread.
      if (callback != null) {
         callback.onSuccess();
      }

   }

   @Override
   public void onSuccess(IPreferencesResponse response) {
      ChatsHandler.getAppExecutors(this.chatsHandler).diskIO().execute(() -> {
         this.storePreferences(response, this.callback);
      });
   }

   @Override
   public void onFailure(IBackend.GenericNetFailureReason reason) {
      // The same null allowance applies here; this path runs on the thread the backend calls it
      // from.
      if (this.callback != null) {
         this.callback.onFailure(reason);
      }

   }
}
