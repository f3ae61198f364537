/*
 * Queued command that asks the backend to ring a call's callees on the network executor and
 * reports back through two channels. The queue's execution callback learns of success, or of
 * failure with a retry policy, and the caller's callback is run on the main thread. On failure the
 * reason is stored in failureReason, so that didFail can later hand it to the caller.
 */
package com.melronix.core;

import com.melronix.core.backend.IBackend;
import com.melronix.core.msgqueue.ICommand;

/**
 * Queued command that asks the backend to ring the callees of a call; the outcome reaches the
 * caller on the main thread.
 */
class ChatsHandler$25 implements ICommand {
  final ChatsHandler chatsHandler;

  final String callId;

  final IBackend.INotifyCalleesCallback callback;

  final ICommand thisCommand;

  IBackend.NotifyCalleesFailureReason failureReason;

  public ChatsHandler$25(ChatsHandler chatsHandler, String callId, IBackend.INotifyCalleesCallback callback) {
    this.chatsHandler = chatsHandler;
    this.callId = callId;
    this.callback = callback;
    this.thisCommand = this;
  }

  @Override
  public void willStart() {
  }

  @Override
  public void didFail() {
    // The posted task reads failureReason when it runs on the main thread, not when didFail is
    // called. The field stays null if no backend failure set it.
    ChatsHandler.getAppExecutors(this.chatsHandler).mainThread().execute(() -> this.callback.onFailure(this.failureReason));
  }

  @Override
  public void execute(ICommand.ICommandExecutionCallback executionCallback) {
    ChatsHandler.getAppExecutors(this.chatsHandler).networkIO().execute(() ->
        ChatsHandler.getBackend(this.chatsHandler).notifyCallees(this.callId, new IBackend.INotifyCalleesCallback() {
          @Override
          public void onSuccess(String callId, String calleeId, boolean success) {
            // The queue is told of success first; then the caller's onSuccess is posted to the
            // main thread with the backend's values.
            executionCallback.commandSucceeded(thisCommand);
            ChatsHandler.getAppExecutors(chatsHandler).mainThread().execute(() -> callback.onSuccess(callId, calleeId, success));
          }

          @Override
          public void onFailure(IBackend.NotifyCalleesFailureReason reason) {
            // The reason is stored before commandDidFail, so it is already in place if didFail
            // runs from within that call.
            failureReason = reason;
            // Only network errors are retried.
            executionCallback.commandDidFail(thisCommand, reason == IBackend.NotifyCalleesFailureReason.NETWORK_ERROR
                ? ICommand.RetryPolicy.SHOULD_RETRY : ICommand.RetryPolicy.DONT_RETRY);
          }
        }));
  }
}
