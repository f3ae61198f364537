/*
 * taskType 0 passes a setup-call callback, two Strings, the flag and a Date to
 * ChatsHandler$24$1.lambda$onSetupCallSuccess$1. Any other value passes a FeedSyncHandler$13, two
 * lists, the flag and a Runnable to FeedSyncHandler$13.lambda$groupProcessing$0.
 */
package com.melronix.core;

import com.melronix.core.backend.IBackend;

import java.util.Date;
import java.util.List;

public final class SetupCallTask implements Runnable {
    public final int taskType;
    /**
     * Holds the IBackend.ISetupCallCallback itself for taskType 0 and the feed handler otherwise.
     */
    public Object target;
    public Object first;
    public Object second;
    public Object third;
    public boolean flag;

    public SetupCallTask(int taskType) { this.taskType = taskType; }

    @Override
    public final void run() {
        switch (taskType) {
            case 0:
                ChatsHandler$24$1.lambda$onSetupCallSuccess$1(
                        (IBackend.ISetupCallCallback) this.target,
                        (String) this.first,
                        (String) this.second,
                        this.flag,
                        (Date) this.third);
                break;
            default:
                // Here second is the Runnable and goes between the flag and third, while branch 0
                // passes the flag right before third.
                FeedSyncHandler$13.lambda$groupProcessing$0(
                        (FeedSyncHandler$13) this.target,
                        (List) this.first,
                        this.flag,
                        (Runnable) this.second,
                        (List) this.third);
                break;
        }
    }
}
