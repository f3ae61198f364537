/*
 * One Runnable type covers twenty-one deferred handler calls, one per taskType from 0 to 19 plus
 * the default. Each branch passes target and two untyped arguments to a static routine of a chats,
 * feed-sync, permissions, profile or users handler, casting each field to that routine's parameter
 * types. The creator picks taskType and fills target, first and second before the task runs. A
 * wrong type only appears as a ClassCastException at run time. Case 14 of MultiArgHandlerTask
 * receives an instance of this class as an argument.
 */
package com.melronix.core;

import com.melronix.core.backend.IBackend;
import com.melronix.core.backend.IPreferencesResponse;
import com.melronix.core.backend.chat.IChatCreatedResponse;
import com.melronix.core.entities.IChat;
import com.melronix.core.entities.IUser;
import com.melronix.core.entities.IUserProfile;
import com.melronix.core.msgqueue.ICommand;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class HandlerTask implements Runnable {
    public final int taskType;
    /**
     * Usually the handler instance. For taskType 1 it is the IBackend.IEndCallCallback itself.
     */
    public Object target;
    public Object first;
    public Object second;

    public HandlerTask(int taskType) { this.taskType = taskType; }

    @Override
    public final void run() {
        switch (taskType) {
            case 0:
                ChatsHandler$10$1.lambda$onReactionUpdated$0(
                        (ChatsHandler$10$1) this.target,
                        (String) this.first,
                        (ChatsHandler.IDeleteReactionCallback) this.second);
                break;
            case 1:
                // Here target is the end-call callback rather than a handler, and both arguments
                // are Strings.
                ChatsHandler$26$1.lambda$onEndCallSuccess$0(
                        (IBackend.IEndCallCallback) this.target,
                        (String) this.first,
                        (String) this.second);
                break;
            case 2:
                // first holds the execution callback and second the calls callback.
                ChatsHandler$27.lambda$handleExecute$1(
                        (ChatsHandler$27) this.target,
                        (ICommand.ICommandExecutionCallback) this.first,
                        (IBackend.IGetCallsCallback) this.second);
                break;
            case 3:
                ChatsHandler$30.lambda$handleExecuteSuccess$0(
                        (ChatsHandler$30) this.target,
                        (String) this.first,
                        (IBackend.IMarkChatAsUnreadCallback) this.second);
                break;
            case 4:
                ChatsHandler$31.lambda$handleExecuteSuccess$0(
                        (ChatsHandler$31) this.target,
                        (String) this.first,
                        (IBackend.IMarkChatAsReadCallback) this.second);
                break;
            case 5:
                // Cases 5 and 11 share the argument types IPreferencesResponse and
                // IBackend.BaseCallback but reach different handlers, ChatsHandler$32 and
                // FeedSyncHandler$3.
                ChatsHandler$32.lambda$handleExecuteSuccess$0(
                        (ChatsHandler$32) this.target,
                        (IPreferencesResponse) this.first,
                        (IBackend.BaseCallback) this.second);
                break;
            case 6:
                ChatsHandler$5.lambda$onChatCreatedBackend$3(
                        (ChatsHandler$5) this.target,
                        (IChatCreatedResponse) this.first,
                        (ChatsHandler.IChatCreateCallback) this.second);
                break;
            case 7:
                ChatsHandler$7$1.lambda$handleReactionsSuccess$1(
                        (ChatsHandler$7$1) this.target,
                        (List) this.first,
                        (ChatsHandler.IFetchReactionsCallback) this.second);
                break;
            case 8:
                // Cases 8 and 9 both target FeedSyncHandler$11. Case 8 needs second to be a
                // HashSet specifically, while case 9 takes a String and a List.
                FeedSyncHandler$11.lambda$onSyncFeedSucceed$0(
                        (FeedSyncHandler$11) this.target,
                        (List) this.first,
                        (HashSet) this.second);
                break;
            case 9:
                FeedSyncHandler$11.lambda$onSyncFeedSucceed$2(
                        (FeedSyncHandler$11) this.target,
                        (String) this.first,
                        (List) this.second);
                break;
            case 10:
                FeedSyncHandler$12.lambda$downloadChatMessages$2(
                        (FeedSyncHandler$12) this.target,
                        (IChat) this.first,
                        (FeedSyncHandler.IDownloadChatMessagesCallback) this.second);
                break;
            case 11:
                FeedSyncHandler$3.lambda$onLoadingChatsAware$1(
                        (FeedSyncHandler$3) this.target,
                        (IPreferencesResponse) this.first,
                        (IBackend.BaseCallback) this.second);
                break;
            case 12:
                // Case 12 accepts any Set in first, whereas case 13 requires a HashSet.
                FeedSyncHandler$4.lambda$onLoadingChatsAware$0(
                        (FeedSyncHandler$4) this.target,
                        (Set) this.first,
                        (IBackend.ILoadingChats) this.second);
                break;
            case 13:
                FeedSyncHandler$4.lambda$onLoadingChatsAware$5(
                        (FeedSyncHandler$4) this.target,
                        (HashSet) this.first,
                        (IBackend.ILoadingChats) this.second);
                break;
            case 14:
                // first carries an IBackend.GenericNetFailureReason and second the execution
                // callback.
                PermissionsHandler$1$1.lambda$onPermissionsFailure$1(
                        (PermissionsHandler$1$1) this.target,
                        (IBackend.GenericNetFailureReason) this.first,
                        (ICommand.ICommandExecutionCallback) this.second);
                break;
            case 15:
                // Cases 15 and 16 reach the same ProfileHandler$1 with an IUser in first. second
                // is an IBackend.GetProfileFailureReason for 15 and an IUserProfile for 16.
                ProfileHandler$1.lambda$onProfileDownloadDidFail$0(
                        (ProfileHandler$1) this.target,
                        (IUser) this.first,
                        (IBackend.GetProfileFailureReason) this.second);
                break;
            case 16:
                ProfileHandler$1.lambda$onProfileDownloadDidSucceed$1(
                        (ProfileHandler$1) this.target,
                        (IUser) this.first,
                        (IUserProfile) this.second);
                break;
            case 17:
                // first holds an IUserProfile and second the execution callback.
                ProfileHandler$4.lambda$handleExecute$1(
                        (ProfileHandler$4) this.target,
                        (IUserProfile) this.first,
                        (ICommand.ICommandExecutionCallback) this.second);
                break;
            case 18:
                // first holds an IBackend.PostProfileFailureReason and second the execution
                // callback.
                ProfileHandler$4$1.lambda$onProfilePostDidFail$0(
                        (ProfileHandler$4$1) this.target,
                        (IBackend.PostProfileFailureReason) this.first,
                        (ICommand.ICommandExecutionCallback) this.second);
                break;
            case 19:
                // Both users branches swap the order. second, the callback, is passed before
                // first, the String.
                UsersHandler$5.lambda$blockContact$0(
                        (UsersHandler$5) this.target,
                        (UsersHandler.IBlockContactCallback) this.second,
                        (String) this.first);
                break;
            // Any taskType above 19, or below 0, ends here and calls the unblock routine.
            default:
                UsersHandler$6.lambda$unblockContact$0(
                        (UsersHandler$6) this.target,
                        (UsersHandler.IUnblockContactCallback) this.second,
                        (String) this.first);
                break;
        }
    }
}
