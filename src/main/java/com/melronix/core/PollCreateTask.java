/*
 * Holds a poll-creation request. When run, it calls pollCreateRequest on the ChatsHandler$13
 * command with chatId, pollType, options and both callbacks.
 */
package com.melronix.core;

import com.melronix.core.msgqueue.ICommand;

import java.util.List;

public final class PollCreateTask implements Runnable {
    public String chatId;
    public int pollType;
    public List options;
    public ICommand.ICommandExecutionCallback callback;
    public ChatsHandler.IPollCreateCallback createCallback;
    public ChatsHandler$13 command;

    @Override
    public final void run() {
        this.command.pollCreateRequest(
                this.chatId,
                this.pollType,
                this.options,
                this.callback,
                this.createCallback);
    }
}
