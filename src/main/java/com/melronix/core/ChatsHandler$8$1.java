/*
 * Listener for a create-reaction request. On success it marks the command done, then on the disk
 * executor builds and stores the new reaction, refreshes the reaction teaser if relevant,
 * announces the update for the chat, and finally passes the response to the caller on the main
 * thread. On failure it records the reason on the owning command and asks the queue to retry only
 * for network errors.
 */
package com.melronix.core;

import com.melronix.core.backend.IBackend;
import com.melronix.core.backend.IReactionResponse;
import com.melronix.core.entities.IReaction;
import com.melronix.core.msgqueue.ICommand;

class ChatsHandler$8$1 implements IBackend.ICreateReactionCallback {
    @Override
    public void onSuccess(IReactionResponse createReactionResponse) {
        // The queue is told of success before the reaction is stored locally.
        val$callback.commandSucceeded(this$1.thisCommand);
        String chatId = val$chatId;
        ChatsHandler.ICreateReactionCallback callback = val$createReactionCallback;
        ChatsHandler.getAppExecutors(this$1.chatsHandler).diskIO().execute(() -> {
            // The local reaction is built entirely from the server response, so the stored id,
            // user id and timestamp are the server's.
            IReaction reaction = ChatsHandler.getChatsLocalStore(this$1.chatsHandler).createNewLocalReaction(createReactionResponse.getId(), createReactionResponse.getMessageId(), createReactionResponse.getUserId(), createReactionResponse.getReaction(), createReactionResponse.getAction(), createReactionResponse.getTimestamp());
            ChatsHandler.getChatsLocalStore(this$1.chatsHandler).insertReaction(reaction);
            // These steps run in order within one disk task: insert, then teaser update with the
            // current user's id, then the chat notification, and only after that is the caller's
            // callback posted.
            ChatsHandler.getChatsLocalStore(this$1.chatsHandler).updateReactionTeaserIfRelevant(reaction, this$1.chatsHandler.getThisUserId(), false);
            this$1.chatsHandler.notifyReactionUpdated(chatId);
            ChatsHandler.getAppExecutors(this$1.chatsHandler).mainThread().execute(() -> callback.reactionCreated(createReactionResponse));
        });
    }

    @Override
    public void onFailure(IBackend.ReactionFailureReason reactionFailureReason) {
        // Stored before commandDidFail so the value is already in place if the queue then calls
        // didFail on ChatsHandler$8.
        this$1.failureReason = reactionFailureReason;
        val$callback.commandDidFail(this$1.thisCommand, reactionFailureReason == IBackend.ReactionFailureReason.NETWORK_ERROR ? ICommand.RetryPolicy.SHOULD_RETRY : ICommand.RetryPolicy.DONT_RETRY);
    }

    public ChatsHandler$8$1(final ChatsHandler$8 command, final ICommand.ICommandExecutionCallback callback, final String chatId, final ChatsHandler.ICreateReactionCallback createReactionCallback) {
        this.val$callback = callback;
        this.val$chatId = chatId;
        this.val$createReactionCallback = createReactionCallback;
        this.this$1 = command;
    }

    final ICommand.ICommandExecutionCallback val$callback;
    final String val$chatId;
    final ChatsHandler.ICreateReactionCallback val$createReactionCallback;
    final ChatsHandler$8 this$1;
}
