/*
 * Delivers a poll response to a ChatsHandler.IPollVoteCallback. taskType 0 routes callback and
 * result through ChatsHandler$12$1.deliverPollVoted, and any other value through
 * ChatsHandler$14$1.deliverPollEnded.
 */
package com.melronix.core;

import com.melronix.core.entities.IPollResponse;

public final class PollResultTask implements Runnable {
    public final int taskType;
    public ChatsHandler.IPollVoteCallback callback;
    public IPollResponse result;

    public PollResultTask(int taskType) { this.taskType = taskType; }

    @Override
    public final void run() {
        switch (taskType) {
            case 0:
                ChatsHandler$12$1.deliverPollVoted(
                        this.callback, this.result);
                break;
            default:
                ChatsHandler$14$1.deliverPollEnded(
                        this.callback, this.result);
                break;
        }
    }
}
