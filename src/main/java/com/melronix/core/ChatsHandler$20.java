/*
 * A queued command that makes the current user leave a chat and reports the outcome to an
 * unsubscribe callback. When the queue calls execute, the work moves onto the network executor.
 * There leaveChat turns the group and user lists into id lists and calls the backend with the chat
 * id. A ChatsHandler$20$1 carries the lists, the ids and both callbacks to the backend result.
 * When the queue calls didFail, unsubscribeFailed is posted to the main thread with whatever
 * failureReason holds at that moment.
 */
package com.melronix.core;

import com.melronix.core.backend.IBackend;
import com.melronix.core.entities.IChat;
import com.melronix.core.entities.IGroup;
import com.melronix.core.entities.IUser;
import com.melronix.core.msgqueue.ICommand;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

class ChatsHandler$20 implements ICommand {

  final ChatsHandler chatsHandler;

  /**
   * Refers to this same instance, so code holding a reference to the command can hand it to the
   * queue's execution callback.
   */
  final ICommand thisCommand;

  final ChatsHandler.IGroupChatUnsubscribeCallback unsubscribeCallback;

  final List groups;

  IBackend.UnsubscribeFailureReason failureReason;

  @Override
  public void willStart() {
  }

  final IChat chat;

  final List users;

  public ChatsHandler$20(ChatsHandler chatsHandler, List groups, List users, IChat chat, ChatsHandler.IGroupChatUnsubscribeCallback unsubscribeCallback) {
    this.groups = groups;
    this.users = users;
    this.chat = chat;
    this.unsubscribeCallback = unsubscribeCallback;
    this.chatsHandler = chatsHandler;

    this.thisCommand = this;

    // Starts as null, so unsubscribeFailed receives null unless the field is assigned before
    // didFail runs.
    this.failureReason = null;
  }

  /**
   * Runs on the network executor. Both lists are raw, and each element is cast, so an element that
   * is not an IGroup or an IUser throws ClassCastException. A null list gives an empty id list
   * rather than an error.
   */
  private void leaveChat(List groups, List users, IChat completedChat, ICommand.ICommandExecutionCallback callback, ChatsHandler.IGroupChatUnsubscribeCallback unsubscribeCallback) {
    List<String> removedGroups = new ArrayList<>();
    if (groups != null) {
      for (Object o : groups) {
        IGroup group = (IGroup) o;
        removedGroups.add(group.getGroupId());
      }
    }

    List<String> removedUsers = new ArrayList<>();
    if (users != null) {
      for (Object u : users) {
        IUser user = (IUser) u;
        removedUsers.add(user.getUserId());
      }
    }

    // The backend call takes only the chat id. The id lists and the original lists go to the
    // result callback, which works with them when the backend answers.
    ChatsHandler.getBackend(this.chatsHandler).leaveChat(completedChat.getChatId(), new ChatsHandler$20$1(this, users, completedChat, removedUsers, groups, removedGroups, callback, unsubscribeCallback));
  }

  private void notifyUnsubscribeFailed(ChatsHandler.IGroupChatUnsubscribeCallback unsubscribeCallback) {
    unsubscribeCallback.unsubscribeFailed(this.failureReason);
  }

  @Override
  public void didFail() {
    // The failure notice is posted to the main executor, so the UI callback never runs on the
    // thread that called didFail.
    Executor executor = ChatsHandler.getAppExecutors(this.chatsHandler).mainThread();
    ChatsHandler.IGroupChatUnsubscribeCallback unsubscribeCallback = this.unsubscribeCallback;
    executor.execute(() -> notifyUnsubscribeFailed(unsubscribeCallback));
  }

  @Override
  public void execute(ICommand.ICommandExecutionCallback callback) {
    // Returns at once after handing the work to the network executor. Success or failure is
    // reported later through the callback, not by this method.
    Executor executor = ChatsHandler.getAppExecutors(this.chatsHandler).networkIO();
    List list = this.groups;
    List list2 = this.users;
    IChat iChat = this.chat;
    ChatsHandler.IGroupChatUnsubscribeCallback unsubscribeCallback = this.unsubscribeCallback;
    executor.execute(() -> leaveChat(list, list2, iChat, callback, unsubscribeCallback));
  }
}
