/*
 * A queued command that archives one chat. When the message queue calls execute, the request moves
 * to the network executor and goes to the backend. The backend's reply is routed through a
 * companion callback that settles the command with the queue and notifies the caller.
 */
package com.melronix.core;

import com.melronix.core.backend.IBackend;
import com.melronix.core.msgqueue.ICommand;

class ChatsHandler$33 implements ICommand {
   /**
    * Holds this command, typed as ICommand, so the companion callback can hand it back to the
    * queue.
    */
   final ICommand thisCommand = this;
   final ChatsHandler chatsHandler;
   final IBackend.IChatModifiedCallback callback;
   final String chatId;

   public ChatsHandler$33(ChatsHandler handler, String chatId, IBackend.IChatModifiedCallback callback) {
      this.chatId = chatId;
      this.callback = callback;
      this.chatsHandler = handler;
   }

   @Override
   public void willStart() {
   }

   // Runs on the network executor.
   private void archiveChat(String chatId, ICommand.ICommandExecutionCallback commandCallback, IBackend.IChatModifiedCallback callback) {
      ChatsHandler.getBackend(this.chatsHandler).setChatArchived(chatId, new ChatsHandler$33$1(this, commandCallback, callback));
   }

   @Override
   public void execute(ICommand.ICommandExecutionCallback commandCallback) {
      // execute returns at once, and the queue learns the result later through commandCallback.
      // That callback must stay usable until the backend replies.
      ChatsHandler.getAppExecutors(this.chatsHandler).networkIO().execute(() -> {
         this.archiveChat(this.chatId, commandCallback, this.callback);
      });
   }

   @Override
   public void didFail() {
   }
}
