/*
 * Receives the backend's answer to a reaction deletion sent by ChatsHandler$10 and turns it into
 * queue and caller notifications. On success it tells the queue first, then on the disk executor
 * marks the local reaction with the action "Unreact", and only after that write does it notify the
 * caller on the main thread. On failure it records the reason and asks for a retry only on a
 * network error.
 */
package com.melronix.core;

import com.melronix.core.backend.IBackend;
import com.melronix.core.msgqueue.ICommand;

class ChatsHandler$10$1 implements IBackend.IDeleteReactionCallback {
   final ICommand.ICommandExecutionCallback callback;
   final String reactionId;
   final ChatsHandler.IDeleteReactionCallback deleteReactionCallback;
   final ChatsHandler$10 command;

   public ChatsHandler$10$1(ChatsHandler$10 command, ICommand.ICommandExecutionCallback callback, String reactionId, ChatsHandler.IDeleteReactionCallback deleteReactionCallback) {
      this.callback = callback;
      this.reactionId = reactionId;
      this.deleteReactionCallback = deleteReactionCallback;
      this.command = command;
   }

   @Override
   public void onSuccess() {
      this.callback.commandSucceeded(this.command.thisCommand);
      ChatsHandler.getAppExecutors(this.command.chatsHandler).diskIO().execute(() -> this.updateReactionAndNotify(this.reactionId, this.deleteReactionCallback));
   }

   @Override
   public void onFailure(IBackend.ReactionFailureReason failureReason) {
      // Stored on the command because the command's didFail reads this field to report the reason;
      // it must be set before commandDidFail runs.
      this.command.failureReason = failureReason;
      if (failureReason == IBackend.ReactionFailureReason.NETWORK_ERROR) {
         this.callback.commandDidFail(this.command.thisCommand, ICommand.RetryPolicy.SHOULD_RETRY);
      } else {
         this.callback.commandDidFail(this.command.thisCommand, ICommand.RetryPolicy.DONT_RETRY);
      }

   }

   private void updateReactionAndNotify(String deletedReactionId, ChatsHandler.IDeleteReactionCallback deleteCallback) {
      // The store update runs before the main-thread hop, so the caller's reactionDeleted sees the
      // local record already changed.
      ChatsHandler.getChatsLocalStore(this.command.chatsHandler).updateActionFromReaction(deletedReactionId, "Unreact");
      ChatsHandler.getAppExecutors(this.command.chatsHandler).mainThread().execute(deleteCallback::reactionDeleted);
   }
}
