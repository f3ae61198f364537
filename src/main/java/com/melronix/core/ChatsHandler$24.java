package com.melronix.core;

import com.melronix.core.backend.IBackend;
import com.melronix.core.entities.IUser;
import com.melronix.core.msgqueue.ICommand;

import java.util.List;
import java.util.Locale;
import java.util.concurrent.Executor;

/**
 * Queued command that sets up a voice or video call in a chat with the given callees; the request
 * runs on the network executor, and the outcome reaches the caller on the main thread.
 */
class ChatsHandler$24 implements ICommand {
  final ChatsHandler chatsHandler;

  final String callId;

  final ChatsHandler.CallMode mode;

  final List<IUser> callees;

  final IBackend.ISetupCallCallback callback;

  final ICommand thisCommand;

  /**
   * Set by ChatsHandler$24$1 before the queue is told of a failure.
   */
  IBackend.SetupCallFailureReason failureReason;

  public ChatsHandler$24(ChatsHandler chatsHandler, String callId, ChatsHandler.CallMode mode, List<IUser> callees, IBackend.ISetupCallCallback callback) {
    this.chatsHandler = chatsHandler;
    this.callId = callId;
    this.mode = mode;
    this.callees = callees;
    this.callback = callback;
    this.thisCommand = this;
  }

  @Override
  public void willStart() {
  }

  @Override
  public void didFail() {
    Executor executor = ChatsHandler.getAppExecutors(this.chatsHandler).mainThread();
    IBackend.ISetupCallCallback callback = this.callback;
    executor.execute(() -> callback.onFailure(this.failureReason));
  }

  @Override
  public void execute(ICommand.ICommandExecutionCallback executionCallback) {
    ChatsHandler.getAppExecutors(this.chatsHandler).networkIO().execute(() -> setupCall(executionCallback));
  }

  private void setupCall(ICommand.ICommandExecutionCallback executionCallback) {
    // A null callee list leaves the participants out of the request.
    String[] participants = null;
    if (this.callees != null) {
      participants = new String[this.callees.size()];
      for (int i = 0; i < participants.length; i++) {
        participants[i] = this.callees.get(i).getUserId();
      }
    }
    ChatsHandler.getBackend(this.chatsHandler).setupCall(this.callId, this.mode.name().toLowerCase(Locale.ROOT), participants,
        new ChatsHandler$24$1(this, executionCallback, this.callback));
  }
}
