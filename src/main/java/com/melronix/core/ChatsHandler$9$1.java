/*
 * Handles the backend's answer to a reaction update and reports it to both the command queue and
 * the caller. On failure it records the reason on the owning command and tells the queue whether
 * to retry. On success it marks the command done, rewrites the local store on the disk executor,
 * and then calls the caller back on the main thread.
 */
package com.melronix.core;

import com.melronix.core.backend.IBackend;
import com.melronix.core.backend.IReactionResponse;
import com.melronix.core.entities.IReaction;
import com.melronix.core.msgqueue.ICommand;

import java.util.concurrent.Executor;

class ChatsHandler$9$1 implements IBackend.IUpdateReactionCallback {
   final ICommand.ICommandExecutionCallback callback;
   final String reactionId;
   final String chatId;
   final ChatsHandler.IUpdateReactionCallback updateReactionCallback;
   final ChatsHandler$9 outer;

   public ChatsHandler$9$1(ChatsHandler$9 outer, ICommand.ICommandExecutionCallback callback, String reactionId, String chatId, ChatsHandler.IUpdateReactionCallback updateReactionCallback) {
      this.callback = callback;
      this.reactionId = reactionId;
      this.chatId = chatId;
      this.updateReactionCallback = updateReactionCallback;
      this.outer = outer;
   }

   public void onFailure(IBackend.ReactionFailureReason reason) {
      // This is stored before commandDidFail so that the command's didFail can hand the same
      // reason to the caller's error callback.
      outer.failureReason = reason;
      // Only network errors are retried; any other reason ends the command for good.
      if (reason == IBackend.ReactionFailureReason.NETWORK_ERROR) {
         callback.commandDidFail(outer.thisCommand, ICommand.RetryPolicy.SHOULD_RETRY);
      } else {
         callback.commandDidFail(outer.thisCommand, ICommand.RetryPolicy.DONT_RETRY);
      }

   }

   public void onSuccess(IReactionResponse response) {
      // The queue learns of the success before the local writes are made, because those writes run
      // later on the disk executor.
      callback.commandSucceeded(outer.thisCommand);
      Executor executor = ChatsHandler.getAppExecutors(outer.chatsHandler).diskIO();
      executor.execute(() -> {
         // Withdraw the previous reaction locally, then store the updated one
         ChatsHandler.getChatsLocalStore(outer.chatsHandler).updateActionFromReaction(this.reactionId, "Unreact");
         IReaction reaction = ChatsHandler.getChatsLocalStore(outer.chatsHandler).createNewLocalReaction(response.getId(), response.getMessageId(), response.getUserId(), response.getReaction(), response.getAction(), response.getTimestamp());
         ChatsHandler.getChatsLocalStore(outer.chatsHandler).insertReaction(reaction);
         ChatsHandler.getChatsLocalStore(outer.chatsHandler).updateReactionTeaserIfRelevant(reaction, outer.chatsHandler.getThisUserId(), false);
         outer.chatsHandler.notifyReactionUpdated(this.chatId);
         // This runs last, after the store writes and the change notification in the same disk
         // task.
         ChatsHandler.getAppExecutors(outer.chatsHandler).mainThread().execute(() -> {
            this.updateReactionCallback.reactionUpdated(response);
         });
      });
   }
}
