/*
 * A queued command that removes a user's admin role in a chat. execute moves the backend call onto
 * the network executor. ChatsHandler$22$1 handles the backend result and ChatsHandler$22$1$1
 * handles the feed sync after it. didFail posts chatAdminRemoveFailed to the main thread with the
 * reason the backend callback stored in failureReason.
 */
package com.melronix.core;

import com.melronix.core.backend.IBackend;
import com.melronix.core.entities.IChat;
import com.melronix.core.entities.IUser;
import com.melronix.core.msgqueue.ICommand;

import java.util.concurrent.Executor;

class ChatsHandler$22 implements ICommand {
  final ChatsHandler chatsHandler;

  /**
   * Refers to this same instance, so the nested callbacks can report this command to the queue's
   * execution callback.
   */
  final ICommand thisCommand;

  final ChatsHandler.IRemoveChatAdminCallback callback;

  /**
   * Left at its default of null until chatAdminRemoveError sets it.
   */
  IBackend.GenericNetFailureReason failureReason;

  @Override
  public void willStart() {
  }

  final IUser user;

  final IChat chat;

  public ChatsHandler$22(ChatsHandler chatsHandler, IChat chat, IUser user, ChatsHandler.IRemoveChatAdminCallback callback) {
    this.chat = chat;
    this.user = user;
    this.callback = callback;

    this.chatsHandler = chatsHandler;

    this.thisCommand = this;
  }

  private void removeChatAdmin(IChat chat, IUser user, ICommand.ICommandExecutionCallback callback, ChatsHandler.IRemoveChatAdminCallback callbackForUI) {
    // Only the ids go to the backend. The chat and user objects are kept for the local removal on
    // the sync-failure path.
    ChatsHandler.getBackend(this.chatsHandler).removeChatAdmin(chat.getChatId(), user.getUserId(), new ChatsHandler$22$1(this, callback, callbackForUI, chat, user));
  }

  private void notifyChatAdminRemoveFailed(ChatsHandler.IRemoveChatAdminCallback callback) {
    callback.chatAdminRemoveFailed(this.failureReason);
  }

  @Override
  public void didFail() {
    // The reason is read when the posted task runs on the main thread.
    Executor executor = ChatsHandler.getAppExecutors(this.chatsHandler).mainThread();
    ChatsHandler.IRemoveChatAdminCallback callback = this.callback;
    executor.execute(() -> notifyChatAdminRemoveFailed(callback));
  }

  @Override
  public void execute(ICommand.ICommandExecutionCallback callback) {
    // The fields are copied into locals for the lambda. The queue's execution callback is passed
    // through to ChatsHandler$22$1.
    Executor executor = ChatsHandler.getAppExecutors(this.chatsHandler).networkIO();
    IChat iChat = this.chat;
    IUser iUser = this.user;
    ChatsHandler.IRemoveChatAdminCallback callback2 = this.callback;
    executor.execute(() -> removeChatAdmin(iChat, iUser, callback, callback2));
  }
}
