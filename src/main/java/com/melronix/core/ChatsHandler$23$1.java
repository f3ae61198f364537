/*
 * Receives the backend's answer to a chat settings change for a ChatsHandler$23 command. On error,
 * whatever the reason, it fails the command through the message queue with FAILED_SERVER rather
 * than through the execution callback. On success it reports to the execution callback and then
 * calls the UI callback directly on the thread that delivered the result.
 */
package com.melronix.core;

import com.melronix.core.backend.IBackend;
import com.melronix.core.msgqueue.ICommand;
import com.melronix.core.msgqueue.MessageQueue;

class ChatsHandler$23$1 implements IBackend.IModifyChatSettingsCallback {
  final ICommand.ICommandExecutionCallback commandExecutionCallback;

  final ChatsHandler.IModifyChatSettingsCallback callback;

  final ChatsHandler$23 command;

  public ChatsHandler$23$1(ChatsHandler$23 command, ICommand.ICommandExecutionCallback commandExecutionCallback, ChatsHandler.IModifyChatSettingsCallback callback) {
    this.commandExecutionCallback = commandExecutionCallback;
    this.callback = callback;

    this.command = command;
  }

  @Override
  public void chatSettingsChangeError(IBackend.ModifyChatSettingsFailureReason failureReason) {
    // The failure reason passed in is not stored on the command.
    ChatsHandler.getMessageQueue2(command.chatsHandler).commandFail(command.thisCommand, MessageQueue.QueueState.FAILED_SERVER);
  }

  @Override
  public void chatSettingsChanged() {
    commandExecutionCallback.commandSucceeded(command.thisCommand);
    // Called directly, without being posted to the main executor.
    callback.chatSettingsChanged();
  }
}
