/*
 * Settles an archive request with two listeners once the server answers: the message queue that
 * ran the command and the original caller. The queue is notified directly on the backend's thread,
 * while the caller's callback is posted to the main thread.
 */
package com.melronix.core;

import com.melronix.core.backend.IBackend;
import com.melronix.core.msgqueue.ICommand;

class ChatsHandler$33$1 implements IBackend.IChatModifiedCallback {
   final ChatsHandler$33 command;
   final IBackend.IChatModifiedCallback callback;
   final ICommand.ICommandExecutionCallback commandCallback;

   public ChatsHandler$33$1(ChatsHandler$33 command, ICommand.ICommandExecutionCallback commandCallback, IBackend.IChatModifiedCallback callback) {
      this.command = command;
      this.commandCallback = commandCallback;
      this.callback = callback;
   }

   @Override
   public void onSuccess() {
      // The queue learns the outcome before the caller's callback is even scheduled; the command
      // it receives is the command's thisCommand reference.
      this.commandCallback.commandSucceeded(this.command.thisCommand);
      ChatsHandler.getAppExecutors(this.command.chatsHandler).mainThread().execute(this.callback::onSuccess);
   }

   @Override
   public void onFailure(IBackend.GenericNetFailureReason reason) {
      // With DONT_RETRY the queue does not run this archive again, so the caller's onFailure is
      // the final outcome.
      this.commandCallback.commandDidFail(this.command.thisCommand, ICommand.RetryPolicy.DONT_RETRY);
      ChatsHandler.getAppExecutors(this.command.chatsHandler).mainThread().execute(() -> {
         this.callback.onFailure(reason);
      });
   }
}
