/*
 * Turns a two-value callback into a Runnable. The creator sets callbackId, target and argument,
 * and run casts both values to the types of the chosen branch and calls one static method. Most
 * branches report a failure, passing a handler instance as target and the callback to notify as
 * argument. Success branches such as 2, 5, 18, 23, 25 and 27 reverse this: the callback is the
 * target and the fetched data is the argument.
 */
package com.melronix.core;

import com.melronix.core.backend.IBackend;
import com.melronix.core.backend.IReactionResponse;
import com.melronix.core.entities.IAttachmentPoll;
import com.melronix.core.entities.IChat;
import com.melronix.core.entities.IPollResponse;
import com.melronix.core.entities.ITextMessage;
import com.melronix.core.msgqueue.ICommand;

import java.util.List;

/**
 * Runs the callback selected by {@code callbackId} with {@code target} and {@code argument}.
 */
public final class CallbackPairDispatchRunnable implements Runnable {
    /**
     * Ids 0 to 28 are matched explicitly. Id 29 and every other value, negatives included, reach
     * the default requestPermissions call.
     */
    public final int callbackId;
    /**
     * Its type depends on the branch. It is a handler such as ChatsHandler$11 for failure paths, a
     * callback interface for success paths, and for id 9 an ITextMessage.
     */
    public Object target;
    /**
     * Holds the callback to notify when target is a handler, and the result or failure reason when
     * target is a callback.
     */
    public Object argument;

    public CallbackPairDispatchRunnable(int callbackId) {
        this.callbackId = callbackId;
    }

