/*
 * Turns the backend's vote result into the command-queue outcome and the caller's notification. A
 * successful vote is acknowledged to the queue, then the response is handed to the caller on the
 * main thread without any local store write. A failure stores its reason on ChatsHandler$12 and is
 * marked retryable only when it is NETWORK_ERROR; every other reason ends the command.
 */
package com.melronix.core;

import com.melronix.core.backend.IBackend;
import com.melronix.core.entities.IPollResponse;
import com.melronix.core.msgqueue.ICommand;

class ChatsHandler$12$1 implements IBackend.IVotePollCallback {
   final ICommand.ICommandExecutionCallback callback;
   final ChatsHandler.IPollVoteCallback pollVoteCallback;
   final ChatsHandler$12 command;

   public ChatsHandler$12$1(ChatsHandler$12 command, ICommand.ICommandExecutionCallback callback, ChatsHandler.IPollVoteCallback pollVoteCallback) {
      this.callback = callback;
      this.pollVoteCallback = pollVoteCallback;
      this.command = command;
   }

   @Override
   public void pollVoteError(IBackend.PollVoteFailureReason failureReason) {
      // Set before commandDidFail so the command's didFail can pass this reason on.
      this.command.failureReason = failureReason;
      if (failureReason == IBackend.PollVoteFailureReason.NETWORK_ERROR) {
         this.callback.commandDidFail(this.command.thisCommand, ICommand.RetryPolicy.SHOULD_RETRY);
      } else {
         this.callback.commandDidFail(this.command.thisCommand, ICommand.RetryPolicy.DONT_RETRY);
      }

   }

   @Override
   public void pollVoted(IPollResponse response) {
      this.callback.commandSucceeded(this.command.thisCommand);
      ChatsHandler.getAppExecutors(this.command.chatsHandler).mainThread().execute(() -> deliverPollVoted(this.pollVoteCallback, response));
   }

   static void deliverPollVoted(ChatsHandler.IPollVoteCallback voteCallback, IPollResponse response) {
      voteCallback.pollVoted(response);
   }
}
