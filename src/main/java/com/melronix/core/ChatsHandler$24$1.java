/*
 * Receives the backend's answer to a call setup request for a ChatsHandler$24 command. On failure
 * it stores the reason on the command and fails the command with a retry policy. On success it
 * marks the command as succeeded and then forwards the call details to the given callback on the
 * main thread.
 */
package com.melronix.core;

import com.melronix.core.backend.IBackend;
import com.melronix.core.msgqueue.ICommand;

import java.util.Date;
import java.util.concurrent.Executor;

class ChatsHandler$24$1 implements IBackend.ISetupCallCallback {
  final ICommand.ICommandExecutionCallback commandExecutionCallback;

  final IBackend.ISetupCallCallback callback;

  final ChatsHandler$24 command;

  public ChatsHandler$24$1(ChatsHandler$24 command, ICommand.ICommandExecutionCallback commandExecutionCallback, IBackend.ISetupCallCallback callback) {
    this.commandExecutionCallback = commandExecutionCallback;
    this.callback = callback;

    this.command = command;
  }

  @Override
  public void onFailure(IBackend.SetupCallFailureReason failureReason) {
    // Stored on the command, where its own failure handling can read it.
    this.command.failureReason = failureReason;

    // Only NETWORK_ERROR is retried. NETWORK_ERROR leads to SHOULD_RETRY, and any other reason,
    // including null, leads to DONT_RETRY.
    if(failureReason == IBackend.SetupCallFailureReason.NETWORK_ERROR) {
      commandExecutionCallback.commandDidFail(this.command.thisCommand, ICommand.RetryPolicy.SHOULD_RETRY);
    }
    else {
      commandExecutionCallback.commandDidFail(this.command.thisCommand, ICommand.RetryPolicy.DONT_RETRY);
    }
  }

  @Override
  public void onSuccess(String callId, String fromId, boolean userIsOfferer, Date timestamp) {
    // Success is reported to the queue before the callback is scheduled, so the queue may move on
    // before the UI sees the result.
    commandExecutionCallback.commandSucceeded(this.command.thisCommand);
    Executor executor = ChatsHandler.getAppExecutors(this.command.chatsHandler).mainThread();
    IBackend.ISetupCallCallback callback = this.callback;
    // The four values are captured by the lambda and passed on unchanged, on the main executor.
    executor.execute(() -> callback.onSuccess(callId, fromId, userIsOfferer, timestamp));
  }
}
