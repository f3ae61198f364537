/*
 * Listener for the backend's end-poll request, owned by ChatsHandler$14. On success it reports the
 * command as succeeded and forwards the final poll response to the caller on the main thread. On
 * failure it stores the reason on the command and asks for a retry only on NETWORK_ERROR.
 */
package com.melronix.core;

import com.melronix.core.backend.IBackend;
import com.melronix.core.entities.IPollResponse;
import com.melronix.core.msgqueue.ICommand;

class ChatsHandler$14$1 implements IBackend.IPollEndCallback {
   final ICommand.ICommandExecutionCallback callback;
   final ChatsHandler.IPollVoteCallback pollVoteCallback;
   final ChatsHandler$14 command;

   public ChatsHandler$14$1(ChatsHandler$14 command, ICommand.ICommandExecutionCallback callback, ChatsHandler.IPollVoteCallback pollVoteCallback) {
      this.callback = callback;
      this.pollVoteCallback = pollVoteCallback;
      this.command = command;
   }

   @Override
   public void pollEndError(IBackend.PollVoteFailureReason failureReason) {
      // Stored first so the command can report this reason once the queue gives up.
      this.command.failureReason = failureReason;
      if (failureReason == IBackend.PollVoteFailureReason.NETWORK_ERROR) {
         this.callback.commandDidFail(this.command.thisCommand, ICommand.RetryPolicy.SHOULD_RETRY);
      } else {
         this.callback.commandDidFail(this.command.thisCommand, ICommand.RetryPolicy.DONT_RETRY);
      }

   }

   @Override
   public void pollEnded(IPollResponse response) {
      this.callback.commandSucceeded(this.command.thisCommand);
      ChatsHandler.getAppExecutors(this.command.chatsHandler).mainThread().execute(() -> deliverPollEnded(this.pollVoteCallback, response));
   }

   /**
    * Ending a poll is reported through the vote callback's pollVoted method, so callers get an
    * ended poll through the same method as a vote.
    */
   static void deliverPollEnded(ChatsHandler.IPollVoteCallback voteCallback, IPollResponse response) {
      voteCallback.pollVoted(response);
   }
}
