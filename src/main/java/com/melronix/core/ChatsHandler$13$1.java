/*
 * Turns the backend's poll-creation result into the command-queue outcome and the caller's
 * notification. On success the queue is told first and the created poll's response then goes to
 * the caller on the main thread. On failure the reason is stored on ChatsHandler$13, and only
 * NETWORK_ERROR is marked for retry.
 */
package com.melronix.core;

import com.melronix.core.backend.IBackend;
import com.melronix.core.entities.IPollResponse;
import com.melronix.core.msgqueue.ICommand;

class ChatsHandler$13$1 implements IBackend.ICreatePollCallback {
   final ICommand.ICommandExecutionCallback callback;
   final ChatsHandler.IPollCreateCallback pollCreateCallback;
   final ChatsHandler$13 command;

   public ChatsHandler$13$1(ChatsHandler$13 command, ICommand.ICommandExecutionCallback callback, ChatsHandler.IPollCreateCallback pollCreateCallback) {
      this.callback = callback;
      this.pollCreateCallback = pollCreateCallback;
      this.command = command;
   }

   @Override
   public void onPollCreateError(IBackend.GenericNetFailureReason failureReason) {
      // Must be written before commandDidFail, because the command's didFail reads it.
      this.command.failureReason = failureReason;
      if (failureReason == IBackend.GenericNetFailureReason.NETWORK_ERROR) {
         this.callback.commandDidFail(this.command.thisCommand, ICommand.RetryPolicy.SHOULD_RETRY);
      } else {
         this.callback.commandDidFail(this.command.thisCommand, ICommand.RetryPolicy.DONT_RETRY);
      }

   }

   @Override
   public void onPollCreated(IPollResponse response) {
      this.callback.commandSucceeded(this.command.thisCommand);
      ChatsHandler.getAppExecutors(this.command.chatsHandler).mainThread().execute(() -> deliverPollCreated(this.pollCreateCallback, response));
   }

   private static void deliverPollCreated(ChatsHandler.IPollCreateCallback createCallback, IPollResponse response) {
      createCallback.pollCreated(response);
   }
}
