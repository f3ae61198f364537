/*
 * Serves two sync routines chosen by taskType. 0 calls
 * ContactsSyncHandler$1.lambda$onContactsSynced$0, and any other value calls
 * FeedSyncHandler$9$2.lambda$onChatsPulled$0. The untyped fields owner and extra change type by
 * branch and are cast when run.
 */
package com.melronix.core;

import com.melronix.core.backend.IBackend;

import java.util.Date;
import java.util.List;

public final class FeedSyncTask implements Runnable {
    public final int taskType;
    public Object owner;
    /**
     * Holds a Date for taskType 0 and an IBackend.ILoadingChats otherwise. A mismatch with
     * taskType throws ClassCastException in run.
     */
    public Object extra;
    public List firstList;
    public List secondList;
    public List thirdList;
    public boolean flag;
    public String text;

    public FeedSyncTask(int taskType) { this.taskType = taskType; }

    @Override
    public final void run() {
        switch (taskType) {
            case 0:
                // This branch passes the flag after the first list and before the other two. The
                // other branch passes all three lists first, then the flag.
                ContactsSyncHandler$1.lambda$onContactsSynced$0(
                        (ContactsSyncHandler$1) this.owner,
                        (Date) this.extra,
                        this.firstList,
                        this.flag,
                        this.secondList,
                        this.thirdList,
                        this.text);
                break;
            default:
                FeedSyncHandler$9$2.lambda$onChatsPulled$0(
                        (FeedSyncHandler$9$2) this.owner,
                        this.firstList,
                        this.secondList,
                        this.thirdList,
                        this.flag,
                        this.text,
                        (IBackend.ILoadingChats) this.extra);
                break;
        }
    }
}
