/*
 * Receives the backend's answer to a remove-admin request for a ChatsHandler$22 command. An error
 * records the reason on the command and fails it with a retry policy. Success starts a feed sync
 * whose callback finishes the command.
 */
package com.melronix.core;

import com.melronix.core.backend.IBackend;
import com.melronix.core.entities.IChat;
import com.melronix.core.entities.IUser;
import com.melronix.core.msgqueue.ICommand;

class ChatsHandler$22$1 implements IBackend.IRemoveChatAdminCallback {
  final ICommand.ICommandExecutionCallback commandExecutionCallback;

  final IUser user;

  final IChat chat;

  final ChatsHandler$22 command;

  final ChatsHandler.IRemoveChatAdminCallback callback;

  public ChatsHandler$22$1(ChatsHandler$22 command, ICommand.ICommandExecutionCallback commandExecutionCallback, ChatsHandler.IRemoveChatAdminCallback callback, IChat chat, IUser user) {
    this.commandExecutionCallback = commandExecutionCallback;
    this.callback = callback;
    this.chat = chat;
    this.user = user;

    this.command = command;
  }

  @Override
  public void chatAdminRemoveError(IBackend.GenericNetFailureReason failureReason) {
    // Stored so that the command's didFail can pass it on to the UI callback.
    command.failureReason = failureReason;

    // Only NETWORK_ERROR is retried. NETWORK_ERROR leads to SHOULD_RETRY, and any other reason,
    // including null, leads to DONT_RETRY.
    if(failureReason == IBackend.GenericNetFailureReason.NETWORK_ERROR) {
      commandExecutionCallback.commandDidFail(this.command.thisCommand, ICommand.RetryPolicy.SHOULD_RETRY);
    }
    else {
      commandExecutionCallback.commandDidFail(this.command.thisCommand, ICommand.RetryPolicy.DONT_RETRY);
    }
  }


  @Override
  public void chatAdminRemoved() {
    // Success is not reported here. It waits for ChatsHandler$22$1$1, which receives both
    // callbacks along with the chat and the user.
    ChatsHandler.getFeedSyncHandler(this.command.chatsHandler).syncFeed(false, new ChatsHandler$22$1$1(this, this.commandExecutionCallback, this.callback, this.chat, this.user));
  }
}
