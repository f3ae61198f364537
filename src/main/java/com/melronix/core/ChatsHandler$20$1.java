/*
 * Handles the backend's reply to a remove-group-members request from ChatsHandler$20. On error it
 * moves to the main thread, saves the reason in the parent and fails the command without retry. On
 * success it works on the disk executor: it filters the removed users and groups out of the chat's
 * subscriber lists and stores the chat. If the current user was among the removed ids, it also
 * clears the chat as the selected PTT chat and deletes it locally. It then refreshes the chat
 * list, completes the command and tells the unsubscribe callback on the main thread.
 */
package com.melronix.core;

import com.melronix.core.backend.IBackend;
import com.melronix.core.entities.IChat;
import com.melronix.core.entities.IGroup;
import com.melronix.core.entities.IUser;
import com.melronix.core.entities.IUserData;
import com.melronix.core.msgqueue.ICommand;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

class ChatsHandler$20$1 implements IBackend.IRemoveGroupMembersCallback {
   final List users;
   final IChat chat;
   final List userIds;
   final List groups;
   final List groupIds;
   final ICommand.ICommandExecutionCallback callback;
   final ChatsHandler.IGroupChatUnsubscribeCallback unsubscribeCallback;
   final ChatsHandler$20 parent;

   @Override
   public void onMembersRemoveError(final IBackend.UnsubscribeFailureReason failureReason) {
      Executor executor = ChatsHandler.getAppExecutors(this.parent.chatsHandler).mainThread();
      final ICommand.ICommandExecutionCallback callback = this.callback;
      final ChatsHandler.IGroupChatUnsubscribeCallback unsubscribeCallback = this.unsubscribeCallback;

      // Error handling runs on the main thread.
      executor.execute(() -> handleRemoveMembersError(failureReason, callback, unsubscribeCallback));
   }

   @Override
   public void onMembersRemoved() {
      Executor executor = ChatsHandler.getAppExecutors(this.parent.chatsHandler).diskIO();
      final List users = this.users;
      final IChat chat = this.chat;
      final List userIds = this.userIds;
      final List groups = this.groups;
      final List groupIds = this.groupIds;
      final ICommand.ICommandExecutionCallback callback = this.callback;
      final ChatsHandler.IGroupChatUnsubscribeCallback unsubscribeCallback = this.unsubscribeCallback;

      executor.execute(() -> handleMembersRemoved(users, chat, userIds, groups, groupIds, callback, unsubscribeCallback));
   }

   public ChatsHandler$20$1(ChatsHandler$20 parent, List users, IChat chat, List userIds, List groups, List groupIds, ICommand.ICommandExecutionCallback callback, ChatsHandler.IGroupChatUnsubscribeCallback unsubscribeCallback) {
      this.users = users;
      this.chat = chat;
      this.userIds = userIds;
      this.groups = groups;
      this.groupIds = groupIds;
      this.callback = callback;
      this.unsubscribeCallback = unsubscribeCallback;
      this.parent = parent;
   }

   private void handleRemoveMembersError(IBackend.UnsubscribeFailureReason failureReason, ICommand.ICommandExecutionCallback callback, ChatsHandler.IGroupChatUnsubscribeCallback unsubscribeCallback) {
      // Set before commandDidFail, so the parent can report this reason when the queue calls its
      // didFail.
      this.parent.failureReason = failureReason;
      // Removal failures are never retried; the queue's didFail then gives the caller this reason.
      callback.commandDidFail(this.parent.thisCommand, ICommand.RetryPolicy.DONT_RETRY);
   }

   void handleMembersRemoved(List users, IChat chat, List userIds, List groups, List groupIds, ICommand.ICommandExecutionCallback callback, ChatsHandler.IGroupChatUnsubscribeCallback unsubscribeCallback) {
      if (users != null) {
         // The remaining list is built from a copy and then replaces the whole list through
         // setSubscribers, instead of removing users in place.
         ArrayList subscribers = new ArrayList(chat.getSubscribers());
         ArrayList remainingSubscribers = new ArrayList();

         for (IUser user : (ArrayList<IUser>) subscribers) {
            // For example, subscribers u1, u2 and u3 with userIds [u2] leave u1 and u3.
            if (!userIds.contains(user.getUserId())) {
               remainingSubscribers.add(user);
            }
         }

         chat.setSubscribers(remainingSubscribers);
      }

      if (groups != null) {
         ArrayList groupSubscribers = new ArrayList(chat.getGroupSubscribers());
         ArrayList remainingGroupSubscribers = new ArrayList();

         for (IGroup group : (ArrayList<IGroup>) groupSubscribers) {
            // The same filter applied to groups: a group stays unless its id is in groupIds, so
            // subscribers G1 and G2 with groupIds [G2] leave G1.
            if (!groupIds.contains(group.getGroupId())) {
               remainingGroupSubscribers.add(group);
            }
         }

         chat.setGroupSubscribers(remainingGroupSubscribers);
      }

      // The chat is stored even when the current user's removal deletes it locally just below.
      chat.store();
      // The current user left the chat: clear it as PTT selection and drop it locally
      if (userIds.contains(this.parent.chatsHandler.getThisUser().getUserId())) {
         IUserData userData = ChatsHandler.getDataStore(this.parent.chatsHandler).getUserData();
         // The saved user data is rewritten only when its selected PTT chat is this chat; any
         // other selection is left unchanged.
         if (chat.getChatId().equals(userData.getSelectedPttChat())) {
            userData.setSelectedPttChat((String)null);
            ChatsHandler.getDataStore(this.parent.chatsHandler).storeUserData(userData);
         }

         ChatsHandler.getChatsLocalStore(this.parent.chatsHandler).deleteChat(chat);
         // Listeners are notified with the chat id after the local delete.
         this.parent.chatsHandler.notifyChatUpdated(chat.getChatId());
      }

      // The refresh and completion run whether or not the chat was deleted.
      this.parent.chatsHandler.updateChats(false);
      callback.commandSucceeded(this.parent.thisCommand);
      // The command is marked succeeded before the unsubscribe callback is scheduled on the main
      // thread.
      ChatsHandler.getAppExecutors(this.parent.chatsHandler).mainThread().execute(unsubscribeCallback::unsubscribeSucceeded);
   }
}
