package com.melronix.core;

import com.melronix.core.backend.IBackend;

/**
 * Each taskType sends the same callback and failure reason to a different command's failure
 * dispatcher, and values of 4 or more all use the last one.
 */
public final class ChatModifiedTask implements Runnable {
    public final int taskType;
    public IBackend.IChatModifiedCallback callback;
    public IBackend.GenericNetFailureReason failureReason;

    public ChatModifiedTask(int taskType) { this.taskType = taskType; }

    @Override
    public final void run() {
        switch (taskType) {
            case 0:
                // Both fields are handed on as is; a null failure reason is not checked here.
                ChatsHandler$33$1.lambda$dispatchOnFailure$1(
                        this.callback, this.failureReason);
                break;
            case 1:
                ChatsHandler$34$1.lambda$dispatchOnFailure$1(
                        this.callback, this.failureReason);
                break;
            case 2:
                ChatsHandler$35$1.lambda$dispatchOnFailure$1(
                        this.callback, this.failureReason);
                break;
            case 3:
                ChatsHandler$36$1.lambda$dispatchOnFailure$1(
                        this.callback, this.failureReason);
                break;
            default:
                ChatsHandler$37$1.lambda$dispatchOnFailure$1(
                        this.callback, this.failureReason);
                break;
        }
    }
}
