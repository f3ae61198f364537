/*
 * Queued command that asks the backend to change an existing reaction. execute sends the request
 * on the network executor with a ChatsHandler$9$1 callback, which records any failure reason on
 * this command. didFail then passes that reason to the caller's error callback on the main thread.
 */
package com.melronix.core;

import com.melronix.core.backend.IBackend;
import com.melronix.core.msgqueue.ICommand;

import java.util.concurrent.Executor;

class ChatsHandler$9 implements ICommand {
   final String chatId;
   final String reactionId;
   final String reactionStr;
   final com.melronix.core.ChatsHandler.IUpdateReactionCallback updateReactionCallback;
   final ChatsHandler chatsHandler;
   /**
    * ChatsHandler$9$1 hands this reference to the queue when it reports success or failure.
    */
   final ICommand thisCommand;
   /**
    * ChatsHandler$9$1.onFailure sets this; it stays null until then.
    */
   IBackend.ReactionFailureReason failureReason;

   public ChatsHandler$9(ChatsHandler handler, String chatId, String reactionId, String reactionStr, com.melronix.core.ChatsHandler.IUpdateReactionCallback updateReactionCallback) {
      this.chatId = chatId;
      this.reactionId = reactionId;
      this.reactionStr = reactionStr;
      this.updateReactionCallback = updateReactionCallback;
      this.chatsHandler = handler;
      this.thisCommand = this;
      this.failureReason = null;
   }

   public void willStart() {
   }

   public void didFail() {
      Executor executor = ChatsHandler.getAppExecutors(this.chatsHandler).mainThread();
      executor.execute(() -> {
         this.updateReactionCallback.updateReactionError(this.failureReason);
      });
   }

   public void execute(ICommandExecutionCallback executionCallback) {
      Executor executor = ChatsHandler.getAppExecutors(this.chatsHandler).networkIO();
      // The backend call runs off the calling thread.
      executor.execute(() -> {
         ChatsHandler.getBackend(this.chatsHandler).updateReaction(this.chatId, this.reactionId, this.reactionStr, new ChatsHandler$9$1(this, executionCallback, this.reactionId, this.chatId, this.updateReactionCallback));
      });
   }
}
