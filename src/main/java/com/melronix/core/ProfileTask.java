/*
 * Chooses between two ProfileHandler$3 routines, each given only handler. taskType 0 runs
 * lambda$onReloadUserinfoError$1, and any other value runs lambda$onReloadUserinfoSucceed$0.
 */
package com.melronix.core;

public final class ProfileTask implements Runnable {
    public final int taskType;
    public ProfileHandler$3 handler;

    public ProfileTask(int taskType) { this.taskType = taskType; }

    @Override
    public final void run() {
        switch (taskType) {
            case 0:
                ProfileHandler$3.lambda$onReloadUserinfoError$1(this.handler);
                break;
            default:
                ProfileHandler$3.lambda$onReloadUserinfoSucceed$0(this.handler);
                break;
        }
    }
}
