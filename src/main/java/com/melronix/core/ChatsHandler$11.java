/*
 * Queued command that refreshes an existing poll object from the backend by its poll id. execute
 * moves to the network executor and calls getPoll with a ChatsHandler$11$1 listener, which updates
 * the poll instance given to the constructor and sets failureReason on error. didFail forwards
 * that reason to the caller on the main thread.
 */
package com.melronix.core;

import com.melronix.core.backend.IBackend;
import com.melronix.core.entities.IAttachmentPoll;
import com.melronix.core.msgqueue.ICommand;

class ChatsHandler$11 implements ICommand {
   final ChatsHandler chatsHandler;
   final IAttachmentPoll poll;
   final ChatsHandler.IFetchPollCallback fetchPollCallback;
   final ICommand thisCommand;
   /**
    * Written by the listener on a fetch error; null until then.
    */
   IBackend.GenericNetFailureReason failureReason;

   public ChatsHandler$11(ChatsHandler handler, IAttachmentPoll poll, ChatsHandler.IFetchPollCallback fetchPollCallback) {
      this.poll = poll;
      this.fetchPollCallback = fetchPollCallback;
      this.chatsHandler = handler;
      this.thisCommand = this;
      this.failureReason = null;
   }

   @Override
   public void willStart() {
   }

   @Override
   public void didFail() {
      ChatsHandler.getAppExecutors(this.chatsHandler).mainThread().execute(() -> this.deliverFetchError(this.fetchPollCallback));
   }

   private void deliverFetchError(ChatsHandler.IFetchPollCallback callback) {
      callback.pollFetchError(this.failureReason);
   }

   @Override
   public void execute(ICommand.ICommandExecutionCallback executionCallback) {
      ChatsHandler.getAppExecutors(this.chatsHandler).networkIO().execute(() -> this.pollFetchRequest(this.poll, executionCallback, this.fetchPollCallback));
   }

   private void pollFetchRequest(IAttachmentPoll targetPoll, ICommand.ICommandExecutionCallback executionCallback, ChatsHandler.IFetchPollCallback callback) {
      // targetPoll goes to the listener as the object to change, so the caller's own poll
      // reference sees the fetched values.
      ChatsHandler.getBackend(this.chatsHandler).getPoll(targetPoll.getPollId(), new ChatsHandler$11$1(this, targetPoll, executionCallback, callback));
   }
}
