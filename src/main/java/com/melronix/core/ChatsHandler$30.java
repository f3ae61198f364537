package com.melronix.core;

import com.melronix.core.backend.IBackend;

/**
 * Backend callback for marking a chat as unread: on success the chat is marked unread locally,
 * and the caller hears of the outcome on the main thread.
 */
class ChatsHandler$30 implements IBackend.IMarkChatAsUnreadCallback {
  final ChatsHandler chatsHandler;

  final String chatId;

  final IBackend.IMarkChatAsUnreadCallback callback;

  public ChatsHandler$30(ChatsHandler chatsHandler, String chatId, IBackend.IMarkChatAsUnreadCallback callback) {
    this.chatsHandler = chatsHandler;
    this.chatId = chatId;
    this.callback = callback;
  }

  @Override
  public void onMarkChatAsUnreadSuccess() {
    ChatsHandler.getAppExecutors(this.chatsHandler).diskIO().execute(() -> {
      ChatsHandler.getChatsLocalStore(this.chatsHandler).updateChatUnreadState(this.chatId, true);
      ChatsHandler.getAppExecutors(this.chatsHandler).mainThread().execute(this.callback::onMarkChatAsUnreadSuccess);
      this.chatsHandler.notifyChatUpdated(this.chatId);
    });
  }

  @Override
  public void onMarkChatAsUnreadError(IBackend.GenericNetFailureReason reason) {
    ChatsHandler.getAppExecutors(this.chatsHandler).mainThread().execute(() -> this.callback.onMarkChatAsUnreadError(reason));
  }
}
