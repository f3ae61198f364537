/*
 * Runs one of five command steps on a ChatsHandler command object, chosen by taskType. 0 and 1
 * handle group subscribe and unsubscribe, 2 handles call setup, 3 handles reaction creation and
 * any other value handles reaction update. The untyped fields first, second, third, command and
 * listener are cast per branch. The creator must fill them with the types that branch expects, or
 * run throws ClassCastException.
 */
package com.melronix.core;

import com.melronix.core.backend.IBackend;
import com.melronix.core.entities.IChat;
import com.melronix.core.msgqueue.ICommand;

import java.util.List;

public final class GroupChatTask implements Runnable {
    public final int taskType;
    public Object first;
    public Object second;
    public Object third;
    public ICommand.ICommandExecutionCallback callback;
    /**
     * Holds the handler object itself. It is cast to ChatsHandler$15, $20, $24, $8 or $9 depending
     * on taskType.
     */
    public ICommand command;
    /**
     * Cast to a different callback interface in each branch, so it must match taskType.
     */
    public Object listener;

    public GroupChatTask(int taskType) { this.taskType = taskType; }

    @Override
    public final void run() {
        switch (taskType) {
            case 0:
                ChatsHandler$15.lambda$handleExecute$0(
                        (ChatsHandler$15) this.command,
                        (List) this.first,
                        (List) this.second,
                        (IChat) this.third,
                        this.callback,
                        (ChatsHandler.IGroupChatSubscribeCallback) this.listener);
                break;
            case 1:
                ChatsHandler$20.lambda$handleExecute$0(
                        (ChatsHandler$20) this.command,
                        (List) this.first,
                        (List) this.second,
                        (IChat) this.third,
                        this.callback,
                        (ChatsHandler.IGroupChatUnsubscribeCallback) this.listener);
                break;
            case 2:
                // Call setup shifts the order: second is a String, third a ChatsHandler.CallMode
                // and first the List, passed in that sequence.
                ChatsHandler$24.lambda$handleExecute$0(
                        (ChatsHandler$24) this.command,
                        (String) this.second,
                        (ChatsHandler.CallMode) this.third,
                        (List) this.first,
                        this.callback,
                        (IBackend.ISetupCallCallback) this.listener);
                break;
            case 3:
                // Both reaction branches take three Strings from first, second and third in that
                // order.
                ChatsHandler$8.lambda$onCreateReaction$0(
                        (ChatsHandler$8) this.command,
                        (String) this.first,
                        (String) this.second,
                        (String) this.third,
                        this.callback,
                        (ChatsHandler.ICreateReactionCallback) this.listener);
                break;
            // Any taskType above 3, or below 0, updates a reaction.
            default:
                ChatsHandler$9.lambda$onUpdateReaction$0(
                        (ChatsHandler$9) this.command,
                        (String) this.first,
                        (String) this.second,
                        (String) this.third,
                        this.callback,
                        (ChatsHandler.IUpdateReactionCallback) this.listener);
                break;
        }
    }
}
