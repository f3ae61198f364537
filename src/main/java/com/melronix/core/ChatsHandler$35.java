/*
 * A queued command that mutes one chat. When the queue runs it, the backend call is made from the
 * network executor. The reply comes back through a companion callback, which settles the command
 * and informs the caller.
 */
package com.melronix.core;

import com.melronix.core.backend.IBackend;
import com.melronix.core.msgqueue.ICommand;

class ChatsHandler$35 implements ICommand {
   /**
    * A self-reference as ICommand, passed to the queue by the companion callback when reporting
    * success or failure.
    */
   final ICommand thisCommand = this;
   final ChatsHandler chatsHandler;
   final IBackend.IChatModifiedCallback callback;
   final String chatId;

   public ChatsHandler$35(ChatsHandler handler, String chatId, IBackend.IChatModifiedCallback callback) {
      this.chatId = chatId;
      this.callback = callback;
      this.chatsHandler = handler;
   }

   @Override
   public void willStart() {
   }

   // Runs on the network executor.
   private void muteChat(String chatId, ICommand.ICommandExecutionCallback commandCallback, IBackend.IChatModifiedCallback callback) {
      ChatsHandler.getBackend(this.chatsHandler).setChatMuted(chatId, new ChatsHandler$35$1(this, commandCallback, callback));
   }

   @Override
   public void execute(ICommand.ICommandExecutionCallback commandCallback) {
      // The call only schedules work and returns; completion reaches the queue later through
      // commandCallback.
      ChatsHandler.getAppExecutors(this.chatsHandler).networkIO().execute(() -> {
         this.muteChat(this.chatId, commandCallback, this.callback);
      });
   }

   @Override
   public void didFail() {
   }
}
