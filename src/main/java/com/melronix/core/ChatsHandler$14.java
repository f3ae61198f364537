/*
 * Queues a network request that ends a poll and reports a failure back to the caller. The command
 * queue calls execute, which moves the backend endPoll call onto the network executor and hands it
 * a ChatsHandler$14$1 built with this command, the queue's callback and the poll callback. When
 * the queue calls didFail, the stored failure reason goes to the poll callback's pollVoteError on
 * the main thread.
 */
package com.melronix.core;

import com.melronix.core.backend.IBackend;
import com.melronix.core.msgqueue.ICommand;

import java.util.concurrent.Executor;

class ChatsHandler$14 implements ICommand {
   final String pollId;
   final ChatsHandler.IPollVoteCallback pollVoteCallback;
   final ChatsHandler chatsHandler;
   /**
    * Starts as null and is read only when didFail reports it, so the poll callback gets null
    * unless it has been set before then.
    */
   IBackend.PollVoteFailureReason failureReason;
   /**
    * Holds this same object so it can be handed to the queue callback as the command.
    */
   final ICommand thisCommand;

   @Override
   public void execute(final ICommand.ICommandExecutionCallback callback) {
      Executor executor = ChatsHandler.getAppExecutors(this.chatsHandler).networkIO();
      final ChatsHandler.IPollVoteCallback pollVoteCallback = this.pollVoteCallback;
      final String pollId = this.pollId;

      // The fields are copied into locals first, and the backend call runs on the network executor
      // rather than on the queue's thread.
      executor.execute(() -> endPoll(pollId, callback, pollVoteCallback));
   }

   @Override
   public void willStart() {
   }

   @Override
   public void didFail() {
      Executor executor = ChatsHandler.getAppExecutors(this.chatsHandler).mainThread();
      final ChatsHandler.IPollVoteCallback pollVoteCallback = this.pollVoteCallback;

      executor.execute(() -> reportPollVoteFailure(pollVoteCallback));
   }

   private void endPoll(String pollId, final ICommand.ICommandExecutionCallback callback, final ChatsHandler.IPollVoteCallback pollVoteCallback) {
      ChatsHandler.getBackend(this.chatsHandler).endPoll(pollId, new ChatsHandler$14$1(this, callback, pollVoteCallback));
   }

   private void reportPollVoteFailure(ChatsHandler.IPollVoteCallback pollVoteCallback) {
      pollVoteCallback.pollVoteError(this.failureReason);
   }

   public ChatsHandler$14(ChatsHandler chatsHandler, String pollId, ChatsHandler.IPollVoteCallback pollVoteCallback) {
      this.pollId = pollId;
      this.pollVoteCallback = pollVoteCallback;
      this.chatsHandler = chatsHandler;
      this.thisCommand = this;
      this.failureReason = null;
   }
}
