/*
 * When run, calls pollVoteRequest on the ChatsHandler$12 command with pollId, index and both
 * callbacks.
 */
package com.melronix.core;

import com.melronix.core.msgqueue.ICommand;

public final class PollVoteTask implements Runnable {
    public String pollId;
    public int index;
    public ICommand.ICommandExecutionCallback callback;
    public ChatsHandler.IPollVoteCallback voteCallback;
    public ChatsHandler$12 command;

    @Override
    public final void run() {
        this.command.pollVoteRequest(
                this.pollId, this.index, this.callback, this.voteCallback);
    }
}
