/*
 * Sends a changed map overlay of a chat to the backend from the network executor as a queue
 * command. On success it queues the local store update of that overlay on the disk executor. The
 * queue is told of success as soon as that write is queued, not after it finishes. didFail is
 * empty and no caller callback exists, so failures only drive the queue's retry choice.
 */
package com.melronix.core;

import com.melronix.core.backend.IBackend;
import com.melronix.core.msgqueue.ICommand;

/**
 * Queued command that sends a changed map overlay of a chat to the backend and then keeps it with
 * the message locally.
 */
class ChatsHandler$28 implements ICommand {
  final ChatsHandler chatsHandler;

  final String chatId;

  final String overlayId;

  final String overlay;

  /**
   * Passed to the queue from inside the anonymous backend callback, where this would mean the
   * callback.
   */
  final ICommand thisCommand;

  public ChatsHandler$28(ChatsHandler chatsHandler, String chatId, String overlayId, String overlay) {
    this.chatsHandler = chatsHandler;
    this.chatId = chatId;
    this.overlayId = overlayId;
    this.overlay = overlay;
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
        ChatsHandler.getBackend(this.chatsHandler).updateMapOverlay(this.chatId, this.overlayId, this.overlay, new IBackend.IUpdateMapOverlayCallback() {
          @Override
          public void onSuccess() {
            // The local store is keyed by overlay id alone; chatId is used only for the backend
            // request.
            ChatsHandler.getAppExecutors(chatsHandler).diskIO().execute(() ->
                ChatsHandler.getChatsLocalStore(chatsHandler).updateMapOverlay(overlayId, overlay));
            executionCallback.commandSucceeded(thisCommand);
          }

          @Override
          public void onFailure(IBackend.GenericNetFailureReason reason) {
            // Only NETWORK_ERROR is retried; any other reason drops the change, and the local
            // overlay stays as it was.
            executionCallback.commandDidFail(thisCommand, reason == IBackend.GenericNetFailureReason.NETWORK_ERROR
                ? ICommand.RetryPolicy.SHOULD_RETRY : ICommand.RetryPolicy.DONT_RETRY);
          }
        }));
  }
}
