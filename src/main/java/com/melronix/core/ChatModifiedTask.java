package com.melronix.core;

import com.melronix.core.backend.IBackend;

/**
 * Each taskType stands for the failure of a different chat command (archive, unarchive, mute,
 * unmute, unread state); each hands the failure reason to the callback.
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
                this.callback.onFailure(
                        this.failureReason);
                break;
            case 1:
                this.callback.onFailure(
                        this.failureReason);
                break;
            case 2:
                this.callback.onFailure(
                        this.failureReason);
                break;
            case 3:
                this.callback.onFailure(
                        this.failureReason);
                break;
            default:
                this.callback.onFailure(
                        this.failureReason);
                break;
        }
    }
}
