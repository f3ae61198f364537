/*
 * A queued command that makes a user an admin of a chat. execute moves the backend call onto the
 * network executor. ChatsHandler$21$1 then handles the backend result and ChatsHandler$21$1$1
 * handles the feed sync after it. failureReason is written by the backend callback and read by
 * didFail, which posts chatAdminAddFailed to the main thread.
 */
package com.melronix.core;

import com.melronix.core.backend.IBackend;
import com.melronix.core.entities.IChat;
import com.melronix.core.entities.IUser;
import com.melronix.core.msgqueue.ICommand;

import java.util.concurrent.Executor;

class ChatsHandler$21 implements ICommand {
  final ChatsHandler chatsHandler;

  final ChatsHandler.IAddChatAdminCallback callback;

  /**
   * Refers to this same instance. The nested callbacks reach it through their command reference to
   * report success or failure to the queue.
   */
  final ICommand thisCommand;

  /**
   * Left at its default of null until chatAdminAddError sets it.
   */
  IBackend.GenericNetFailureReason failureReason;

  @Override
  public void willStart() {
  }

  final IChat chat;

  final IUser user;

  public ChatsHandler$21(ChatsHandler chatsHandler, IChat chat, IUser user, ChatsHandler.IAddChatAdminCallback callback) {
    this.chat = chat;
    this.user = user;
    this.callback = callback;

    this.chatsHandler = chatsHandler;

    this.thisCommand = this;
  }

  private void addChatAdmin(IChat chat, IUser user, ICommand.ICommandExecutionCallback callback, ChatsHandler.IAddChatAdminCallback callbackForUI) {
    // Only the chat id and the user id go to the backend. The chat and user objects travel with
    // the callback for the local update on the sync-failure path.
    ChatsHandler.getBackend(this.chatsHandler).addChatAdmin(chat.getChatId(), user.getUserId(), new ChatsHandler$21$1(this, callback, callbackForUI, chat, user));
  }

  private void notifyChatAdminAddFailed(ChatsHandler.IAddChatAdminCallback callback) {
    callback.chatAdminAddFailed(this.failureReason);
  }

  @Override
  public void didFail() {
    // Uses the reason stored at the time the task runs on the main thread, not at the time didFail
    // is called.
    Executor executor = ChatsHandler.getAppExecutors(this.chatsHandler).mainThread();
    ChatsHandler.IAddChatAdminCallback callback = this.callback;
    executor.execute(() -> notifyChatAdminAddFailed(callback));
  }

  @Override
  public void execute(ICommand.ICommandExecutionCallback callback) {
    // The fields are copied into locals so the lambda captures them. The queue's execution
    // callback is passed through to the backend callback chain.
    Executor executor = ChatsHandler.getAppExecutors(this.chatsHandler).networkIO();
    IChat iChat = this.chat;
    IUser iUser = this.user;
    ChatsHandler.IAddChatAdminCallback callback2 = this.callback;
    executor.execute(() -> addChatAdmin(iChat, iUser, callback, callback2));
  }
}
