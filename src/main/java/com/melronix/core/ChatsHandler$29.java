/*
 * Removes a map overlay of a chat through the backend as a queue command run on the network
 * executor. On success it queues the local delete on the disk executor and then reports success to
 * the queue without waiting for that delete. Failures reach only the queue, since didFail does
 * nothing.
 */
package com.melronix.core;

import com.melronix.core.backend.IBackend;
import com.melronix.core.msgqueue.ICommand;

/**
 * Queued command that removes a map overlay of a chat on the backend and then locally.
 */
class ChatsHandler$29 implements ICommand {
  final ChatsHandler chatsHandler;

  final String chatId;

  final String overlayId;

  /**
   * The queue needs this command object; inside the backend callback this would mean the callback.
   */
  final ICommand thisCommand;

  public ChatsHandler$29(ChatsHandler chatsHandler, String chatId, String overlayId) {
    this.chatsHandler = chatsHandler;
    this.chatId = chatId;
    this.overlayId = overlayId;
    this.thisCommand = this;
  }

  @Override
  public void willStart() {
  }

  @Override
  public void didFail() {
  }

  @Override
  public void execute(ICommand.ICommandExecutionCallback executionCallback) {
    ChatsHandler.getAppExecutors(this.chatsHandler).networkIO().execute(() ->
        ChatsHandler.getBackend(this.chatsHandler).deleteMapOverlay(this.chatId, this.overlayId, new IBackend.IDeleteMapOverlayCallback() {
          @Override
          public void onSuccess() {
            // Locally the overlay is found by its id only; the chat id matters just to the
            // backend.
            ChatsHandler.getAppExecutors(chatsHandler).diskIO().execute(() ->
                ChatsHandler.getChatsLocalStore(chatsHandler).deleteMapOverlay(overlayId));
            executionCallback.commandSucceeded(thisCommand);
          }

          @Override
          public void onFailure(IBackend.GenericNetFailureReason reason) {
            // A network error is retried; other reasons leave the local overlay in place.
            executionCallback.commandDidFail(thisCommand, reason == IBackend.GenericNetFailureReason.NETWORK_ERROR
                ? ICommand.RetryPolicy.SHOULD_RETRY : ICommand.RetryPolicy.DONT_RETRY);
          }
        }));
  }
}
