/*
 * Passes a stored IBackend.ChangePasswordFailureReason to the callback's onError when run.
 * Whatever taskType holds, run reaches that same onError call with the same argument.
 */
package com.melronix.core;

import com.melronix.core.backend.IBackend;

public final class PasswordChangeTask implements Runnable {
    public final int taskType;
    public IBackend.ChangePasswordFailureReason failureReason;
    public IBackend.IChangePasswordCallback callback;

    public PasswordChangeTask(int taskType) { this.taskType = taskType; }

    @Override
    public final void run() {
        switch (taskType) {
            case 0:
                this.callback.onError(
                        this.failureReason);
                break;
            default:
                this.callback.onError(
                        this.failureReason);
                break;
        }
    }
}
