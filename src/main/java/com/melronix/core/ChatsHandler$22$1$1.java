/*
 * Handles the feed sync that follows a successful remove-admin call on the backend. Whether the
 * sync succeeds or fails, the command is reported as succeeded to the queue and chatAdminRemoved
 * is posted to the main thread. Only the failure path changes the chat locally: it calls
 * removeAdmin and stores the chat.
 */
package com.melronix.core;

import com.melronix.core.backend.IBackend;
import com.melronix.core.entities.IChat;
import com.melronix.core.entities.IUser;
import com.melronix.core.msgqueue.ICommand;

import java.util.Set;
import java.util.concurrent.Executor;

class ChatsHandler$22$1$1 implements FeedSyncHandler.IFeedSyncCallback {
  final ICommand.ICommandExecutionCallback commandExecutionCallback;

  final IUser user;

  final IChat chat;

  final ChatsHandler$22$1 parent;

  final ChatsHandler.IRemoveChatAdminCallback callback;

  public ChatsHandler$22$1$1(ChatsHandler$22$1 parent, ICommand.ICommandExecutionCallback commandExecutionCallback, ChatsHandler.IRemoveChatAdminCallback callback, IChat chat, IUser user) {
    this.commandExecutionCallback = commandExecutionCallback;
    this.callback = callback;
    this.chat = chat;
    this.user = user;

    this.parent = parent;
  }

  @Override
  public void onFeedSyncFailure(IBackend.GenericNetFailureReason failureReason) {
    // the backend accepted the change, so apply it locally when the feed could not be synced
    this.chat.removeAdmin(this.chat, this.user);
    // The chat is stored before success is reported, so the removal is persisted by the time the
    // queue and the UI are told.
    this.chat.store();
    // The command is reached through parent.command, the ChatsHandler$22 that started this chain.
    commandExecutionCallback.commandSucceeded(this.parent.command.thisCommand);
    Executor executor = ChatsHandler.getAppExecutors(this.parent.command.chatsHandler).mainThread();
    ChatsHandler.IRemoveChatAdminCallback callback = this.callback;
    executor.execute(callback::chatAdminRemoved);
  }

  @Override
  public void onFeedSyncSuccess(Set<String> syncedChatIds) {
    // Unlike the failure path, this path neither changes nor stores the chat, and syncedChatIds is
    // not read.
    commandExecutionCallback.commandSucceeded(this.parent.command.thisCommand);
    Executor executor = ChatsHandler.getAppExecutors(this.parent.command.chatsHandler).mainThread();
    ChatsHandler.IRemoveChatAdminCallback callback = this.callback;
    // Posted to the main executor, so the UI callback runs there and not on the thread that
    // delivered the sync result.
    executor.execute(callback::chatAdminRemoved);
  }
}
