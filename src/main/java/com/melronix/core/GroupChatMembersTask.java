/*
 * Finishes a group member change on its source object. taskType 0 calls applyMembersAdded on a
 * ChatsHandler$15$1, and any other value calls handleMembersRemoved on a ChatsHandler$20$1. source
 * and resultCallback are untyped and cast to the subscribe or unsubscribe types of the chosen
 * branch.
 */
package com.melronix.core;

import com.melronix.core.entities.IChat;
import com.melronix.core.msgqueue.ICommand;

import java.util.ArrayList;
import java.util.List;

public final class GroupChatMembersTask implements Runnable {
    public final int taskType;
    public List firstList;
    public IChat chat;
    /**
     * Must be an ArrayList when taskType is 0, because that branch casts it; removals accept any
     * List.
     */
    public List thirdList;
    public List secondList;
    /**
     * Like thirdList, this must be an ArrayList for the add branch.
     */
    public List fourthList;
    public ICommand.ICommandExecutionCallback executionCallback;
    public Object resultCallback;
    public Object source;

    public GroupChatMembersTask(int taskType) { this.taskType = taskType; }

    @Override
    public final void run() {
        switch (taskType) {
            // The add branch passes thirdList before secondList, while the remove branch passes
            // secondList first, so the two lists trade places between branches.
            case 0:
                ((ChatsHandler$15$1) this.source).applyMembersAdded(
                        this.firstList,
                        this.chat,
                        (ArrayList) this.thirdList,
                        this.secondList,
                        (ArrayList) this.fourthList,
                        this.executionCallback,
                        (ChatsHandler.IGroupChatSubscribeCallback) this.resultCallback);
                break;
            default:
                ((ChatsHandler$20$1) this.source).handleMembersRemoved(
                        this.firstList,
                        this.chat,
                        this.secondList,
                        this.thirdList,
                        this.fourthList,
                        this.executionCallback,
                        (ChatsHandler.IGroupChatUnsubscribeCallback) this.resultCallback);
                break;
        }
    }
}
