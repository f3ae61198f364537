/*
 * Queues a command that subscribes users and groups to a group chat through the backend. execute
 * moves to the network executor, where addGroupMembers turns the given groups and users into two
 * de-duplicated id lists. It sends them with a ChatsHandler$15$1, which updates the local chat on
 * success. Failures end in didFail, which passes failureReason, set by that callback, to the
 * subscribe callback on the main thread.
 */
package com.melronix.core;

import com.melronix.core.backend.IBackend;
import com.melronix.core.entities.IChat;
import com.melronix.core.entities.IGroup;
import com.melronix.core.entities.IUser;
import com.melronix.core.msgqueue.ICommand;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.Executor;

class ChatsHandler$15 implements ICommand {
   final List groups;
   final List users;
   final IChat chat;
   final ChatsHandler.IGroupChatSubscribeCallback subscribeCallback;
   final ChatsHandler chatsHandler;
   /**
    * Null until ChatsHandler$15$1 records a backend error; didFail reports whatever value is here.
    */
   IBackend.SubscribeFailureReason failureReason;
   final ICommand thisCommand;

   private void addGroupMembers(List groups, List users, final IChat chat, final ICommand.ICommandExecutionCallback callback, final ChatsHandler.IGroupChatSubscribeCallback subscribeCallback) {
      // The sets drop repeated ids. For example, groups [list L with members u1 and u2, group G]
      // and users [u2, u3] give user ids u1, u2 and u3 and the single group id G.
      HashSet groupIdSet = new HashSet();
      HashSet userIdSet = new HashSet();
      if (groups != null) {
         for (IGroup group : (List<IGroup>) groups) {
            // A list adds its members as single users instead of itself
            if (group.isList()) {
               userIdSet.addAll(group.getMemberIds());
            } else {
               groupIdSet.add(group.getGroupId());
            }
         }
      }

      if (users != null) {
         for (IUser user : (List<IUser>) users) {
            userIdSet.add(user.getUserId());
         }
      }

      // The sets are copied into lists whose order follows set iteration, so it is not fixed.
      final ArrayList userIds = new ArrayList(userIdSet);
      final ArrayList groupIds = new ArrayList(groupIdSet);
      // The same id lists go to the callback, so the local update looks up exactly the ids that
      // were sent.
      ChatsHandler.getBackend(this.chatsHandler).addGroupMembers(chat.getChatId(), groupIds, userIds,
            new ChatsHandler$15$1(this, users, chat, userIds, groups, groupIds, callback, subscribeCallback));
   }

   @Override
   public void execute(final ICommand.ICommandExecutionCallback callback) {
      Executor executor = ChatsHandler.getAppExecutors(this.chatsHandler).networkIO();
      final List groups = this.groups;
      final List users = this.users;
      final IChat chat = this.chat;
      final ChatsHandler.IGroupChatSubscribeCallback subscribeCallback = this.subscribeCallback;

      // The fields are copied into locals, and the backend call is made on the network executor,
      // off the queue's thread.
      executor.execute(() -> addGroupMembers(groups, users, chat, callback, subscribeCallback));
   }

   @Override
   public void willStart() {
   }

   @Override
   public void didFail() {
      Executor executor = ChatsHandler.getAppExecutors(this.chatsHandler).mainThread();
      final ChatsHandler.IGroupChatSubscribeCallback subscribeCallback = this.subscribeCallback;

      // Runs on the main thread so the subscribe callback is called there.
      executor.execute(() -> reportSubscribeFailure(subscribeCallback));
   }

   private void reportSubscribeFailure(ChatsHandler.IGroupChatSubscribeCallback subscribeCallback) {
      subscribeCallback.subscribeFailed(this.failureReason);
   }

   public ChatsHandler$15(ChatsHandler chatsHandler, List groups, List users, IChat chat, ChatsHandler.IGroupChatSubscribeCallback subscribeCallback) {
      this.groups = groups;
      this.users = users;
      this.chat = chat;
      this.subscribeCallback = subscribeCallback;
      this.chatsHandler = chatsHandler;
      this.thisCommand = this;
      this.failureReason = null;
   }
}
