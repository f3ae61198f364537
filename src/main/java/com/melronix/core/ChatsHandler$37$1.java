/*
 * Settles a multi-chat unread-state update once the server answers. The message queue is notified
 * on the backend's thread, and the caller is notified on the main thread. No local store is
 * touched here.
 */
package com.melronix.core;

import com.melronix.core.backend.IBackend;
import com.melronix.core.msgqueue.ICommand;

class ChatsHandler$37$1 implements IBackend.IChatModifiedCallback {
   final ChatsHandler$37 command;
   final IBackend.IChatModifiedCallback callback;
   final ICommand.ICommandExecutionCallback commandCallback;

   public ChatsHandler$37$1(ChatsHandler$37 command, ICommand.ICommandExecutionCallback commandCallback, IBackend.IChatModifiedCallback callback) {
      this.command = command;
      this.commandCallback = commandCallback;
      this.callback = callback;
   }

   @Override
   public void onSuccess() {
      // The queue is told of success before the caller's callback is scheduled, using the
      // command's thisCommand reference.
      this.commandCallback.commandSucceeded(this.command.thisCommand);
      ChatsHandler.getAppExecutors(this.command.chatsHandler).mainThread().execute(this.callback::onSuccess);
   }

   @Override
   public void onFailure(IBackend.GenericNetFailureReason reason) {
      // DONT_RETRY ends the command on failure; the caller gets the backend's reason unchanged.
      this.commandCallback.commandDidFail(this.command.thisCommand, ICommand.RetryPolicy.DONT_RETRY);
      ChatsHandler.getAppExecutors(this.command.chatsHandler).mainThread().execute(() -> {
         this.callback.onFailure(reason);
      });
   }
}
