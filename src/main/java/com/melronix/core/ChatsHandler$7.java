/*
 * Queued command that fetches reactions for one message. On the network executor it looks up the
 * message's chat and asks the backend for that chat and message's reactions, with a
 * ChatsHandler$7$1 listener reporting back. willStart does nothing, and didFail posts
 * failureReason to the caller's reactionsFetchError on the main thread.
 */
package com.melronix.core;

import com.melronix.core.backend.IBackend;
import com.melronix.core.entities.IChat;
import com.melronix.core.entities.IMessage;
import com.melronix.core.msgqueue.ICommand;

class ChatsHandler$7 implements ICommand {
    final IMessage val$message;
    final ChatsHandler.IFetchReactionsCallback val$fetchReactionsCallback;
    /**
     * Null until a failure occurs. It is set to NOT_FOUND here when the message has no chat, or by
     * the listener from the backend's reason.
     */
    IBackend.ReactionFailureReason failureReason;
    final ChatsHandler this$0;
    final ICommand thisCommand;

    public ChatsHandler$7(final ChatsHandler handler, final IMessage message, final ChatsHandler.IFetchReactionsCallback fetchReactionsCallback) {
        this.val$message = message;
        this.val$fetchReactionsCallback = fetchReactionsCallback;
        this.this$0 = handler;
        this.thisCommand = this;
        this.failureReason = null;
    }

    @Override
    public void willStart() {
    }

    @Override
    public void didFail() {
        ChatsHandler.IFetchReactionsCallback callback = val$fetchReactionsCallback;
        ChatsHandler.getAppExecutors(this$0).mainThread().execute(
                () -> callback.reactionsFetchError(failureReason));
    }

    @Override
    public void execute(ICommand.ICommandExecutionCallback executioncallback) {
        IMessage message = val$message;
        ChatsHandler.IFetchReactionsCallback callback = val$fetchReactionsCallback;
        // The chat lookup and the backend call both run on the network executor, so execute
        // returns immediately.
        ChatsHandler.getAppExecutors(this$0).networkIO().execute(() -> {
            IChat chat = message.getChat();

            // A message without a chat cannot be fetched, so the command fails without retry and
            // no backend call is made.
            if (chat == null) {
                failureReason = IBackend.ReactionFailureReason.NOT_FOUND;
                executioncallback.commandDidFail(thisCommand, ICommand.RetryPolicy.DONT_RETRY);
                return;
            }

            ChatsHandler.getBackend(this$0).getReactions(chat.getChatId(), message.getMessageId(), new ChatsHandler$7$1(this, executioncallback, callback));
        });
    }
}
