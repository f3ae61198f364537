/*
 * Handles the backend's answer to an add-group-members request issued by ChatsHandler$15. On error
 * it records the reason in the parent command and tells the queue whether to retry. On success it
 * moves to the disk executor, adds the resolved users and groups to the chat, stores it and
 * refreshes the chat list. It then marks the command done and tells the subscribe callback on the
 * main thread.
 */
package com.melronix.core;

import com.melronix.core.backend.IBackend;
import com.melronix.core.entities.IChat;
import com.melronix.core.msgqueue.ICommand;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

class ChatsHandler$15$1 implements IBackend.IAddGroupMembersCallback {
   final List users;
   final IChat chat;
   final ArrayList userIds;
   final List groups;
   final ArrayList groupIds;
   final ICommand.ICommandExecutionCallback callback;
   final ChatsHandler.IGroupChatSubscribeCallback subscribeCallback;
   final ChatsHandler$15 parent;

   @Override
   public void onMembersAddError(IBackend.SubscribeFailureReason failureReason) {
      // Saved before the queue is told, because the parent's didFail reads this field when it
      // reports to the subscribe callback.
      this.parent.failureReason = failureReason;
      // Only network errors are worth retrying
      if (failureReason == IBackend.SubscribeFailureReason.NETWORK_ERROR) {
         this.callback.commandDidFail(this.parent.thisCommand, ICommand.RetryPolicy.SHOULD_RETRY);
      } else {
         this.callback.commandDidFail(this.parent.thisCommand, ICommand.RetryPolicy.DONT_RETRY);
      }

   }

   @Override
   public void onMembersAdded() {
      // Local chat updates run on the disk executor, not on the thread that delivered the backend
      // reply.
      Executor executor = ChatsHandler.getAppExecutors(this.parent.chatsHandler).diskIO();
      final List users = this.users;
      final IChat chat = this.chat;
      final ArrayList userIds = this.userIds;
      final List groups = this.groups;
      final ArrayList groupIds = this.groupIds;
      final ICommand.ICommandExecutionCallback callback = this.callback;
      final ChatsHandler.IGroupChatSubscribeCallback subscribeCallback = this.subscribeCallback;

      executor.execute(() -> applyMembersAdded(users, chat, userIds, groups, groupIds, callback, subscribeCallback));
   }

   public ChatsHandler$15$1(ChatsHandler$15 parent, List users, IChat chat, ArrayList userIds, List groups, ArrayList groupIds, ICommand.ICommandExecutionCallback callback, ChatsHandler.IGroupChatSubscribeCallback subscribeCallback) {
      this.users = users;
      this.chat = chat;
      this.userIds = userIds;
      this.groups = groups;
      this.groupIds = groupIds;
      this.callback = callback;
      this.subscribeCallback = subscribeCallback;
      this.parent = parent;
   }

   void applyMembersAdded(List users, IChat chat, ArrayList userIds, List groups, ArrayList groupIds, ICommand.ICommandExecutionCallback callback, ChatsHandler.IGroupChatSubscribeCallback subscribeCallback) {
      // The null checks follow the original lists, so a passed but empty list still reaches the
      // lookup; user ids sent without a user list, such as list members, are looked up too.
      if (users != null || (userIds != null && !userIds.isEmpty())) {
         chat.addSubscribers(ChatsHandler.getUsersHandler(this.parent.chatsHandler).getUsersByIds(userIds));
      }

      if (groups != null) {
         // groupIds holds only the ids of groups that are not lists, so a list, whose members went
         // in as user ids, is never added here as a group subscriber.
         chat.addGroupSubscribers(ChatsHandler.getUsersHandler(this.parent.chatsHandler).getGroupsByIds(groupIds));
      }

      // The chat is stored once, after both subscriber updates.
      chat.store();
      this.parent.chatsHandler.updateChats(false);
      // The queue learns of success before the subscribe callback is scheduled on the main thread.
      callback.commandSucceeded(this.parent.thisCommand);
      ChatsHandler.getAppExecutors(this.parent.chatsHandler).mainThread().execute(subscribeCallback::subscribeSucceeded);
   }
}
