/*
 * Receives the backend's answer to an add-admin request for a ChatsHandler$21 command. On error it
 * records the reason on the command and fails the command with a retry policy. On success it
 * starts a feed sync, and reports success only from that sync's callback.
 */
package com.melronix.core;

import com.melronix.core.backend.IBackend;
import com.melronix.core.entities.IChat;
import com.melronix.core.entities.IUser;
import com.melronix.core.msgqueue.ICommand;

class ChatsHandler$21$1 implements IBackend.IAddChatAdminCallback {
  final ICommand.ICommandExecutionCallback commandExecutionCallback;

  final IUser user;

  final IChat chat;

  final ChatsHandler$21 command;

  final ChatsHandler.IAddChatAdminCallback callback;

  public ChatsHandler$21$1(ChatsHandler$21 command, ICommand.ICommandExecutionCallback commandExecutionCallback, ChatsHandler.IAddChatAdminCallback callback, IChat chat, IUser user) {
    this.commandExecutionCallback = commandExecutionCallback;
    this.callback = callback;
    this.chat = chat;
    this.user = user;

    this.command = command;
  }

  @Override
  public void chatAdminAddError(IBackend.GenericNetFailureReason failureReason) {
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
  public void chatAdminAdded() {
    // The command is not marked as succeeded here. The execution callback and UI callback are
    // passed on to ChatsHandler$21$1$1, which reports once the sync ends.
    ChatsHandler.getFeedSyncHandler(this.command.chatsHandler).syncFeed(false, new ChatsHandler$21$1$1(this, this.commandExecutionCallback, this.callback, this.chat, this.user));
  }
}
