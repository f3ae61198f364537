/*
 * Handles the backend reply to a poll fetch started by ChatsHandler$11. On success it copies the
 * response's question, choices, creation time, duration, own choice and ended flag into the
 * caller's poll object, reports success to the queue and hands the same poll object to the caller
 * on the main thread. On failure it stores the reason on the command and asks for a retry only for
 * NETWORK_ERROR; any other reason is final.
 */
package com.melronix.core;

import com.melronix.core.backend.IBackend;
import com.melronix.core.entities.IAttachmentPoll;
import com.melronix.core.entities.IPollResponse;
import com.melronix.core.msgqueue.ICommand;

class ChatsHandler$11$1 implements IBackend.IGetPollCallback {
   final IAttachmentPoll poll;
   final ICommand.ICommandExecutionCallback callback;
   final ChatsHandler.IFetchPollCallback fetchPollCallback;
   final ChatsHandler$11 command;

   public ChatsHandler$11$1(ChatsHandler$11 command, IAttachmentPoll poll, ICommand.ICommandExecutionCallback callback, ChatsHandler.IFetchPollCallback fetchPollCallback) {
      this.poll = poll;
      this.callback = callback;
      this.fetchPollCallback = fetchPollCallback;
      this.command = command;
   }

   @Override
   public void onPollFetchError(IBackend.GenericNetFailureReason failureReason) {
      this.command.failureReason = failureReason;
      if (failureReason == IBackend.GenericNetFailureReason.NETWORK_ERROR) {
         this.callback.commandDidFail(this.command.thisCommand, ICommand.RetryPolicy.SHOULD_RETRY);
      } else {
         this.callback.commandDidFail(this.command.thisCommand, ICommand.RetryPolicy.DONT_RETRY);
      }

   }

   @Override
   public void onPollFetched(IPollResponse response) {
      this.poll.setQuestion(response.getQuestion());
      this.poll.setChoices(response.getChoices());
      this.poll.setCreatedAt(response.getCreatedAt());
      this.poll.setDuration(response.getDuration());
      this.poll.setMyChoice(response.getMyChoice());
      this.poll.setHasEnded(response.getHasEnded());
      // A poll with no attached message is updated in memory only; store is skipped, yet the
      // caller still receives the updated object.
      if (this.poll.getAttachedMessage() != null) {
         this.poll.store();
      }

      // All six fields are set before success is reported, so the queue and the caller both see a
      // fully updated poll.
      this.callback.commandSucceeded(this.command.thisCommand);
      ChatsHandler.getAppExecutors(this.command.chatsHandler).mainThread().execute(() -> deliverPollFetched(this.fetchPollCallback, this.poll));
   }

   private static void deliverPollFetched(ChatsHandler.IFetchPollCallback callback, IAttachmentPoll fetchedPoll) {
      callback.pollFetched(fetchedPoll);
   }
}
