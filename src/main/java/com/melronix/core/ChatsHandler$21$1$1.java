/*
 * Handles the feed sync that follows a successful add-admin call on the backend. Both outcomes
 * mark the command as succeeded through the queue's execution callback and then post
 * chatAdminAdded to the main thread. Only the failure path edits the chat itself: it adds the user
 * as admin and stores the chat.
 */
package com.melronix.core;

import com.melronix.core.backend.IBackend;
import com.melronix.core.entities.IChat;
import com.melronix.core.entities.IUser;
import com.melronix.core.msgqueue.ICommand;

import java.util.Set;
import java.util.concurrent.Executor;

class ChatsHandler$21$1$1 implements FeedSyncHandler.IFeedSyncCallback {
  final ICommand.ICommandExecutionCallback commandExecutionCallback;

  final IUser user;

  final IChat chat;

  final ChatsHandler$21$1 parent;

  final ChatsHandler.IAddChatAdminCallback callback;

  public ChatsHandler$21$1$1(ChatsHandler$21$1 parent, ICommand.ICommandExecutionCallback commandExecutionCallback, ChatsHandler.IAddChatAdminCallback callback, IChat chat, IUser user) {
    this.commandExecutionCallback = commandExecutionCallback;
    this.callback = callback;
    this.chat = chat;
    this.user = user;

    this.parent = parent;
  }

  @Override
  public void onFeedSyncFailure(IBackend.GenericNetFailureReason failureReason) {
    // the backend accepted the change, so apply it locally when the feed could not be synced
    this.chat.addAdmin(this.user);
    // The chat is stored before success is reported, so the local admin change is persisted by the
    // time the queue and the UI hear of it.
    this.chat.store();
    // The command is reached through parent.command, the ChatsHandler$21 that started this chain.
    commandExecutionCallback.commandSucceeded(this.parent.command.thisCommand);
    Executor executor = ChatsHandler.getAppExecutors(this.parent.command.chatsHandler).mainThread();
    ChatsHandler.IAddChatAdminCallback callback = this.callback;
    executor.execute(callback::chatAdminAdded);
  }

  @Override
  public void onFeedSyncSuccess(Set<String> syncedChatIds) {
    // Unlike the failure path, this path neither changes nor stores the chat, and syncedChatIds is
    // not read.
    commandExecutionCallback.commandSucceeded(this.parent.command.thisCommand);
    Executor executor = ChatsHandler.getAppExecutors(this.parent.command.chatsHandler).mainThread();
    ChatsHandler.IAddChatAdminCallback callback = this.callback;
    executor.execute(callback::chatAdminAdded);
  }
}
