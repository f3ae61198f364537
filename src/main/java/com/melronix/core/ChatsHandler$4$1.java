/*
 * Receives the backend's answer to one message send and turns it into a queue outcome for the
 * owning send command. On success it also posts a notice to the caller on the main thread.
 */
package com.melronix.core;

import com.melronix.core.backend.IBackend;
import com.melronix.core.msgqueue.ICommand;

class ChatsHandler$4$1 implements IBackend.ISendMessageCallback {
    @Override
    public void messageSendDidFail(IBackend.MessageSendFailureReason messageSendFailureReason) {
        ICommand.ICommandExecutionCallback callbackToThisClass = val$callback;
        ICommand ic = this$1.thisCommand;
        // only network problems and timeouts are worth another attempt
        ICommand.RetryPolicy retryPolicy = (messageSendFailureReason == IBackend.MessageSendFailureReason.NETWORK_ERROR ||
                                            messageSendFailureReason == IBackend.MessageSendFailureReason.TIMEOUT ?
                                                    ICommand.RetryPolicy.SHOULD_RETRY : ICommand.RetryPolicy.DONT_RETRY);
        // The reason is stored on the command so that its didFail can pass it on to the caller's
        // messageSendingFailed.
        this$1.failureReason = messageSendFailureReason;

        callbackToThisClass.commandDidFail(ic, retryPolicy);
    }

    @Override
    public void messageSendDidSucceed(String serverMessageId, String serverGeneratedChatId,
                                      long messageTimestampEpochMillis) {
        // The queue learns of success on whatever thread the backend called back on. Only the
        // caller's messageSent notice is moved to the main thread, and it carries the server's
        // message id, chat id and timestamp unchanged.
        val$callback.commandSucceeded(this$1.thisCommand);
        ChatsHandler.ISendMessageToServerCallback callback = val$sendMessageToServerCallback;
        ChatsHandler.getAppExecutors(this$1.this$0).mainThread().execute(
                () -> callback.messageSent(serverMessageId, serverGeneratedChatId, messageTimestampEpochMillis));
    }

    final ICommand.ICommandExecutionCallback val$callback;
    final ChatsHandler.ISendMessageToServerCallback val$sendMessageToServerCallback;
    final ChatsHandler$4 this$1;

    public ChatsHandler$4$1(ChatsHandler$4 command, ICommand.ICommandExecutionCallback callback,
                            ChatsHandler.ISendMessageToServerCallback sendMessageToServerCallback) {
        this.val$callback = callback;
        this.val$sendMessageToServerCallback = sendMessageToServerCallback;
        this.this$1 = command;
    }
}
