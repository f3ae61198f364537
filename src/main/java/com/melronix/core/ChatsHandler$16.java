/*
 * Forwards the outcome of an add-group-members request straight to a subscribe callback, with no
 * command queue and no local chat changes. Success and every error reason are both posted to the
 * main thread, so the callback always runs there.
 */
package com.melronix.core;

import com.melronix.core.backend.IBackend;

import java.util.concurrent.Executor;

class ChatsHandler$16 implements IBackend.IAddGroupMembersCallback {
   final ChatsHandler.IGroupChatSubscribeCallback subscribeCallback;
   final ChatsHandler chatsHandler;

   @Override
   public void onMembersAddError(final IBackend.SubscribeFailureReason reason) {
      Executor executor = ChatsHandler.getAppExecutors(this.chatsHandler).mainThread();
      final ChatsHandler.IGroupChatSubscribeCallback subscribeCallback = this.subscribeCallback;

      executor.execute(() -> reportSubscribeFailed(subscribeCallback, reason));
   }

   @Override
   public void onMembersAdded() {
      ChatsHandler.getAppExecutors(this.chatsHandler).mainThread().execute(this.subscribeCallback::subscribeSucceeded);
   }

   /**
    * Static helper, so the posted lambda carries only the callback and the reason.
    */
   private static void reportSubscribeFailed(ChatsHandler.IGroupChatSubscribeCallback subscribeCallback, IBackend.SubscribeFailureReason reason) {
      subscribeCallback.subscribeFailed(reason);
   }

   public ChatsHandler$16(ChatsHandler chatsHandler, ChatsHandler.IGroupChatSubscribeCallback subscribeCallback) {
      this.subscribeCallback = subscribeCallback;
      this.chatsHandler = chatsHandler;
   }
}
