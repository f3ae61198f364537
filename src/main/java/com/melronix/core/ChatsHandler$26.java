/*
 * Wraps an end-call backend request as a queue command. execute runs the request on the network
 * executor and reports success or failure to the queue's execution callback. On success it also
 * posts the result to the caller on the main thread. On failure it only stores the reason; the
 * caller hears of it through didFail, which posts that stored reason on the main thread.
 */
package com.melronix.core;

import com.melronix.core.backend.IBackend;
import com.melronix.core.msgqueue.ICommand;

/**
 * Queued command that ends a call; the outcome reaches the caller on the main thread.
 */
class ChatsHandler$26 implements ICommand {
  final ChatsHandler chatsHandler;

  final String callId;

  final IBackend.IEndCallCallback callback;

  /**
   * The anonymous backend callback reports with this reference, since this inside it would mean
   * the callback itself.
   */
  final ICommand thisCommand;

  /**
   * Set by the latest failed attempt; if didFail runs before any attempt fails, it passes null.
   */
  IBackend.NotifyCalleesFailureReason failureReason;

  public ChatsHandler$26(ChatsHandler chatsHandler, String callId, IBackend.IEndCallCallback callback) {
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
    ChatsHandler.getAppExecutors(this.chatsHandler).mainThread().execute(() -> this.callback.onFailure(this.failureReason));
  }

  @Override
  public void execute(ICommand.ICommandExecutionCallback executionCallback) {
    ChatsHandler.getAppExecutors(this.chatsHandler).networkIO().execute(() ->
        ChatsHandler.getBackend(this.chatsHandler).endCall(this.callId, new IBackend.IEndCallCallback() {
          @Override
          public void onSuccess(String callId, String message) {
            executionCallback.commandSucceeded(thisCommand);
            ChatsHandler.getAppExecutors(chatsHandler).mainThread().execute(() -> callback.onSuccess(callId, message));
          }

          @Override
          public void onFailure(IBackend.NotifyCalleesFailureReason reason) {
            failureReason = reason;
            // Only NETWORK_ERROR asks the queue for a retry; every other reason ends the command
            // with DONT_RETRY.
            executionCallback.commandDidFail(thisCommand, reason == IBackend.NotifyCalleesFailureReason.NETWORK_ERROR
                ? ICommand.RetryPolicy.SHOULD_RETRY : ICommand.RetryPolicy.DONT_RETRY);
          }
        }));
  }
}
