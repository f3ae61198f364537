/*
 * Queued command that creates a new poll from a question, an int duration and a list of choices
 * through the backend's createPoll call. execute moves the request onto the network executor with
 * a ChatsHandler$13$1 listener, which reports success or failure to the queue and stores the
 * failure reason here. didFail then passes that reason to the caller's callback on the main
 * thread.
 */
package com.melronix.core;

import com.melronix.core.backend.IBackend;
import com.melronix.core.msgqueue.ICommand;

import java.util.List;

class ChatsHandler$13 implements ICommand {
   final ChatsHandler chatsHandler;
   final String question;
   final int duration;
   /**
    * Holds the caller's list reference, so changes the caller makes to it before the request runs
    * are what createPoll receives.
    */
   final List choices;
   final ChatsHandler.IPollCreateCallback pollCreateCallback;
   final ICommand thisCommand;
   /**
    * Null until the listener records a creation error.
    */
   IBackend.GenericNetFailureReason failureReason;

   public ChatsHandler$13(ChatsHandler handler, String question, int duration, List choices, ChatsHandler.IPollCreateCallback pollCreateCallback) {
      this.question = question;
      this.duration = duration;
      this.choices = choices;
      this.pollCreateCallback = pollCreateCallback;
      this.chatsHandler = handler;
      this.thisCommand = this;
      this.failureReason = null;
   }

   @Override
   public void willStart() {
   }

   @Override
   public void didFail() {
      ChatsHandler.getAppExecutors(this.chatsHandler).mainThread().execute(() -> this.deliverCreateError(this.pollCreateCallback));
   }

   private void deliverCreateError(ChatsHandler.IPollCreateCallback callback) {
      callback.pollCreateError(this.failureReason);
   }

   @Override
   public void execute(ICommand.ICommandExecutionCallback executionCallback) {
      // The field values are read when the request runs on the network executor, not when execute
      // is called.
      ChatsHandler.getAppExecutors(this.chatsHandler).networkIO().execute(() -> this.pollCreateRequest(this.question, this.duration, this.choices, executionCallback, this.pollCreateCallback));
   }

   void pollCreateRequest(String pollQuestion, int pollDuration, List pollChoices, ICommand.ICommandExecutionCallback executionCallback, ChatsHandler.IPollCreateCallback callback) {
      ChatsHandler.getBackend(this.chatsHandler).createPoll(pollQuestion, pollDuration, pollChoices, new ChatsHandler$13$1(this, executionCallback, callback));
   }
}
