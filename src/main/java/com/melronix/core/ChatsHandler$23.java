/*
 * A queued command that sends new settings for a chat to the backend. execute moves the backend
 * call onto the network executor, and ChatsHandler$23$1 handles the result. didFail posts
 * chatSettingsChangeError to the main thread, but only when a UI callback was given. failureReason
 * is passed to that callback.
 */
package com.melronix.core;

import com.melronix.core.backend.IBackend;
import com.melronix.core.entities.IChat;
import com.melronix.core.entities.IChatInfo;
import com.melronix.core.msgqueue.ICommand;

import java.util.concurrent.Executor;

class ChatsHandler$23 implements ICommand {
  final ChatsHandler chatsHandler;

  final ChatsHandler.IModifyChatSettingsCallback callback;

  final IChatInfo chatInfo;

  final ICommand thisCommand;

  /**
   * An instance field with no initializer, so it holds null unless something assigns it.
   */
  IBackend.ModifyChatSettingsFailureReason failureReason;

  @Override
  public void willStart() {
  }

  final IChat chat;

  public ChatsHandler$23(ChatsHandler chatsHandler, IChat chat, IChatInfo chatInfo, ChatsHandler.IModifyChatSettingsCallback callback) {
    this.chat = chat;
    this.chatInfo = chatInfo;
    this.callback = callback;

    this.chatsHandler = chatsHandler;

    this.thisCommand = this;
  }

  private void modifyChatSettings(IChat chat, IChatInfo chatInfo, ICommand.ICommandExecutionCallback callback, ChatsHandler.IModifyChatSettingsCallback callbackForUI) {
    // Only the chat id is sent, along with the whole IChatInfo, which the backend receives
    // unchanged.
    ChatsHandler.getBackend(this.chatsHandler).modifyChatSettings(chat.getChatId(), chatInfo, new ChatsHandler$23$1(this, callback, callbackForUI));
  }

  private void notifyChatSettingsChangeError(ChatsHandler.IModifyChatSettingsCallback callback) {
    // Passes failureReason as it stands, which is null unless the field has been assigned.
    callback.chatSettingsChangeError(this.failureReason);
  }

  @Override
  public void didFail() {
    // A null callback is allowed here: the failure is then dropped without any UI notice.
    if(this.callback != null) {
      Executor executor = ChatsHandler.getAppExecutors(this.chatsHandler).mainThread();
      ChatsHandler.IModifyChatSettingsCallback callback = this.callback;
      executor.execute(() -> notifyChatSettingsChangeError(callback));
    }
  }

  @Override
  public void execute(ICommand.ICommandExecutionCallback callback) {
    // The fields are copied into locals for the lambda. The queue's execution callback goes to
    // ChatsHandler$23$1, which reports success or failure.
    Executor executor = ChatsHandler.getAppExecutors(this.chatsHandler).networkIO();
    IChat iChat = this.chat;
    IChatInfo iChatInfo = this.chatInfo;
    ChatsHandler.IModifyChatSettingsCallback callback2 = this.callback;
    executor.execute(() -> modifyChatSettings(iChat, iChatInfo, callback, callback2));
  }
}