    @Override
    public void run() {
        // Related operations often share neighbouring ids. For example, 1 routes a poll fetch
        // error through ChatsHandler$11, while 2 hands the fetched IAttachmentPoll straight to the
        // same IFetchPollCallback type. Pairs 4 and 5, 17 and 18, 22 and 23, 24 and 25, and 26 and
        // 27 follow the same split.
        switch(this.callbackId) {
            case 0:
                ChatsHandler$10.access$runDeleteError((ChatsHandler$10)this.target, (ChatsHandler.IDeleteReactionCallback)this.argument);
                break;
            case 1:
                ChatsHandler$11.access$runFetchError((ChatsHandler$11)this.target, (ChatsHandler.IFetchPollCallback)this.argument);
                break;
            case 2:
                // Unlike the failure branches, this one calls notifyPollFetched without an access
                // prefix and passes the callback first and the poll second.
                ChatsHandler$11$1.notifyPollFetched((ChatsHandler.IFetchPollCallback)this.target, (IAttachmentPoll)this.argument);
                break;
            case 3:
                ChatsHandler$12.access$runVoteError((ChatsHandler$12)this.target, (ChatsHandler.IPollVoteCallback)this.argument);
                break;
            case 4:
                ChatsHandler$13.access$runCreateError((ChatsHandler$13)this.target, (ChatsHandler.IPollCreateCallback)this.argument);
                break;
            case 5:
                ChatsHandler$13$1.notifyPollCreated((ChatsHandler.IPollCreateCallback)this.target, (IPollResponse)this.argument);
                break;
            case 6:
                ChatsHandler$14.access$invokeDidFail((ChatsHandler$14)this.target, (ChatsHandler.IPollVoteCallback)this.argument);
                break;
            case 7:
                ChatsHandler$15.access$invokeDidFail((ChatsHandler$15)this.target, (ChatsHandler.IGroupChatSubscribeCallback)this.argument);
                break;
            case 8:
                // Here target is the callback itself and argument the SubscribeFailureReason, the
                // reverse of the neighbouring ChatsHandler$15 failure at id 7.
                ChatsHandler$16.access$invokeOnMembersAddError((ChatsHandler.IGroupChatSubscribeCallback)this.target, (IBackend.SubscribeFailureReason)this.argument);
                break;
            case 9:
                // No callback is involved in this branch: target must be the ITextMessage and
                // argument the IChat it belongs to.
                ChatsHandler$2.access$invokeMessageWillSend((ITextMessage)this.target, (IChat)this.argument);
                break;
            case 10:
                ChatsHandler$20.access$invokeDidFail((ChatsHandler$20)this.target, (ChatsHandler.IGroupChatUnsubscribeCallback)this.argument);
                break;
            case 11:
                ChatsHandler$21.access$invokeDidFail((ChatsHandler$21)this.target, (ChatsHandler.IAddChatAdminCallback)this.argument);
                break;
            case 12:
                ChatsHandler$22.access$invokeDidFail((ChatsHandler$22)this.target, (ChatsHandler.IRemoveChatAdminCallback)this.argument);
                break;
            case 13:
                ChatsHandler$23.access$invokeDidFail((ChatsHandler$23)this.target, (ChatsHandler.IModifyChatSettingsCallback)this.argument);
                break;
            case 14:
                ChatsHandler$24.access$invokeSetupCallDidFail((ChatsHandler$24)this.target, (IBackend.ISetupCallCallback)this.argument);
                break;
            case 15:
                ChatsHandler$25.access$invokeNotifyCalleesDidFail((ChatsHandler$25)this.target, (IBackend.INotifyCalleesCallback)this.argument);
                break;
            case 16:
                ChatsHandler$26.access$invokeEndCallDidFail((ChatsHandler$26)this.target, (IBackend.IEndCallCallback)this.argument);
                break;
            case 17:
                ChatsHandler$27.access$invokeGetCallsDidFail((ChatsHandler$27)this.target, (IBackend.IGetCallsCallback)this.argument);
                break;
            case 18:
                // The raw List cast checks only that the argument is a List. Its elements reach
                // relayGetCallsSuccess unchecked, as they also do for ids 21 and 23.
                ChatsHandler$27$1.relayGetCallsSuccess((IBackend.IGetCallsCallback)this.target, (List)this.argument);
                break;
            case 19:
                ChatsHandler$4.access$notifyMessageSendingFailed((ChatsHandler$4)this.target, (ChatsHandler.ISendMessageToServerCallback)this.argument);
                break;
            case 20:
                ChatsHandler$5.access$notifyChatCreateFailed((ChatsHandler.IChatCreateCallback)this.target, (IBackend.ChatCreateFailureReason)this.argument);
                break;
            case 21:
                ChatsHandler$6.access$notifyLastReadsLoaded((ChatsHandler.ILastReadsCallback)this.target, (List)this.argument);
                break;
            case 22:
                ChatsHandler$7.access$notifyReactionsFetchError((ChatsHandler$7)this.target, (ChatsHandler.IFetchReactionsCallback)this.argument);
                break;
            case 23:
                ChatsHandler$7$1.notifyReactionsFetched((ChatsHandler.IFetchReactionsCallback)this.target, (List)this.argument);
                break;
            case 24:
                ChatsHandler$8.access$invokeDidFailLambda((ChatsHandler$8)this.target, (ChatsHandler.ICreateReactionCallback)this.argument);
                break;
            case 25:
                ChatsHandler$8$1.notifyReactionCreated((ChatsHandler.ICreateReactionCallback)this.target, (IReactionResponse)this.argument);
                break;
            case 26:
                ChatsHandler$9.access$invokeDidFailLambda((ChatsHandler$9)this.target, (ChatsHandler.IUpdateReactionCallback)this.argument);
                break;
            case 27:
                ChatsHandler$9$1.dispatchReactionUpdated((ChatsHandler.IUpdateReactionCallback)this.target, (IReactionResponse)this.argument);
                break;
            case 28:
                FeedSyncHandler$4.access$invokeApplyPendingChats((FeedSyncHandler$4)this.target, (IBackend.ILoadingChats)this.argument);
                break;
            // Covers id 29 and any unknown id, so a wrongly set callbackId still ends in a
            // permission request with the given execution callback.
            default:
                PermissionsHandler$1.requestPermissions((PermissionsHandler$1)this.target, (ICommand.ICommandExecutionCallback)this.argument);
        }

    }
}
