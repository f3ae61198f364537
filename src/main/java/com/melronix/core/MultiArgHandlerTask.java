/*
 * Works like HandlerTask but with three untyped arguments. taskType 0 to 14 and the default pick
 * one of sixteen static handler routines, and each gets target plus first, second and third cast
 * to its parameter types. Every call passes second before first. In most branches first holds the
 * ICommand.ICommandExecutionCallback, second the main value and third the result callback. Fields
 * must match the chosen branch, or run throws ClassCastException.
 */
package com.melronix.core;

import com.melronix.core.backend.IBackend;
import com.melronix.core.backend.IReactionResponse;
import com.melronix.core.entities.IAppSettings;
import com.melronix.core.entities.IAttachmentPoll;
import com.melronix.core.entities.IChat;
import com.melronix.core.entities.IChatReaders;
import com.melronix.core.entities.IMessage;
import com.melronix.core.entities.IPermissions;
import com.melronix.core.entities.ITextMessage;
import com.melronix.core.msgqueue.ICommand;

import java.util.ArrayList;
import java.util.List;

public final class MultiArgHandlerTask implements Runnable {
    public final int taskType;
    public Object target;
    /**
     * Holds the execution callback in most branches. It is an IChat for 2 and 14, an IChatReaders
     * for 11 and a String for 13.
     */
    public Object first;
    public Object second;
    /**
     * Holds the result callback in most branches. It is an ArrayList for 2, a String for 6, a
     * HandlerTask for 14 and an IPermissions for the default.
     */
    public Object third;

    public MultiArgHandlerTask(int taskType) { this.taskType = taskType; }

    @Override
    public final void run() {
        switch (taskType) {
            case 0:
                ChatsHandler$11.lambda$onFetchPoll$0(
                        (ChatsHandler$11) this.target,
                        (IAttachmentPoll) this.second,
                        (ICommand.ICommandExecutionCallback) this.first,
                        (ChatsHandler.IFetchPollCallback) this.third);
                break;
            case 1:
                ChatsHandler$14.lambda$handleExecute$0(
                        (ChatsHandler$14) this.target,
                        (String) this.second,
                        (ICommand.ICommandExecutionCallback) this.first,
                        (ChatsHandler.IPollVoteCallback) this.third);
                break;
            case 2:
                // This branch carries no command callback, only a message in second, a chat in
                // first and an ArrayList in third.
                ChatsHandler$2.lambda$onMessageSendingFailed$34(
                        (ChatsHandler$2) this.target,
                        (ITextMessage) this.second,
                        (IChat) this.first,
                        (ArrayList) this.third);
                break;
            case 3:
                // second holds an IBackend.UnsubscribeFailureReason and third the unsubscribe
                // callback.
                ChatsHandler$20$1.lambda$onMembersRemoveError$4(
                        (ChatsHandler$20$1) this.target,
                        (IBackend.UnsubscribeFailureReason) this.second,
                        (ICommand.ICommandExecutionCallback) this.first,
                        (ChatsHandler.IGroupChatUnsubscribeCallback) this.third);
                break;
            case 4:
                ChatsHandler$25.lambda$handleExecute$1(
                        (ChatsHandler$25) this.target,
                        (String) this.second,
                        (ICommand.ICommandExecutionCallback) this.first,
                        (IBackend.INotifyCalleesCallback) this.third);
                break;
            case 5:
                ChatsHandler$26.lambda$handleExecute$2(
                        (ChatsHandler$26) this.target,
                        (String) this.second,
                        (ICommand.ICommandExecutionCallback) this.first,
                        (IBackend.IEndCallCallback) this.third);
                break;
            case 6:
                // Two Strings come from second and third. The execution callback in first goes
                // last, and no result callback is passed.
                ChatsHandler$29.lambda$handleExecute$0(
                        (ChatsHandler$29) this.target,
                        (String) this.second,
                        (String) this.third,
                        (ICommand.ICommandExecutionCallback) this.first);
                break;
            case 7:
                // Cases 7 to 10 share argument types and differ only in handler class and routine
                // name. Each ends at an IBackend.IChatModifiedCallback.
                ChatsHandler$33.lambda$handleExecute$0(
                        (ChatsHandler$33) this.target,
                        (String) this.second,
                        (ICommand.ICommandExecutionCallback) this.first,
                        (IBackend.IChatModifiedCallback) this.third);
                break;
            case 8:
                ChatsHandler$34.lambda$handleExecute$1(
                        (ChatsHandler$34) this.target,
                        (String) this.second,
                        (ICommand.ICommandExecutionCallback) this.first,
                        (IBackend.IChatModifiedCallback) this.third);
                break;
            case 9:
                ChatsHandler$35.lambda$handleExecute$2(
                        (ChatsHandler$35) this.target,
                        (String) this.second,
                        (ICommand.ICommandExecutionCallback) this.first,
                        (IBackend.IChatModifiedCallback) this.third);
                break;
            case 10:
                ChatsHandler$36.lambda$handleExecute$3(
                        (ChatsHandler$36) this.target,
                        (String) this.second,
                        (ICommand.ICommandExecutionCallback) this.first,
                        (IBackend.IChatModifiedCallback) this.third);
                break;
            case 11:
                // second is a String, first an IChatReaders and third a
                // ChatsHandler.ILastReadsCallback.
                ChatsHandler$6.lambda$onPullSucceed$1(
                        (ChatsHandler$6) this.target,
                        (String) this.second,
                        (IChatReaders) this.first,
                        (ChatsHandler.ILastReadsCallback) this.third);
                break;
            case 12:
                ChatsHandler$7.lambda$handleFetchV2$0(
                        (ChatsHandler$7) this.target,
                        (IMessage) this.second,
                        (ICommand.ICommandExecutionCallback) this.first,
                        (ChatsHandler.IFetchReactionsCallback) this.third);
                break;
            case 13:
                // second holds an IReactionResponse and first a String, not a callback.
                ChatsHandler$8$1.lambda$onReactionCreated$0(
                        (ChatsHandler$8$1) this.target,
                        (IReactionResponse) this.second,
                        (String) this.first,
                        (ChatsHandler.ICreateReactionCallback) this.third);
                break;
            case 14:
                // third must be a HandlerTask built separately. The routine receives it as a
                // value, and this class does not run it.
                FeedSyncHandler$12.lambda$messageStore$1(
                        (FeedSyncHandler$12) this.target,
                        (List) this.second,
                        (IChat) this.first,
                        (HandlerTask) this.third);
                break;
            // Any taskType above 14, or below 0, lands here. first is still the execution callback
            // but is passed last, after settings and permissions.
            default:
                PermissionsHandler$1$1.lambda$onPermissionsSuccess$0(
                        (PermissionsHandler$1$1) this.target,
                        (IAppSettings) this.second,
                        (IPermissions) this.third,
                        (ICommand.ICommandExecutionCallback) this.first);
                break;
        }
    }
}
