/*
 * Queued command that asks the backend to add a reaction to a message. execute sends the request
 * on the network executor with a ChatsHandler$8$1 response callback, and didFail passes the stored
 * failure reason to the caller's callback on the main thread.
 */
package com.melronix.core;

import com.melronix.core.backend.IBackend;
import com.melronix.core.msgqueue.ICommand;

import java.util.concurrent.Executor;

class ChatsHandler$8 implements ICommand {
   final String chatId;
   final String messageId;
   final String reactionStr;
   final com.melronix.core.ChatsHandler.ICreateReactionCallback createReactionCallback;
   final ChatsHandler chatsHandler;
   final ICommand thisCommand;
   /**
    * didFail passes this to createReactionError; it starts as null, so the caller gets null if no
    * reason was recorded first.
    */
   IBackend.ReactionFailureReason failureReason;

   public ChatsHandler$8(ChatsHandler handler, String chatId, String messageId, String reactionStr, com.melronix.core.ChatsHandler.ICreateReactionCallback createReactionCallback) {
      this.chatId = chatId;
      this.messageId = messageId;
      this.reactionStr = reactionStr;
      this.createReactionCallback = createReactionCallback;
      this.chatsHandler = handler;
      this.thisCommand = this;
      this.failureReason = null;
   }

   public void willStart() {
   }

   public void didFail() {
      Executor executor = ChatsHandler.getAppExecutors(this.chatsHandler).mainThread();
      executor.execute(() -> {
         this.createReactionCallback.createReactionError(this.failureReason);
      });
   }

   public void execute(ICommandExecutionCallback executionCallback) {
      Executor executor = ChatsHandler.getAppExecutors(this.chatsHandler).networkIO();
      // The backend call runs off the calling thread, and the queue's executionCallback travels
      // with the response callback so the result can be reported back.
      executor.execute(() -> {
         ChatsHandler.getBackend(this.chatsHandler).createReaction(this.chatId, this.messageId, this.reactionStr, new ChatsHandler$8$1(this, executionCallback, this.chatId, this.createReactionCallback));
      });
   }
}
