/*
 * Queued command that deletes one reaction from a chat through the backend. execute moves to the
 * network executor and sends the request with a ChatsHandler$10$1 listener, which reports the
 * outcome to the queue's execution callback and fills failureReason on failure. didFail later
 * passes that stored reason to the caller's callback on the main thread; willStart does nothing.
 */
package com.melronix.core;

import com.melronix.core.backend.IBackend;
import com.melronix.core.msgqueue.ICommand;

class ChatsHandler$10 implements ICommand {
   final ChatsHandler chatsHandler;
   final String chatId;
   final String reactionId;
   final ChatsHandler.IDeleteReactionCallback deleteReactionCallback;
   final ICommand thisCommand;
   /**
    * Stays null until the listener reports a failure; didFail passes whatever value it holds, so a
    * didFail without a prior backend failure reports null.
    */
   IBackend.ReactionFailureReason failureReason;

   public ChatsHandler$10(ChatsHandler handler, String chatId, String reactionId, ChatsHandler.IDeleteReactionCallback deleteReactionCallback) {
      this.chatId = chatId;
      this.reactionId = reactionId;
      this.deleteReactionCallback = deleteReactionCallback;
      this.chatsHandler = handler;
      // Alias of this, read by the listener so it can name this command to the queue callback from
      // inside its own methods.
      this.thisCommand = this;
      this.failureReason = null;
   }

   @Override
   public void willStart() {
   }

   @Override
   public void didFail() {
      ChatsHandler.getAppExecutors(this.chatsHandler).mainThread().execute(() -> this.deliverDeleteError(this.deleteReactionCallback));
   }

   private void deliverDeleteError(ChatsHandler.IDeleteReactionCallback callback) {
      callback.deleteReactionError(this.failureReason);
   }

   @Override
   public void execute(ICommand.ICommandExecutionCallback executionCallback) {
      ChatsHandler.getAppExecutors(this.chatsHandler).networkIO().execute(() -> this.deleteReactionRequest(this.chatId, this.reactionId, executionCallback, this.deleteReactionCallback));
   }

   private void deleteReactionRequest(String targetChatId, String targetReactionId, ICommand.ICommandExecutionCallback executionCallback, ChatsHandler.IDeleteReactionCallback callback) {
      ChatsHandler.getBackend(this.chatsHandler).deleteReaction(targetChatId, targetReactionId, new ChatsHandler$10$1(this, executionCallback, targetReactionId, callback));
   }
}
