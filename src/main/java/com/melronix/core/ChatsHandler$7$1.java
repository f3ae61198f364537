/*
 * Listener for a reactions fetch. On success it reports the command done, saves each returned
 * reaction in the local store on the disk executor, and then hands the full list to the caller on
 * the main thread. On failure it records the reason on the command and tells the queue whether to
 * retry.
 */
package com.melronix.core;

import com.melronix.core.backend.IBackend;
import com.melronix.core.backend.IReactionResponse;
import com.melronix.core.msgqueue.ICommand;

import java.util.List;

class ChatsHandler$7$1 implements IBackend.IGetReactionsCallback {
    @Override
    public void onSuccess(List<IReactionResponse> reactionResponseList) {
        // The queue is told of success before any reaction is stored, so storage runs after the
        // command has already completed.
        val$callback.commandSucceeded(this$1.thisCommand);
        ChatsHandler.IFetchReactionsCallback fetchReactionsCallback = val$fetchReactionsCallback;
        ChatsHandler.getAppExecutors(this$1.this$0).diskIO().execute(() -> {
            // Each response becomes a new local reaction built from its id, message id, user id,
            // reaction, action and timestamp. An empty list stores nothing but still notifies the
            // caller.
            for (IReactionResponse response : reactionResponseList) {
                ChatsHandler.getChatsLocalStore(this$1.this$0).insertReaction(ChatsHandler.getChatsLocalStore(this$1.this$0).createNewLocalReaction(response.getId(), response.getMessageId(), response.getUserId(), response.getReaction(), response.getAction(), response.getTimestamp()));
            }
            ChatsHandler.getAppExecutors(this$1.this$0).mainThread().execute(() -> fetchReactionsCallback.reactionsFetched(reactionResponseList));
        });
    }

    @Override
    public void onFailure(IBackend.ReactionFailureReason reactionFailureReason) {
        this$1.failureReason = reactionFailureReason;
        // Only NETWORK_ERROR is retried, and every other reason ends the command.
        val$callback.commandDidFail(this$1.thisCommand, reactionFailureReason == IBackend.ReactionFailureReason.NETWORK_ERROR ? ICommand.RetryPolicy.SHOULD_RETRY : ICommand.RetryPolicy.DONT_RETRY);
    }

    public ChatsHandler$7$1(final ChatsHandler$7 command, final ICommand.ICommandExecutionCallback callback, final ChatsHandler.IFetchReactionsCallback fetchReactionsCallback) {
        this.val$callback = callback;
        this.val$fetchReactionsCallback = fetchReactionsCallback;
        this.this$1 = command;
    }

    final ICommand.ICommandExecutionCallback val$callback;
    final ChatsHandler.IFetchReactionsCallback val$fetchReactionsCallback;
    final ChatsHandler$7 this$1;
}
