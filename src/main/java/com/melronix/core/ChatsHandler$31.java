/*
 * Forwards the result of a server mark-as-read request to a caller. On success it moves to the
 * disk executor, records the chat as read in the local store, posts the caller's success to the
 * main thread and announces the chat change. On error it passes the caller a failure.
 */
package com.melronix.core;

import com.melronix.core.backend.IBackend;

class ChatsHandler$31 implements IBackend.IMarkChatAsReadCallback {
   final ChatsHandler chatsHandler;
   final String chatId;
   final IBackend.IMarkChatAsReadCallback callback;

   public ChatsHandler$31(ChatsHandler handler, String chatId, IBackend.IMarkChatAsReadCallback callback) {
      this.chatsHandler = handler;
      this.chatId = chatId;
      this.callback = callback;
   }

   // Runs on the disk executor: stores the read state, then reports success on the main thread.
   private void markChatReadLocally(String chatId, IBackend.IMarkChatAsReadCallback callback) {
      // The unread flag is cleared before success is posted, so code run by the caller's callback
      // already sees the chat as read in the store.
      ChatsHandler.getChatsLocalStore(this.chatsHandler).updateChatUnreadState(chatId, false);
      ChatsHandler.getAppExecutors(this.chatsHandler).mainThread().execute(callback::onMarkChatAsReadSuccess);
      // The change notice is sent from the disk executor thread after the success post is queued.
      this.chatsHandler.notifyChatUpdated(chatId);
   }

   @Override
   public void onMarkChatAsReadSuccess() {
      ChatsHandler.getAppExecutors(this.chatsHandler).diskIO().execute(() -> {
         this.markChatReadLocally(this.chatId, this.callback);
      });
   }

   @Override
   public void onMarkChatAsReadError(IBackend.GenericNetFailureReason reason) {
      // The received reason is dropped; the caller always gets SERVER_PROBLEM, on whatever thread
      // the backend calls this from.
      this.callback.onMarkChatAsReadError(IBackend.GenericNetFailureReason.SERVER_PROBLEM);
   }
}
