/*
 * Queued command that casts a vote on a poll, given by poll id and an int choice, through the
 * backend's votePoll call. execute runs the request on the network executor with a
 * ChatsHandler$12$1 listener; that listener settles the queue outcome and writes failureReason,
 * which didFail later hands to the caller on the main thread.
 */
package com.melronix.core;

import com.melronix.core.backend.IBackend;
import com.melronix.core.msgqueue.ICommand;

class ChatsHandler$12 implements ICommand {
   final ChatsHandler chatsHandler;
   final String pollId;
   /**
    * Passed to votePoll unchanged; no range check is made here.
    */
   final int pollChoice;
   final ChatsHandler.IPollVoteCallback pollVoteCallback;
   final ICommand thisCommand;
   IBackend.PollVoteFailureReason failureReason;

   public ChatsHandler$12(ChatsHandler handler, String pollId, int pollChoice, ChatsHandler.IPollVoteCallback pollVoteCallback) {
      this.pollId = pollId;
      this.pollChoice = pollChoice;
      this.pollVoteCallback = pollVoteCallback;
      this.chatsHandler = handler;
      this.thisCommand = this;
      this.failureReason = null;
   }

   @Override
   public void willStart() {
   }

   @Override
   public void didFail() {
      // Runs on the main thread; reports null if no backend failure was recorded first.
      ChatsHandler.getAppExecutors(this.chatsHandler).mainThread().execute(() -> this.deliverVoteError(this.pollVoteCallback));
   }

   private void deliverVoteError(ChatsHandler.IPollVoteCallback callback) {
      callback.pollVoteError(this.failureReason);
   }

   @Override
   public void execute(ICommand.ICommandExecutionCallback executionCallback) {
      ChatsHandler.getAppExecutors(this.chatsHandler).networkIO().execute(() -> this.pollVoteRequest(this.pollId, this.pollChoice, executionCallback, this.pollVoteCallback));
   }

   void pollVoteRequest(String targetPollId, int choice, ICommand.ICommandExecutionCallback executionCallback, ChatsHandler.IPollVoteCallback callback) {
      ChatsHandler.getBackend(this.chatsHandler).votePoll(targetPollId, choice, new ChatsHandler$12$1(this, executionCallback, callback));
   }
}
