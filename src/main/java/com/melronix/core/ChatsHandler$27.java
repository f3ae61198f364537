/*
 * Wraps a request for this user's calls as a queue command. execute hands the backend call to the
 * network executor. On success the queue is told first, and then the list of calls is posted to
 * the caller on the main thread. On failure the command stores the reason and tells the queue
 * whether to retry; the caller gets that reason later through didFail.
 */
package com.melronix.core;

import com.melronix.core.backend.IBackend;
import com.melronix.core.backend.IGetCallsResultResponse;
import com.melronix.core.msgqueue.ICommand;

import java.util.List;

/**
 * Queued command that loads the calls of this user; the outcome reaches the caller on the main
 * thread.
 */
class ChatsHandler$27 implements ICommand {
  final ChatsHandler chatsHandler;

  final IBackend.IGetCallsCallback callback;

  /**
   * Lets the nested backend callback pass this command to the queue, where this would mean the
   * callback.
   */
  final ICommand thisCommand;

  /**
   * Written from the backend callback and read in didFail, so it holds the reason of the most
   * recent failure, or null.
   */
  IBackend.GetCallsFailureReason failureReason;

  public ChatsHandler$27(ChatsHandler chatsHandler, IBackend.IGetCallsCallback callback) {
    this.chatsHandler = chatsHandler;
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
        ChatsHandler.getBackend(this.chatsHandler).getCalls(new IBackend.IGetCallsCallback() {
          @Override
          public void onSuccess(List<IGetCallsResultResponse> calls) {
            executionCallback.commandSucceeded(thisCommand);
            ChatsHandler.getAppExecutors(chatsHandler).mainThread().execute(() -> callback.onSuccess(calls));
          }

          @Override
          public void onFailure(IBackend.GetCallsFailureReason reason) {
            failureReason = reason;
            // NETWORK_ERROR is the only reason that asks for a retry.
            executionCallback.commandDidFail(thisCommand, reason == IBackend.GetCallsFailureReason.NETWORK_ERROR
                ? ICommand.RetryPolicy.SHOULD_RETRY : ICommand.RetryPolicy.DONT_RETRY);
          }
        }));
  }
}
