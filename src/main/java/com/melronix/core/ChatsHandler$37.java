/*
 * A queued command that sends one unread-state change for a list of chats to the backend as a
 * single request, issued from the network executor. The companion callback then reports the shared
 * outcome to the queue and the caller, so the whole list succeeds or fails as one.
 */
package com.melronix.core;

import com.melronix.core.backend.IBackend;
import com.melronix.core.msgqueue.ICommand;

import java.util.List;

class ChatsHandler$37 implements ICommand {
   final ICommand thisCommand = this;
   final ChatsHandler chatsHandler;
   final String action;
   final IBackend.IChatModifiedCallback callback;
   /**
    * A raw list passed to the backend as is; neither its elements nor the action string are
    * checked here.
    */
   final List chats;

   public ChatsHandler$37(ChatsHandler handler, String action, List chats, IBackend.IChatModifiedCallback callback) {
      this.action = action;
      this.chats = chats;
      this.callback = callback;
      this.chatsHandler = handler;
   }

   @Override
   public void willStart() {
   }

   // Runs on the network executor.
   private void updateUnreadState(String action, List chats, ICommand.ICommandExecutionCallback commandCallback, IBackend.IChatModifiedCallback callback) {
      ChatsHandler.getBackend(this.chatsHandler).setMultipleChatsUnreadState(action, chats, new ChatsHandler$37$1(this, commandCallback, callback));
   }

   @Override
   public void execute(ICommand.ICommandExecutionCallback commandCallback) {
      // Only schedules the network call; the queue receives the result later through
      // commandCallback.
      ChatsHandler.getAppExecutors(this.chatsHandler).networkIO().execute(() -> {
         this.updateUnreadState(this.action, this.chats, commandCallback, this.callback);
      });
   }

   @Override
   public void didFail() {
   }
}
