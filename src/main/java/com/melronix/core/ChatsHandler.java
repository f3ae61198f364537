/*
 * Coordinates the chat layer between the local chat store, the backend, the message queue and the
 * UI. It reads and writes chats, messages, reactions, calls and attachments in the store, and
 * sends requests either directly on executor threads or as ChatsHandler$N commands posted to the
 * message queue. Collection-wide listeners and per-chat listeners, the latter keyed by chat id in
 * a concurrent map, are notified through the main-thread executor, each notifier iterating a copy
 * of the registered set. The constructor registers this handler with the feed sync handler and the
 * system message executor, so synced messages, sys messages and pin changes arrive through the
 * listener methods it overrides. Chat readers are kept in a ReadersCache with an in-flight mark
 * per chat, and callbacks that arrive while a fetch is running wait in a pending map until that
 * fetch resolves.
 */
package com.melronix.core;

import android.os.Handler;
import android.os.Looper;

import com.melronix.core.backend.AttachmentData;
import com.melronix.core.backend.IBackend;
import com.melronix.core.backend.IGroupResponse;
import com.melronix.core.backend.ILinkPreview;
import com.melronix.core.backend.IMentionsList;
import com.melronix.core.backend.IMessageResponse;
import com.melronix.core.backend.INotification;
import com.melronix.core.backend.IReactionResponse;
import com.melronix.core.backend.ISysMessageDeleteMessageResponse;
import com.melronix.core.backend.ISysMessageMtSubscribeResponse;
import com.melronix.core.backend.ISysMessageResponse;
import com.melronix.core.backend.IWebsockets;
import com.melronix.core.backend.chat.IChatCreatedMessagesResponse;
import com.melronix.core.backend.chat.IChatCreatedResponse;
import com.melronix.core.backend.chat.IChatInfoResponse;
import com.melronix.core.backend.chat.IChatSettingsResponse;
import com.melronix.core.backend.chat.IChatSysPinMessageResponse;
import com.melronix.core.backend.chat.IChatSysUnpinMessageResponse;
import com.melronix.core.data.DataStore;
import com.melronix.core.data.IDatabase;
import com.melronix.core.entities.ChatInfo;
import com.melronix.core.entities.IActiveCall;
import com.melronix.core.entities.IAttachment;
import com.melronix.core.entities.IAttachmentCalendar;
import com.melronix.core.entities.IAttachmentLiveLocation;
import com.melronix.core.entities.IAttachmentLocation;
import com.melronix.core.entities.IAttachmentPoll;
import com.melronix.core.entities.IChat;
import com.melronix.core.entities.IChatInfo;
import com.melronix.core.entities.IGroup;
import com.melronix.core.entities.ILiveLocationStatus;
import com.melronix.core.entities.ILocation;
import com.melronix.core.entities.IMessage;
import com.melronix.core.entities.IPollResponse;
import com.melronix.core.entities.IReaction;
import com.melronix.core.entities.IRole;
import com.melronix.core.entities.ISysMessage;
import com.melronix.core.entities.ITextMessage;
import com.melronix.core.entities.IUser;
import com.melronix.core.msgqueue.ICommand;
import com.melronix.core.msgqueue.MessageQueue;
import com.melronix.core.security.EncryptionException;
import com.melronix.core.utils.IPlatformUtils;
import com.melronix.core.utils.Logger;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.TimeZone;
import java.util.concurrent.ConcurrentHashMap;

import com.google.gson.Gson;

/**
 * Implements the feed sync and sys message listener interfaces so that the constructor can
 * register this instance with both producers and receive their results through the overridden
 * methods further down.
 */
public class ChatsHandler implements
        FeedSyncHandler.IFeedSyncListener,
        FeedSyncHandler.IChatMessagesSyncedListener,
        SysMessageExecutor.ISysMessageListener,
        SysMessageExecutor.IPinMessageListener {

    /**
     * Log tag for every message written here; the ChatsHandler$N command classes also use it
     * through the static getTag accessor.
     */
    private static final String TAG = ChatsHandler.class.getSimpleName();

    /**
     * Chat store taken from the database at construction; most read methods below delegate to it
     * directly, on whatever thread calls them.
     */
    private final IChatsLocalStore chatsLocalStore;
    /**
     * User repository from the same database, used to resolve the current user and senders and
     * passed into every MessageFactory and StatusMessageFactory built here.
     */
    private final IUsersLocalStore mUsersRepository;
    /**
     * Queue that receives most network commands; its isOnline state decides, in several methods,
     * whether a command is queued at all or failed at once.
     */
    private final MessageQueue mMessageQueue;
    private final IBackend mBackend;
    private final FeedSyncHandler mFeedSyncHandler;
    private final SysMessageExecutor mSysMessageExecutor;
    private final UsersHandler mUsersHandler;

    /**
     * Snapshot of the collection listeners taken by updateChats and read by the main-thread task
     * it posts; every call to updateChats overwrites it.
     */
    private Set<IChatsCollectionListener> listeners;
    /**
     * Collection listeners held in a plain HashSet, so every notifier builds a fresh copy to
     * iterate instead of iterating the set itself.
     */
    private final HashSet<IChatsCollectionListener> mChatsCollectionListeners = new HashSet<>();
    /**
     * Per-chat listener sets keyed by chat id; add and remove work on a copy of the stored set and
     * put the copy back, so sets already in the map are not changed in place by the methods here.
     */
    private final ConcurrentHashMap<String, Set<IChatUpdateListener>> mChatUpdateListeners = new ConcurrentHashMap<>();
    private final DataStore mDataStore;

    private final IPlatformUtils mUtils;
    private final IAppExecutors mAppExecutors;

    private final IWebsockets mWebSockets;

    /**
     * Single-slot listeners: each holds at most one instance, set by its setter, and stays null
     * until one is set.
     */
    private IDeleteMessageListener mDeleteMessageListener = null;
    private IPinMessageListener mPinMessageListener = null;
    private IVoiceMessageReceivedListener mVoiceMessageReceivedListener = null;
    /**
     * Reader cache per chat, including an in-flight mark that lets only one readers fetch per chat
     * run at a time in getLastReads.
     */
    private final ReadersCache mReadersCache = new ReadersCache();
    /**
     * Callbacks waiting on an in-flight readers fetch, by chat id; every access synchronizes on
     * the map itself.
     */
    private final HashMap<String, List<ILastReadsCallback>> mPendingReadersCallbacks = new HashMap<>();

    /** Interface for listening to changes of the chats collection.
     * @see #addChatsCollectionListener
     * @see #removeChatsCollectionListener
     */
    public interface IChatsCollectionListener {
        /** Fired to indicate that chats are about to update. */
        void chatsCollectionWillRefresh();

        /** Fired once chats have updated.
         * @param chatIds {@link Set} of all the updated {@link IChat chat} ids. */
        void chatsCollectionDidUpdate(Set<String> chatIds);

        /** Fired when the chats failed to update.
         * @param reason Takes one of the codes detailed on the enum {@link IBackend.GenericNetFailureReason} */
        void chatsUpdateDidFail(IBackend.GenericNetFailureReason reason);
    }

    /** Interface for managing events on an {@link IChat IChat}. To add and remove instances you
     * need to use {@link #addChatUpdateListener addChatUpdateListener} and
     * {@link #removeChatUpdateListener removeChatUpdateListener}.
     * */
    public interface IChatUpdateListener {

        /** Called when new messages are added to the chat.
         * @param messages {@link List} of {@link IMessage} objects,
         * @param chat {@link IChat} object linked to the messages,
         * @param userGenerated {@code true} if messages were generated by interacting with the app etc,
         * {@code false} if generated by another process such as the app running in the background */
        void didAddMessages(List<? extends IMessage> messages, IChat chat, boolean userGenerated);

        /** Called when a {@link IMessage IMessage} is removed.
         * @param messageId The backend ID of the removed message */
        void didRemoveMessage(String messageId);

        /** Called when the title of the chat changes.
         * @param title The chats new  title */
        void didChangeTitle(String title);

        /** Called when the avatar of the chat changes.
         * @param date Avatar modification date of the {@link IChat IChat} that changed. */

        void didChangeAvatar(Date date);

        /** Fired when any of the message data for the chat changes. */
        void messagesDidUpdate();

        /** The {@link IChat IChat} for which this update listener is applicable.
         *
         * In other words any callback triggered on this "listener" is applicable for the {@link IChat} object
         * identified by the ID of the value returned by this method. */
        String listeningOnChatId();

        /**
         * Called on the main thread for every read notification on this chat, including those from
         * the current user, with the user who read.
         */
        void userDidReadLastMessage(IUser user);

        /** Fired when a message fails to send.
         * @param message {@link IMessage IMessage} that failed to send. */
        void messageSendFailed(IMessage message);

        /** Fired when a message successfully sends.
         * @param originalMessageId ID the message had before it was sent.
         * @param message {@link IMessage IMessage} that was sent. */
        void messageSendSucceed(String originalMessageId, ITextMessage message);
    }

    /**
     * This interface is used to monitor deleted messages by {@link SysMessageExecutor}
     */
    public interface IDeleteMessageListener {
        /**
         * Receives the deleted message id and the editor id from a DELETE_MESSAGE sys message, on
         * the main thread, via didProcessSysMessage.
         */
        void onMessageDeleted(String messageId, String editorId);
    }

    /**
     * This interface is used to monitor pin changes.
     */

    public interface IPinMessageListener {
        /**
         * Receives a message whose pinned flag changed, posted to the main thread by
         * updateMessagePinned or updatePinMessage.
         */
        void updatePinMessage(IMessage message);
    }

    /**
     * This interface is fired when a new voice message is received.
     * Voice messages are the messages that have sound attachment.
     */
    public interface IVoiceMessageReceivedListener {
        /**
         * Invoked directly on the thread that delivered the messages, not posted to the main
         * thread like the chat listeners.
         */
        void onVoiceMessageReceived(ITextMessage iMessage);
    }

    /** Use whenever you want to know the number of unread chats the user currently has.
     * @return Number of unread chats
     */
    public int getNumberOfUnreadChats () {
        // Same as passing false to the overload, which selects the store's plain unread-chat
        // count.
        return getNumberOfUnreadChats(false);
    }

    /** Use to get the number of unread favourite chats. */
    public int getNumberOfUnreadFavouriteChats() {
        return chatsLocalStore.getNumberOfUnreadFavouriteChats();
    }

    /**
     * Get number of all unread messages for current user.
     */
    public long getNumberOfUnreadMessages() {
        // This is also the number postUnreadCountUpdated sends to the backend.
        return chatsLocalStore.getNumberOfUnreadMessages();
    }

    /** Used in conjunction with {@link #addChatUpdateListener addChatUpdateListener}
     * to control events involving chat objects.
     * @param chatId The ID of chat for which you're interested in event notification.
     * @return A copy of the {@link IChatUpdateListener} objects registered for the chat,
     * or null if there are none or chatId is null. */
    private Set<IChatUpdateListener> getChatUpdateListeners(String chatId) {
        // A null id is logged and treated as having no listeners, so callers skip notification
        // rather than fail.
        if (chatId == null) {
            Logger.warn(TAG, "Chat id cannot be null");
            return null;
        }
        Set<IChatUpdateListener> listeners = mChatUpdateListeners.get(chatId);
        // Returns a copy so callers can iterate on the main thread while listeners are added or
        // removed; null, not an empty set, when the chat has none.
        return (listeners == null) ? null : new HashSet<>(listeners);
    }

    /**
     * Queues a command that updates the unread state of the given chats.
     */
    public void updateChatsUnreadStateLocalStore(String chatId, List<String> chatIds, IBackend.IChatModifiedCallback callback) {
        // ChatsHandler$37 receives this handler, the chat id, the id list and the callback; the
        // work runs when the queue executes the command, not on the calling thread.
        ChatsHandler$37 command = new ChatsHandler$37(ChatsHandler.this, chatId, chatIds, callback);
        mMessageQueue.postCommand(command);
    }

    /** Notifies any existing listeners that {@link IChat chat} data has updated.
     * @param chatsIds The chatsIds thats has been updated. */
    private synchronized void notifyChatsCollectionChanged (final Set<String> chatsIds) {
        // The listener copy is taken inside the main-thread task, so listeners registered between
        // scheduling and running are included.
        mAppExecutors.mainThread().execute(() -> {
            for (IChatsCollectionListener listener : new HashSet<>(mChatsCollectionListeners)) {
                listener.chatsCollectionDidUpdate(chatsIds);
            }
        });
    }

    /**
     * Wraps one id in a set for the private overload; a null id is passed on as a set containing
     * null.
     */
    public synchronized void notifyChatsCollectionChanged (final String changedId) {
        final Set<String> changedIds = new HashSet<>();
        changedIds.add(changedId);
        notifyChatsCollectionChanged(changedIds);
    }

    /** Fires an event to {@link IChatUpdateListener listeners} indicating that avatar
     * for particular {@link IChat} has been updated.
     * @param chat Edited {@link IChat IChat}.
     */
    private synchronized void notifyChatAvatarChanged (IChat chat) {
        // The chat must be non-null, since its id is read before any check.
        final Set<IChatUpdateListener> listeners = getChatUpdateListeners(chat.getChatId());

        if (listeners != null) {
            mAppExecutors.mainThread().execute(() -> {
                for (IChatUpdateListener listener : listeners) {
                    // The avatar date is read when the task runs on the main thread, so a later
                    // change to the chat object is what listeners see.
                    listener.didChangeAvatar(chat.getAvatarModifiedAt());
                }
            });
        }

        // Collection listeners are told about the chat even when it has no per-chat listeners.
        notifyChatsCollectionChanged(chat.getChatId());
    }

    /**
     * Fires an event to {@link ChatsHandler.IChatUpdateListener listeners} indicating that
     * messages have been added to this chat.
     *
     * @param userGenerated true if this is known to have been triggered by the user interacting with the app, false otherwise.
     */
    private synchronized void notifyChatDidAddMessages(IChat chat, List<? extends IMessage> messages, final boolean userGenerated) {
        // No main-thread task is posted when nobody listens on this chat.
        final Set<IChatUpdateListener> listeners = getChatUpdateListeners(chat.getChatId());
        if (listeners != null) {
            mAppExecutors.mainThread().execute(() -> {
                for (IChatUpdateListener listener : listeners) {
                    listener.didAddMessages(messages, chat, userGenerated);
                }
            });
        }
    }

    /**
     * Notifies any listeners that a chat has changed its title.
     *
     * @param chat the chat that has changed title.
     * @param title the chats new title.
     */
    private synchronized void notifyChatTitleChanged (IChat chat, String title) {
        // Only tells listeners; the new title passed in is delivered as given, not read back from
        // the chat.
        final Set<IChatUpdateListener> listeners = getChatUpdateListeners(chat.getChatId());
        if (listeners != null) {
            mAppExecutors.mainThread().execute(() -> {
                for (IChatUpdateListener listener : listeners) {
                    listener.didChangeTitle(title);
                }
            });
        }
    }

    /** Indicate to all registered {@link IChatUpdateListener listeners} that a chat has updates. */
    private synchronized void notifyDidUpdateChats (final Set<String> changedChatIds) {
        // Each changed chat that has listeners gets its own main-thread task; chats without
        // listeners are skipped.
        for (final String changedChatId : changedChatIds) {
            final Set<IChatUpdateListener> listeners = getChatUpdateListeners(changedChatId);
            if (listeners != null) {
                mAppExecutors.mainThread().execute(() -> {
                    for (IChatUpdateListener listener : listeners) {
                        listener.messagesDidUpdate();
                    }
                });
            }
        }
    }

    /**
     * Reached from the command classes through runPostMessagesDidSend and from resendMessage,
     * which passes the failed message's old id.
     */
    private synchronized void postMessagesDidSend(IChat chat, String originalMessageId, ITextMessage message) {
        final Set<IChatUpdateListener> listeners = getChatUpdateListeners(chat.getChatId());
        if (listeners != null) {
            mAppExecutors.mainThread().execute(() -> {
                for (IChatUpdateListener listener : listeners) {
                    listener.messageSendSucceed(originalMessageId, message);
                }
            });
        }
    }

    /**
     * Each listener is told about every failed message in turn, in list order, inside a single
     * main-thread task.
     */
    private synchronized void postMessagesDidSendFail(IChat chat, List<? extends ITextMessage> messages) {
        final Set<IChatUpdateListener> listeners = getChatUpdateListeners(chat.getChatId());
        if (listeners != null) {
            mAppExecutors.mainThread().execute(() -> {
                for (IChatUpdateListener listener : listeners) {
                    for (ITextMessage message : messages) {
                        listener.messageSendFailed(message);
                    }
                }
            });
        }
    }

    private synchronized void postMessagesDidUpdate(IChat chat) {
        final Set<IChatUpdateListener> listeners = getChatUpdateListeners(chat.getChatId());
        if (listeners != null) {
            mAppExecutors.mainThread().execute(() -> {
                for (IChatUpdateListener listener : listeners) {
                    listener.messagesDidUpdate();
                }
            });
        }
    }

    /**
     * Callback for postMessageToServer; resendMessage treats the second argument of messageSent as
     * the server id of the new stored copy.
     */
    public interface ISendMessageToServerCallback {
        void messageWillSend();
        void messageSent(String chatId, String messageId, long date);
        void messageSendingFailed(IBackend.MessageSendFailureReason reason);
    }

    /**
     * Overload without admin ids; it forwards an empty admin list to the full version.
     */
    public void createNewChat(String chatType, String chatSecret, String chatTitle, boolean allowMuteNotifications, boolean pbs, List<? extends IGroup> subscriberGroups, List<? extends IUser> subscriberUsers, List<? extends IUser> subscriberBots, File avatar, IChatCreateCallback chatCreateCallback){
        createNewChat(chatType, chatSecret, chatTitle, allowMuteNotifications, pbs, subscriberGroups, subscriberUsers, subscriberBots, new ArrayList<>(), avatar, chatCreateCallback);
    }

    /**
     * Returns at once: all work runs on the disk executor, and the backend result is handed to
     * ChatsHandler$5 together with this handler and chatCreateCallback.
     */
    public void createNewChat(String chatType, String chatSecret, String chatTitle, boolean allowMuteNotifications, boolean pbs, List<? extends IGroup> subscriberGroups, List<? extends IUser> subscriberUsers, List<? extends IUser> subscriberBots, List<String> adminIds, File avatar, IChatCreateCallback chatCreateCallback) {
        mAppExecutors.diskIO().execute(() -> {
            // Ids are gathered into HashSets, so duplicates in the input lists collapse to one
            // entry each.
            HashSet<String> groupIds = new HashSet<>();
            if (subscriberGroups != null) {
                for (IGroup group : subscriberGroups) {
                    groupIds.add(group.getGroupId());
                }
            }
            HashSet<String> userIds = new HashSet<>();
            if (subscriberUsers != null) {
                for (IUser user : subscriberUsers) {
                    userIds.add(user.getUserId());
                }
            }
            // Without groups the current user is added to the users
            if (groupIds.isEmpty()) {
                userIds.add(getThisUser().getUserId());
            }
            HashSet<String> subscriberBotIds = new HashSet<>();
            if (subscriberBots != null) {
                for (IUser user : subscriberBots) {
                    subscriberBotIds.add(user.getUserId());
                }
            }
            // The current user is added to the bot id list in every case, whatever groups or users
            // were given, so the current user must resolve in the repository.
            subscriberBotIds.add(getThisUser().getUserId());
            // The avatar file is sent as base64 text; without a file the backend receives null.
            String encodedAvatar = avatar != null ? mUtils.base64Encode(avatar) : null;
            // Sets become ArrayLists here, so the ids are sent in HashSet iteration order, not in
            // input order; a null admin list is sent as empty.
            mBackend.createChat(chatType, chatSecret, chatTitle, allowMuteNotifications, pbs, encodedAvatar,
                    new ArrayList<>(groupIds), new ArrayList<>(userIds), new ArrayList<>(subscriberBotIds),
                    adminIds != null ? new ArrayList<>(adminIds) : new ArrayList<>(),
                    new ChatsHandler$5(this, chatCreateCallback));
        });
    }

    /**
     * Outcome of createNewChat; storeNewChatLocally calls chatCreated on the main thread with the
     * chat read back from the store.
     */
    public interface IChatCreateCallback {
        /**
         * Called when the chat has been created.
         * @param chat the new chat
         */
        void chatCreated(IChat chat);

        /**
         * Called when the chat could not be created.
         */
        void chatCreateFailed(IBackend.ChatCreateFailureReason reason);
    }

    public interface ILoadChatsCallback {
        void chatsDidLoad(List<? extends IChat> chats);
    }

    /** Use to compare a recipient {@link IUser user} ID with the entries in a {@link IMentionsList mentions list}.
     * @param mentionsList {@link IMentionsList mentions list} to search.
     * @param userId Recipient {@link IUser user} ID to compare.
     * @return {@code true} if everyone is mentioned or `userId` is one of the mentioned users.
     * */
    private boolean isUserInMentionsList(IMentionsList mentionsList, final String userId) {
        // Any entry in the all-list counts as a mention of every user, which skips the per-user
        // comparison.
        if (!mentionsList.getAllList().isEmpty()) {
            return true;
        }

        // Ids are compared with Objects.equals, so a null user id only matches an entry whose id
        // is also null.
        return mentionsList.getUsersList().stream().anyMatch(
                user -> Objects.equals(user.getId(), userId));
    }

    /** Use to validate whether a particular message is or contains mentions or particular user id.
     * @param message {@link IMessage message} to search for references to recipient user.
     * @param userId Recipient user ID to search for in `message`.
     * @return {@code true} if the `message` contains a mention, or reference to user id `userId`.
     * */
    private boolean isUserMentionedInMessage(ITextMessage message, final String userId) {
        // A message without a mentions list never counts as mentioning anyone.
        if (message == null || message.getMentionsList() == null) return false;
        IMentionsList mentionsList = message.getMentionsList();
        IUser posterId = message.getFromUser();

        // Mentions made by the user themself are excluded: false when the sender is userId, while
        // a null sender does not exclude. Example: u1 posts to all, giving false for u1 and true
        // for u2.
        return (posterId == null ||
                !Objects.equals(posterId.getUserId(), userId)) &&
                mentionsList != null &&
                isUserInMentionsList(mentionsList, userId);
    }

    public boolean chatHasMentions(IChat chat) {
        // Unread means dated after the chat's last-read time, which must be non-null; all such
        // messages are loaded and scanned until one mentions the current user.
        long lastReadMillis = chat.getLastRead().getTime();
        String thisUserId = getThisUserId();
        return getAllUnreadMessages(lastReadMillis, chat.getChatId()).stream()
                .anyMatch(message -> isUserMentionedInMessage(message, thisUserId));
    }

    public boolean chatHasUnreadMessages(IChat chat) {
        return chatsLocalStore.chatHasUnreadMessages(chat);
    }

    /**
     * Returns the status of the first live-location attachment only, or null when there are none
     * or attachments is null.
     */
    private ILiveLocationStatus handleLiveLocationStatus(IChat chat, String msgId, List<? extends IAttachment> attachments, IUser fromUser, long dated, String overlayId) {
        if (attachments == null) {
            return null;
        }

        for (IAttachment attachment : attachments) {
            if (attachment instanceof IAttachmentLiveLocation) {
                // Mark the user's previous live locations in this chat as ended
                chatsLocalStore.setUserLiveLocationAsEnded(chat, fromUser.getUserId());

                IAttachmentLiveLocation liveLocation = (IAttachmentLiveLocation)attachment;
                ILocation locationData = chatsLocalStore.createLocationData(liveLocation.getLatitude(), liveLocation.getLongitude());
                // The new status is stored as active (true) and keyed by the message id given,
                // which for a new send is the temporary id.
                ILiveLocationStatus liveLocationStatus = chatsLocalStore.createLiveLocationStatus(chat.getChatId(), msgId, fromUser.getUserId(), locationData, true, dated, overlayId);
                chatsLocalStore.storeLiveLocationStatus(liveLocationStatus);
                return liveLocationStatus;
            }
        }
        return null;
    }

    /** Notifies all listeners that this user has read the chat.
     * @param chat {@link IChat chat} object that has been read by `user`.
     * @param user {@link IUser user} object that has read `chat`. */
    private void notifyUserDidReadLastMessage(IChat chat, IUser user, Date readDate) {
        // Only the current user's own receipts change local state, and only when they move the
        // last-read date forward. Example: last read 10:00, receipt 10:05 marks the chat read;
        // receipt 09:55 changes nothing.
        if (getThisUserId().equals(user.getUserId())) {
            if (chat.getLastRead().before(readDate)) {
                setChatRead(chat, readDate);
                notifyChatUpdated(chat.getChatId());
            }
        }

        // Listeners hear about every reader, including the current user, whether or not local
        // state changed above.
        final Set<IChatUpdateListener> listeners = getChatUpdateListeners(chat.getChatId());
        if (listeners == null) {
            return;
        }
        mAppExecutors.mainThread().execute(() -> {
            for (IChatUpdateListener listener : listeners) {
                listener.userDidReadLastMessage(user);
            }
        });
    }

    /**
     * Resets the unread counter and moves the last-read date, then persists both with one store
     * call.
     */
    private void setChatRead(IChat chat, Date readDate) {
        chat.resetUnread();
        chat.setLastRead(readDate);
        chat.store();
    }

    /**
     * Iterate through all messages and notify {@link IVoiceMessageReceivedListener} for each
     * message that has a sound attachment.
     */
    private void notifyVoiceMessagesIfNeeded (IChat chat, List<? extends IMessage> incomingMessages) {

        // Do not notify for archived chats
        if (chat.isUserArchived()) {
            return;
        }

        // Only text messages with at least one SOUND attachment qualify, and each qualifying
        // message fires its own notification.
        for (IMessage message : incomingMessages) {
            if (message instanceof ITextMessage) {
                ITextMessage msg = (ITextMessage) message;

                if (!msg.getAttachmentsByType(IAttachment.AttachmentType.SOUND).isEmpty()) {
                    notifyVoiceMessageReceived(msg);
                }
            }
        }
    }

    /**
     * Fires an event to {@link #mVoiceMessageReceivedListener VoiceMessageReceivedListener}
     * indicating that a new audio message has arrived.
     *
     * @param message {@link ITextMessage ITextMessage} received.
     */
    public void notifyVoiceMessageReceived(ITextMessage message) {
        // Runs synchronously on the calling thread; nothing happens while no voice listener is
        // set.
        if (mVoiceMessageReceivedListener != null) {
            mVoiceMessageReceivedListener.onVoiceMessageReceived(message);
        }
    }

    /**
     * Register the listener for voice messages.
     *
     * @param listener to fire in case there is a new voice message
     */
    public void setVoiceMessageReceivedListener(IVoiceMessageReceivedListener listener) {
        // Only one listener is held, so a second call replaces the first.
        this.mVoiceMessageReceivedListener = listener;
    }

    /**
     * Remove listener for voice messages that should no longer fire events.
     *
     * @param listener currently listening for voice messages.
     */
    public void removeVoiceMessageReceivedListener(IVoiceMessageReceivedListener listener) {
        // Compares by identity: removing a listener that is not the current one leaves the current
        // one in place.
        if (mVoiceMessageReceivedListener == listener) {
            mVoiceMessageReceivedListener = null;
        }
    }

    /**
     * Single slot; passing null clears it, and didProcessSysMessage then forwards nothing.
     */
    public void setDeleteMessageListener(IDeleteMessageListener listener) {
        this.mDeleteMessageListener = listener;
    }

    public void setPinMessageListener(IPinMessageListener listener) {
        this.mPinMessageListener = listener;
    }

    public synchronized void notifyChatUpdated(String chatId) {
        // Hops to the main thread first, and notifyChatsCollectionChanged then posts a further
        // main-thread task, so listeners run two queue turns after this call.
        mAppExecutors.mainThread().execute(() -> notifyChatsCollectionChanged(chatId));
    }

    public synchronized void notifyReactionUpdated(String chatId) {
        // A null chat id is ignored instead of being wrapped in a set.
        if (chatId == null) {
            return;
        }
        final Set<String> changedIds = new HashSet<>();
        changedIds.add(chatId);
        notifyChatsCollectionChanged(changedIds);
        // Both collection listeners and the chat's messagesDidUpdate listeners are told about the
        // reaction change.
        notifyDidUpdateChats(changedIds);
    }

    @Override
    public void notifySysMessages(IChat chat, ISysMessage message, boolean userGenerated) {
        // Wraps the single sys message in a one-element list for didAddMessages, passing
        // userGenerated through unchanged.
        notifyChatDidAddMessages(chat, Collections.singletonList(message), userGenerated);
    }

    @Override
    public void onChatMessagesSynced (IChat chat, List<? extends IMessage> messages) {
        // The readers cache and voice notifications are handled only when messages arrived, since
        // only then can the last message and its readers have changed.
        if (messages != null && !messages.isEmpty()) {
            clearReadersCacheForChat(chat.getChatId());
            notifyVoiceMessagesIfNeeded(chat, messages);
        }
        // Listeners are notified after a short delay
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            // The 500 ms delay applies even for an empty or null list, which listeners then
            // receive as is, always with userGenerated true.
            notifyChatDidAddMessages(chat, messages, true);
            notifyChatsCollectionChanged(chat.getChatId());
        }, 500);
    }

    @Override
    public void onFeedSyncFailure(IBackend.GenericNetFailureReason reason) {
        // Sync failure reaches collection listeners only; per-chat listeners are not told.
        mAppExecutors.mainThread().execute(() -> {
            for (IChatsCollectionListener listener : new HashSet<>(mChatsCollectionListeners)) {
                listener.chatsUpdateDidFail(reason);
            }
        });
    }

    @Override
    public void onFeedSyncProgress(FeedSyncHandler.FeedSyncStep step, int progress, int total) {
    }

    @Override
    public void onFeedSyncSuccess(Set<String> chatIds) {
        // Collection listeners get the whole id set in one call, then each chat's own listeners
        // get messagesDidUpdate.
        notifyChatsCollectionChanged(chatIds);
        notifyDidUpdateChats(chatIds);
    }

   /**
    * Registers this handler with the feed sync handler and the sys message executor inside the
    * constructor, so those producers can call back as soon as they fire; the permissions handler
    * parameter is accepted alongside the others.
    */
   public ChatsHandler(IDatabase localRepository, MessageQueue messageQueue, IBackend backend, FeedSyncHandler feedSyncHandler, SysMessageExecutor sysMessageExecutor, UsersHandler usersHandler, PermissionsHandler permissionsHandler, DataStore dataStore, IPlatformUtils platformUtils, IAppExecutors appExecutors, IWebsockets websockets) {
        this.chatsLocalStore = localRepository.getChatsRepository();
        this.mUsersRepository = localRepository.getUsersRepository();
        this.mMessageQueue = messageQueue;
        this.mBackend = backend;
        this.mFeedSyncHandler = feedSyncHandler;
        // From here on, feed sync results arrive through the onFeedSync methods and per-chat sync
        // results through onChatMessagesSynced.
        this.mFeedSyncHandler.addFeedSyncListener(this);
        this.mFeedSyncHandler.addChatMessagesSyncedListener(this);
        this.mSysMessageExecutor = sysMessageExecutor;
        this.mUsersHandler = usersHandler;
        this.mDataStore = dataStore;
        this.mUtils = platformUtils;
        this.mAppExecutors = appExecutors;
        this.mWebSockets = websockets;
        // The last two registrations make sys message and pin callbacks from the executor reach
        // this handler.
        mSysMessageExecutor.addSysMessageListener(this);
        mSysMessageExecutor.addPinMessageListener(this);
    }

    /** Adds a listener for a particular {@link IChat chat} object.
     * @param listener An instance of a {@link IChatUpdateListener listener}. */
    public void addChatUpdateListener (IChatUpdateListener listener) {
        // listeningOnChatId must not return null: a null id yields no existing set, and the put
        // below then throws NullPointerException because ConcurrentHashMap rejects null keys.
        final String chatId = listener.listeningOnChatId();
        Set<IChatUpdateListener> listeners = getChatUpdateListeners(chatId);
        if (listeners == null) {
            listeners = new HashSet<>();
        }
        // Adds to the copy returned above; the put below swaps it into the map, and adding the
        // same listener twice keeps one entry.
        listeners.add(listener);

        mChatUpdateListeners.put(chatId, listeners);
    }

    /** Removes a listener for a particular {@link IChat chat} object.
     * @param listener An instance of a {@link IChatUpdateListener listener}, the one passed to {@link #addChatUpdateListener addChatUpdateListener}. */
    public void removeChatUpdateListener (IChatUpdateListener listener) {
        final String chatId = listener.listeningOnChatId();
        final Set<IChatUpdateListener> listeners = getChatUpdateListeners(chatId);
        if (listeners != null) {
            // An emptied set stays in the map rather than being removed, so later lookups return
            // an empty copy instead of null.
            listeners.remove(listener);
            mChatUpdateListeners.put(chatId, listeners);
        }
    }

    /** Adds a listener to the chat collection. Use to register for events involving the chat collection.
     * @param listener An instance of a {@link IChatsCollectionListener listener}. */
    public void addChatsCollectionListener (IChatsCollectionListener listener) {
        // Duplicate registrations collapse because the listeners are kept in a set.
        mChatsCollectionListeners.add(listener);
    }

    /** Removes a listener to the chat collection.
     * @param listener An instance of a {@link IChatsCollectionListener listener}, the one passed to {@link #addChatsCollectionListener addChatsCollectionListener}. */
    public void removeChatsCollectionListener (IChatsCollectionListener listener) {
        mChatsCollectionListeners.remove(listener);
    }

    /** Used to check if an existing one-to-one chat exists with the given participant.
     *
     * @param participant The other participant (user). */
    public IChat getExistingOneToOneChat(IUser participant) {
        // Returns the first one-to-one chat the store reports for the participant, or null for a
        // null participant or no match.
        return findOneToOneChat(participant);
    }

    private IChat findOneToOneChat(IUser participant) {
        if (participant == null) return null;

        List<IChat> results = chatsLocalStore.getOneToOneChats(participant);
        if (results != null && results.size() > 0) {
            return results.get(0);
        }
        return null;
    }

    public IChat getChat(String chatId){
        if (chatId == null) {
            return null;
        }
        // A null id returns null without querying the store.
        return chatsLocalStore.getChatById(chatId);
    }

    public boolean isPttChat(String chatId) {
        // Linear scan over the stored PTT chats comparing ids; chatId must be non-null because
        // equals is called on it.
        for (IChat chat : getPttChats()) {
            if (chatId.equals(chat.getChatId())) {
                return true;
            }
        }
        return false;
    }

    /** Get up to 10000 chats from the local store.
     * @return List of {@link IChat IChat}. */
    public List<? extends IChat> getAllChats () {
        return chatsLocalStore.getChats(false, 0, 10000);
    }

    public int getActiveChatsCount() {
        return chatsLocalStore.getActiveChatsCount();
    }

    public void loadActiveChats(int offset, int limit, ILoadChatsCallback callback) {
        // Loads on the disk executor and delivers the store's list on the main thread.
        mAppExecutors.diskIO().execute(() -> {
            List<IChat> chats = chatsLocalStore.getChats(false, offset, limit);
            mAppExecutors.mainThread().execute(() -> callback.chatsDidLoad(chats));
        });
    }

    public void loadChats(int offset, int limit, ChatType type, ILoadChatsCallback callback) {
        mAppExecutors.diskIO().execute(() -> {
            List<IChat> chats;
            // Selects the query by the position of the chat type
            switch (type.ordinal()) {
                // Ordinal 1 loads favourites, 2 unread chats, 3 the store's chat list with true,
                // and any other ordinal, including 0, the list with false; reordering the enum
                // changes which query runs.
                case 1:
                    chats = chatsLocalStore.getFavouriteChats(offset, limit);
                    break;
                case 2:
                    chats = chatsLocalStore.getUnreadChats(offset, limit);
                    break;
                case 3:
                    chats = chatsLocalStore.getChats(true, offset, limit);
                    break;
                default:
                    chats = chatsLocalStore.getChats(false, offset, limit);
                    break;
            }
            mAppExecutors.mainThread().execute(() -> callback.chatsDidLoad(chats));
        });
    }

    public List<? extends ITextMessage> getAttachmentsForChat(IChat chat, IAttachment.AttachmentType type, int limit, int offset) {
        // Note that limit comes before offset here, the reverse of getMessagesForChat.
        return chatsLocalStore.getAttachmentsForChat(chat, type, limit, offset);
    }

    public List<ITextMessage> getAllVisualAttachmentsForChat(String chatId) { return chatsLocalStore.getAllVisualAttachmentsForChat(chatId); }

    public List<ITextMessage> getAllPhotoAttachmentsForChat(String chatId) {
        return chatsLocalStore.getAllPhotoAttachmentsForChat(chatId);
    }

    public List<ITextMessage> getAllVideoAttachmentsForChat(String chatId) {
        return chatsLocalStore.getAllVideoAttachmentsForChat(chatId);
    }

    public List<ITextMessage> getAllFileAttachmentsForChat(String chatId) {
        return chatsLocalStore.getAllFileAttachmentsForChat(chatId);
    }

    /** Get all favourite chats. */
    public List<? extends IChat> getFavouriteChats () {
        // Capped at the first 10000 favourites, matching the cap in getAllChats.
        return chatsLocalStore.getFavouriteChats(0, 10000);
    }

    public synchronized void removeAvatarChat(String chatId, Date avatarModifiedAt, boolean hasAvatar) {
        // Listeners get the avatar date from the stored chat, so the store must already hold the
        // new value and the chat id must exist.
        notifyChatAvatarChanged(chatsLocalStore.getChatById(chatId));
    }

    public synchronized void updateAvatarChat(String chatId, Date avatarModifiedAt, boolean hasAvatar) {
        // Same effect as removeAvatarChat: listeners receive the stored chat's avatar date and the
        // collection is notified.
        notifyChatAvatarChanged(chatsLocalStore.getChatById(chatId));
    }

    public void updateTitle(String chatId, String newTitle){
        IChat chat = chatsLocalStore.getChatById(chatId);
        // An unknown chat or a null title sends nothing; listeners receive the title given here,
        // and the store is not written.
        if (chat != null &&  newTitle != null) {
            notifyChatTitleChanged(chat, newTitle);
        }
    }

    public String getChatTitle(String chatId){
        IChat chat = getChat(chatId);
        if(chat != null){
            return chat.getTitle();
        }
        return null;
    }

    public int getNumberOfUnreadChats (boolean include_favourites) {
        // true selects the store's unread archived-chat count, false its plain unread-chat count.
        if (include_favourites) {
            return chatsLocalStore.getNumberOfUnreadArchivedChats();
        } else {
            return chatsLocalStore.getNumberOfUnreadChats();
        }

    }

    /**
     * Get the unread chats.
     */
    public List<IChat> getUnreadChats(boolean isFavourite) {
        return chatsLocalStore.getUnreadChats(isFavourite);
    }

    /**
     * Marks the chat as read.
     *  @param chatId The id of the {@link IChat chat} to mark as read.
     *  @param callback A call back so that the client can update the interface with the
     *                  markChatAsRead request status.
     *  @param isOffline Indicates that the message is offline in case of reaction.
     *  @param shouldSendReadReceipt Should send read receipt
     */
    public void markChatAsRead(String chatId, IBackend.IMarkChatAsReadCallback callback, boolean isOffline, boolean shouldSendReadReceipt){
        // Returns at once; the check and the request run on the network executor.
        mAppExecutors.networkIO().execute(() -> {
            // With shouldSendReadReceipt true the connectivity check is skipped. Otherwise an
            // offline queue or a disconnected websocket ends here: silently when isOffline, else
            // NETWORK_ERROR on the main thread and a FAILED_CONNECTION report to the queue with no
            // command.
            if (!shouldSendReadReceipt && (!mMessageQueue.isOnline() || !mWebSockets.isConnected())) {
                if (isOffline) {
                    return;
                }
                mAppExecutors.mainThread().execute(() ->
                        callback.onMarkChatAsReadError(IBackend.GenericNetFailureReason.NETWORK_ERROR));
                mMessageQueue.commandFail(null, MessageQueue.QueueState.FAILED_CONNECTION);
                return;
            }
            IChat chat = getChat(chatId);
            // With a last message, the readers are fetched or taken from cache first, and the
            // backend call follows from that callback back on the network executor; the readers
            // themselves are not used.
            if (chat != null && chat.getLastMessage() != null) {
                getLastReads(chat, readers -> mAppExecutors.networkIO().execute(() ->
                        fireDeleteMarkChatAsRead(chatId, callback)));
                return;
            }
            // Unknown chats and chats without a last message go straight to the backend request.
            fireDeleteMarkChatAsRead(chatId, callback);
        });
    }

    private void fireDeleteMarkChatAsRead(String chatId, IBackend.IMarkChatAsReadCallback callback) {
        // ChatsHandler$31 receives this handler, the chat id and the caller's callback for the
        // backend result.
        mBackend.markChatAsRead(chatId, new ChatsHandler$31(this, chatId, callback));
    }

    /**
     * Updates the chats state to unread
     * @param chatId The id of the {@link IChat chat} to mark as unread.
     * @param callback A callback indicating the success or failure state of the request.
     */
    public void markChatAsUnread(String chatId, IBackend.IMarkChatAsUnreadCallback callback){
        mAppExecutors.diskIO().execute(() -> {
            // Both the queue and the websocket must be up; the check runs on the disk executor and
            // the request is then moved to the network executor.
            if (mMessageQueue.isOnline() && mWebSockets.isConnected()) {
                mAppExecutors.networkIO().execute(() ->
                        mBackend.markChatAsUnread(chatId, new ChatsHandler$30(this, chatId, callback)));
                return;
            }
            // Offline: NETWORK_ERROR on the main thread and a FAILED_CONNECTION report to the
            // queue with no command attached.
            mAppExecutors.mainThread().execute(() ->
                    callback.onMarkChatAsUnreadError(IBackend.GenericNetFailureReason.NETWORK_ERROR));
            mMessageQueue.commandFail(null, MessageQueue.QueueState.FAILED_CONNECTION);
        });
    }

    public void markReactionsAsRead(String chatId) {
        IChat chat = getChat(chatId);
        // Purely local: stamps now as last seen, clears both reaction flags and stores; chatId
        // must name a stored chat.
        chat.setLastSeenReactions(new Date());
        Boolean noReactions = Boolean.FALSE;
        chat.setHasUnseenReactions(noReactions);
        chat.setHasNewReactions(noReactions);
        chat.store();
    }

    /**
     * Archive {@link IChat chat} with `chatId` ID.
     * @param chatId ID of chat to archive.
     * @param callback Status callback indicating the success or failure of the request.
     */
    public void archiveChat(String chatId, IBackend.IChatModifiedCallback callback){
        ChatsHandler$33 archiveChatCommand = new ChatsHandler$33(ChatsHandler.this, chatId, callback);
        // Posted without any connectivity check, unlike unmuteChat.
        mMessageQueue.postCommand(archiveChatCommand);
    }

    /**
     * Unarchive the chat with `chatId` ID.
     * @param chatId ID of chat to un-archive.
     * @param callback Status callback indicating the success or failure of the request.
     */
    public void unarchiveChat(String chatId, IBackend.IChatModifiedCallback callback){
        ChatsHandler$34 unArchiveChatCommand = new ChatsHandler$34(ChatsHandler.this, chatId, callback);
        mMessageQueue.postCommand(unArchiveChatCommand);
    }

    /**
     * Mute {@link IChat chat} with `chatId` ID.
     * @param chatId ID of chat to mute.
     * @param callback Status callback indicating the success or failure of the request.
     */
    public void muteChat(String chatId, IBackend.IChatModifiedCallback callback) {
        ChatsHandler$35 muteChatCommand = new ChatsHandler$35(ChatsHandler.this, chatId, callback);
        // Posted without checking isOnline, unlike unmuteChat below.
        mMessageQueue.postCommand(muteChatCommand);
    }

    /**
     * Unmute the chat with `chatId` ID.
     * @param chatId ID of chat to unmute.
     * @param callback Status callback indicating the success or failure of the request.
     */
    public void unmuteChat(String chatId, IBackend.IChatModifiedCallback callback) {
        ChatsHandler$36 unmuteChatCommand = new ChatsHandler$36(ChatsHandler.this, chatId, callback);
        // Only the queue's online state is checked, not the websocket; offline hands the command
        // to commandFail instead of queuing it.
        if (!mMessageQueue.isOnline()) {
            mMessageQueue.commandFail(unmuteChatCommand, MessageQueue.QueueState.FAILED_CONNECTION);
        } else {
            mMessageQueue.postCommand(unmuteChatCommand);
        }
    }

    /**
     * Locally update the mute and archive state of given chat
     * @param chat the chat we want to update
     * @param isUserArchived whether chat is archived
     * @param isUserMuted whether chat is muted
     */
    public void locallyUpdateUserChatSettings(IChat chat, boolean isUserArchived, boolean isUserMuted) {
        // Writes both flags and stores them in one call, then tells collection listeners; no
        // backend request is made.
        chat.setIsUserArchived(isUserArchived);
        chat.setIsMuted(isUserMuted);
        chat.store();

        notifyChatUpdated(chat.getChatId());
    }

    /**
     * Maps a List of {@link IUser user} objects into a String array of their IDs.
     */
    private String[] usersListToUserIdsArray(List<IUser> users) {
        // A null list gives null; otherwise the ids come out in list order.
        if (users == null) return null;

        String[] usersArray = new String[users.size()];

        int i = 0;
        for (IUser user : users) {
            usersArray[i] = user.getUserId();
            i++;
        }

        return usersArray;
    }

    /**
     * Use to retrieve the number of unread messages of a chat.
     * @param chat the chat to count the unread messages for.
     * @return number of unread messages.
     */
    public int getUnreadCountForChat(IChat chat) {
        // Counts with the chat's last-read time and the current user id, so the chat must have a
        // non-null last-read date.
        return chatsLocalStore.getUnreadCountForChat(
          chat.getChatId(),
          chat.getLastRead().getTime(),
          getThisUserId()
        );
    }

    /**
     * Indicate to any {@link IChatsCollectionListener listeners} that the chat collection
     * is about to refresh.
     */
    public void refreshChats() {
        // The listener set is copied on the calling thread, so listeners registered after this
        // call do not get chatsCollectionWillRefresh.
        final HashSet<IChatsCollectionListener> listenersCopy = new HashSet<>(mChatsCollectionListeners);
        mAppExecutors.mainThread().execute(() -> {
            for (IChatsCollectionListener listener : listenersCopy) {
                listener.chatsCollectionWillRefresh();
            }
        });
    }

    /**
     * Use to return the chats configured for Push-To-Talk.
     * @return Push-To-Talk chats, as given to {@link #setPttChats}.
     */
    public List<IChat> getPttChats() {
        return chatsLocalStore.getPttChats();
    }

    /**
     * Set the chats to use in the PTT feature.
     * @param chats Chats to use in the PTT feature.
     */
    public void setPttChats(List<IChat> chats){
        chatsLocalStore.setPttChats(chats);
    }

    /**
     * Use to load all chats into the local store.
     */
    public void updateChats(boolean forceUpdateChat){
        // The snapshot goes into the listeners field, and the posted task reads that field when it
        // runs.
        this.listeners = new HashSet<>(mChatsCollectionListeners);
        mAppExecutors.mainThread().execute(() -> {
            for (IChatsCollectionListener listener : listeners) {
                listener.chatsCollectionWillRefresh();
            }
        });

        // Feed sync starts on the calling thread while the will-refresh task has only been posted,
        // so syncing can begin before listeners run it.
        mFeedSyncHandler.syncFeed(false, forceUpdateChat);
    }

    public void storeChatChanges(List<IChat> chats, IChangesDoneListener listener) {
        // Stores on the disk executor and returns at once.
        mAppExecutors.diskIO().execute(() -> storeChatChangesLambda(chats, listener));
    }

    public interface IChangesDoneListener {
        void onChangesDone();
    }
    private void storeChatChangesLambda(List<IChat> chats, IChangesDoneListener listener) {
        for (IChat chat : chats) {
            chat.store();
        }
        // onChangesDone runs on the main thread once every chat in the list has been stored.
        mAppExecutors.mainThread().execute(listener::onChangesDone);
    }

    /**
     * Update the Group Chat Subscribers on the server.
     *
     * @param chat   whose subscribers will be updated.
     * @param userIds user Ids the chat should have.
     * @param circleIds circle Ids the chat should have.
     * @param roleIds role Ids the chat should have.
     * @param callback A callback indicating the success or failure state of the request.
     */
    public void updateGroupChatMembers(IChat chat, List<String> userIds, List<String>circleIds, List<String> roleIds, IGroupChatSubscribeCallback callback){
        // The lists describe the membership the chat should end up with, which is why the remove
        // helpers below send complete lists; ChatsHandler$16 receives the callback.
        mAppExecutors.networkIO().execute(() ->
                mBackend.updateChatMembers(chat.getChatId(), userIds, circleIds, roleIds, new ChatsHandler$16(this, callback)));
    }

    public void updateChatsUnreadStateLocalStore(List<String> chatsIds, Boolean isMention, IChangesDoneListener callback) {
        // All chats are updated in one disk task and the callback fires once, on the main thread,
        // after the last one; chatsIds must be non-null.
        mAppExecutors.diskIO().execute(() -> {
            for (String chatId : chatsIds) {
                chatsLocalStore.updateChatUnreadState(chatId, isMention);
            }
            mAppExecutors.mainThread().execute(callback::onChangesDone);
        });
    }

    public void updateChatUnreadStateLocalStore(String chatId, Boolean isMention, IChangesDoneListener callback) {
        mAppExecutors.diskIO().execute(() -> {
            // Single-chat form of the overload above: one store update on the disk executor, then
            // onChangesDone on the main thread.
            chatsLocalStore.updateChatUnreadState(chatId, isMention);
            mAppExecutors.mainThread().execute(callback::onChangesDone);
        });
    }

    public void updateNotificationText(String messageId, String text, Boolean isMention) {
        // Runs on the calling thread and notifies no listeners.
        chatsLocalStore.updateNotificationText(messageId, text, isMention);
    }

    private void handleSysMessageLambda(ISysMessageResponse message) {
        // Processes the one message through the legacy path with false as the first argument;
        // success triggers refreshChats, and errors are ignored.
        mFeedSyncHandler.processLegacySysMessages(false, Collections.singletonList(message), new FeedSyncHandler.ISysMessageFinishedCallback() {
            @Override
            public void sysMessagesProcessed() {
               refreshChats();
            }

            @Override
            public void sysMessagesProcessingError() {

            }
        });
    }

    public void handleSysMessage(ISysMessageResponse message) {
        // Moves processing to the disk executor and returns at once.
        mAppExecutors.diskIO().execute(() -> handleSysMessageLambda(message));
    }

    public interface IRemoveChatAdminCallback {
        void chatAdminRemoved();

        void chatAdminRemoveFailed(IBackend.GenericNetFailureReason reason);
    }

    public interface IAddChatAdminCallback {
        void chatAdminAdded();

        void chatAdminAddFailed(IBackend.GenericNetFailureReason reason);
    }

    public void addChatAdmin(IChat chat, IUser user, IAddChatAdminCallback callback) {
        // Offline: the failure callback runs synchronously on the caller's thread and nothing is
        // queued; the websocket is not checked here.
        if (!mMessageQueue.isOnline()) {
            callback.chatAdminAddFailed(IBackend.GenericNetFailureReason.NETWORK_ERROR);
        } else {
            ICommand addChatAdminCommand = new ChatsHandler$21(ChatsHandler.this, chat, user, callback);
            mMessageQueue.postCommand(addChatAdminCommand);
        }
    }

    public void removeChatAdmin(IChat chat, IUser user, IRemoveChatAdminCallback callback) {
        // Queued without any connectivity check, unlike addChatAdmin.
        ICommand removeChatAdminCommand = new ChatsHandler$22(ChatsHandler.this, chat, user, callback);
        mMessageQueue.postCommand(removeChatAdminCommand);
    }

    /** Used to add a message to a chat and send it to the server.
     * @param chat {@link IChat chat} in which to send the message.
     * @param message Text body of the message.
     * @param parentId ID of parent message when dealing with threads.
     * @param attachments {@link IAttachment attachment} files to send alongside `message`.
     * @param linkPreview {@link ILinkPreview link preview} to send alongside `message`.
     * */
    public void sendMessage(IChat chat, String message, final String originalMessageId, List<? extends IAttachment> attachments, String parentId, boolean isAttentionMessage, String alertType, boolean isForwarded, final ILinkPreview linkPreview, IMentionsList mentionsList, INotification notification, List<String> senderRoleIds) {
        // Everything, including the null-chat check, runs on the disk executor; notification must
        // be non-null because its text becomes the local text.
        mAppExecutors.diskIO().execute(() -> sendMessageLambda(
                chat,
                notification,
                message,
                originalMessageId,
                attachments,
                parentId,
                isAttentionMessage,
                alertType,
                isForwarded,
                linkPreview,
                mentionsList,
                senderRoleIds));
    }

    public void handleUnpinMessage(IChatSysUnpinMessageResponse message) {
        // The chat comes from getTidValue, the pinned message from getMsgRef and the new sys
        // message id from getMidValue; an unknown chat id is not checked here.
        IChat chat = chatsLocalStore.getChatById(message.getTidValue());
        // The message flag is set before the PIN sys message is added and announced.
        updateMessagePinned(message.getMsgRef(), chat,  false);
        addPinSysMessage(chat, message.getMidValue(), message.getTsValue(), message.getEditor(), false);
    }

    public void handlePinMessage(IChatSysPinMessageResponse message) {
        IChat chat = chatsLocalStore.getChatById(message.getTidValue());
        updateMessagePinned(message.getMsgRef(), chat,  true);
        addPinSysMessage(chat, message.getMidValue(), message.getTsValue(), message.getEditor(), true);
    }

    private void addPinSysMessage(IChat chat, String sysMessageId, long ts, String editor, boolean isPin) {
        // A new factory per call builds the status text from the editor's user record.
        StatusMessageFactory messageFactory = new StatusMessageFactory(
                chatsLocalStore,
                mUsersRepository,
                mDataStore, mUtils);
        String content;
        String type;

        if (isPin) {
            // The PIN text is built from the editor's user record alone, while the UNPIN text also
            // receives the raw editor id.
            content = messageFactory.generatePinMessageString(this.mUsersHandler.getUser(editor));
            type = "PIN";
        } else {
            content = messageFactory.generateUnpinMessageString(editor, this.mUsersHandler.getUser(editor));
            type = "UNPIN";
        }
        ISysMessage sysMessage = chatsLocalStore.createNewSysMessage(chat, sysMessageId, new Date(ts), content, type, editor);
        // When the store returns null nothing is added, stored or announced.
        if (sysMessage != null) {
            chat.addMessage(sysMessage);
            chat.store();

            // Announced with userGenerated false.
            notifySysMessages(chat, sysMessage,false);
        }
    }

    public void createSysMessage(String chatId, String messageId, long timestamp, String editorId, String content, String type) {
        IChat chat = getChat(chatId);
        // An unknown chat is logged with both ids and dropped.
        if (chat == null) {
            Logger.warn(TAG, "createSysMessage: chat not found for chatId=%s messageId=%s", chatId, messageId);
            return;
        }
        ISysMessage sysMessage = chatsLocalStore.createNewSysMessage(chat, messageId, new Date(timestamp), content, type, editorId);
        chat.addMessage(sysMessage);
        chat.store();
        // Listeners receive the new sys message with userGenerated false.
        notifySysMessages(chat, sysMessage, false);
    }

    private void updateMessagePinned(String messageId, IChat chat, boolean isPinned) {
        // Linear search over the chat's messages; a message not among them is left untouched and
        // no listener fires.
        for (IMessage message: chat.getMessages()) {
            if (Objects.equals(message.getMessageId(), messageId)) {
                MessageFactory messageFactory = new MessageFactory(
                        chatsLocalStore,
                        mUsersRepository,
                        mDataStore, mUtils);
                message.setPinned(isPinned);
                // The cached message, the chat's copy and the store are all updated so later reads
                // agree on the flag.
                messageFactory.updateCachedMessage(message);
                chat.updateMessage(message);
                chat.store();

                // The pin listener is notified on the main thread, and the loop stops at the first
                // matching message.
                if (mPinMessageListener != null) mAppExecutors.mainThread().execute(() -> updateMessagePinnedLambda(message));
                break;
            }
        }
    }

    private void updateMessagePinnedLambda(final IMessage message) {
        mPinMessageListener.updatePinMessage(message);
    }

    /** Get the latest unread messages within the specified {@link IChat chat}.
     * @param chatId ID for the {@link IChat chat} object whose messages you wish to retrieve.
     * @return List of unread {@link IMessage message} objects. */
    public List<? extends ITextMessage> getAllUnreadMessages (long lastReadMillis, String chatId) {
        // Unread means dated after lastReadMillis; chatHasMentions calls this with the chat's
        // last-read time.
        return chatsLocalStore.getAllUnreadMessagesForChat(lastReadMillis, chatId);
    }
    /** Get the latest unread messages within the specified {@link IChat chat}.
     * @param chatId ID for the {@link IChat chat} object whose messages you wish to retrieve.
     * @param limit limits the number of messages returned
     * @return List of unread {@link IMessage message} objects. */
    public List<? extends ITextMessage> getUnreadMessagesWithLimit (long lastReadMillis, String chatId, int limit) {
        return chatsLocalStore.getUnreadMessagesForChatWithLimit(lastReadMillis, chatId, limit);
    }

    public List<? extends IMessage> getAttentionMessagesForChatPerType (IChat chat, int limit, int offset, String attentionType) {
        return chatsLocalStore.getAttentionMessagesForChatPerType(chat, limit, offset, attentionType);
    }

    public List<? extends IMessage> getMyAttentionMessagesForChat (IChat chat, String userId, int limit, int offset) {
        return chatsLocalStore.getMyAttentionMessagesForChat(chat, userId, limit, offset);
    }

    /** Get the messages in a {@link IChat chat}.
     * @param offset number of messages to skip
     * @param limit limits the number of messages returned
     * */
    public List<? extends IMessage> getMessagesForChat (IChat chat, int offset, int limit) {
        // Offset comes before limit here, the reverse of getAttachmentsForChat.
        return chatsLocalStore.getMessagesForChat(chat, offset, limit);
    }

    public IMessage getMessageById(String messageId) {
        return chatsLocalStore.getMessageById(messageId);
    }

    public List<ILiveLocationStatus> getLiveLocationStatusesForChat(IChat chat) {
        return chatsLocalStore.getLiveLocationStatusesForChat(chat);
    }

    public void setUserLiveLocationAsEnded(IChat chat) {
        // Does nothing when no current user id is known.
        if (getThisUserId() != null) {
            chatsLocalStore.setUserLiveLocationAsEnded(chat, getThisUserId());
        }
    }

    public void getCalls(IBackend.IGetCallsCallback callback) {
        // The call operations below are queue commands; each ChatsHandler$N receives this handler,
        // its arguments and the callback.
        mMessageQueue.postCommand(new ChatsHandler$27(ChatsHandler.this, callback));
    }

    public void notifyCallees(String calleeId, IBackend.INotifyCalleesCallback callback) {
        mMessageQueue.postCommand(new ChatsHandler$25(ChatsHandler.this, calleeId, callback));
    }

    public void setupCall(String callId, CallMode mode, List<IUser> callees, IBackend.ISetupCallCallback callback) {
        mMessageQueue.postCommand(new ChatsHandler$24(ChatsHandler.this, callId, mode, callees, callback));
    }

    public IActiveCall createCallForChat(String chatId, String callId, CallMode mode, String token, String initiatorId) {
        // Creates the active call record locally, with no backend request.
        return chatsLocalStore.createActiveCall(callId, chatId, mode, token, initiatorId, false);
    }

    public boolean hasActiveCall() {
        return chatsLocalStore.hasActiveCall();
    }

    public boolean hasNotifiedCall(String callId) {
        return chatsLocalStore.hasNotifiedCall(callId);
    }

    public void setCallAsNotified(String callId) {
        chatsLocalStore.setCallAsNotified(callId);
    }

    public void endCall(String callId, IBackend.IEndCallCallback callback) {
        mMessageQueue.postCommand(new ChatsHandler$26(ChatsHandler.this, callId, callback));
    }

    /** Blocks until the backend answers; callers run it on a background executor. */
    public void rejectCall(String callId) {
        mBackend.rejectCall(callId);
    }

    public void deleteActiveCallForChat(String chatId) {
        chatsLocalStore.deleteActiveCallForChat(chatId);
    }

    public IActiveCall getCallForChat(String chatId) {
        return chatsLocalStore.getActiveCallForChat(chatId);
    }

    public boolean hasActiveCallInChat(String chatId) {
        return chatsLocalStore.hasActiveCallOnChat(chatId);
    }

    public boolean isExistsActiveCall(String callId) {
        return chatsLocalStore.isExistActiveCall(callId);
    }

    public void deleteActiveCallByCallId(String callId) {
        chatsLocalStore.deleteActiveCallByCallId(callId);
    }

    /**
     * Stores the mode of the active call with this id (a call that is no longer stored is left as
     * it is).
     */
    public void persistCallMode(String callId, CallMode mode) {
        IActiveCall activeCall = chatsLocalStore.getActiveCallByCallId(callId);
        if (activeCall != null) {
            activeCall.setCallMode(mode);
            activeCall.store();
        }
    }

    public void updateTokenForActiveCall(String callId, String token) {
        chatsLocalStore.updateTokenForActiveCall(callId, token);
    }

    public IAttachmentCalendar createCalendarAttachmentFromEventData(String title, String startDate, String endDate, String description, String location){
        // Created with a null id and filled from the event fields; the date strings are stored as
        // given.
        IAttachmentCalendar calendarAttachment = chatsLocalStore.createNewCalendarAttachment(null);
        calendarAttachment.setTitle(title);
        calendarAttachment.setStartDateString(startDate);
        calendarAttachment.setEndDateString(endDate);
        calendarAttachment.setDescription(description);
        calendarAttachment.setLocation(location);
        return calendarAttachment;
    }

    public IAttachmentLocation createLocationFromPlace(String name, String address, String city, String country, String postalCode, double latitude, double longitude){
        // Created with a null id; every place field and both coordinates are copied into the new
        // attachment.
        IAttachmentLocation locationAttachment = chatsLocalStore.createNewLocationAttachment(null);
        locationAttachment.setAddress(address);
        locationAttachment.setCity(city);
        locationAttachment.setCountry(country);
        locationAttachment.setLatitude(latitude);
        locationAttachment.setLongitude(longitude);
        locationAttachment.setName(name);
        locationAttachment.setPostalCode(postalCode);
        return locationAttachment;
    }

    public ILocation createLocation(double latitude, double longitude) {
        return chatsLocalStore.createLocationData(latitude, longitude);
    }

    public IAttachmentLiveLocation createLiveLocationAttachment(double latitude, double longitude, int period) {
        ILocation location = createLocation(latitude, longitude);
        // The store's result is cast, so it must be a live-location attachment.
        return (IAttachmentLiveLocation) chatsLocalStore
                .createNewLiveLocationAttachment(period, location);
    }

    public IAttachmentPoll createInteractiveAttachmentFromId(String pollId){
        // Only the poll id is known; the other fields start as null, or 0 for the numeric one.
        return chatsLocalStore.createNewPollAttachment(pollId, null, null, 0, null, null);
    }

    public String createNewChatSecret() {
        // Returns a new AES key generated by the platform utilities.
        return mUtils.genAESKey();
    }

    /**
     * Returns a copy of the attachments without the location attachment when a live location is present.
     */
    public List<? extends IAttachment> filterLocation(List<? extends IAttachment> attachments) {
        if (attachments == null) {
            return null;
        }
        // Works on a copy, so the caller's list is left unchanged.
        ArrayList<IAttachment> filtered = new ArrayList<>(attachments);
        int locationIndex = -1;
        boolean hasLiveLocation = false;
        boolean hasLocation = false;
        int index = 0;
        for (IAttachment attachment : attachments) {
            // Null entries still advance the index, keeping positions aligned with the copy.
            if (attachment == null) {
                Logger.warn(TAG, "Attachment is null");
                index++;
                continue;
            }
            if (attachment.getAttachmentType() == IAttachment.AttachmentType.LIVE_LOCATION) {
                hasLiveLocation = true;
            } else if (attachment.getAttachmentType() == IAttachment.AttachmentType.LOCATION) {
                // Keeps the last LOCATION position, so with two plain locations only the later one
                // would be removed.
                locationIndex = index;
                hasLocation = true;
            }
            index++;
        }
        // Example: PHOTO, LOCATION, LIVE_LOCATION becomes PHOTO, LIVE_LOCATION; PHOTO, LOCATION is
        // returned unchanged because no live location is present.
        if (hasLiveLocation && hasLocation && locationIndex > -1) {
            // remove(int) removes by position, which is why the index of the location was tracked.
            filtered.remove(locationIndex);
        }
        return filtered;
    }

    public void createLocalChat(Long chatVersion, String id, String originalCreator, Long ts, String title, String type, boolean allowSending, boolean isPublic, boolean isClosed, boolean hasAvatar, String status, Long avatarModifiedAt, boolean allowMuteNotifications, List<String> subscribers, List<String> groups, List<String> roles, List<String> admins) {
        ArrayList<String> subscriberIds = new ArrayList<>();
        ArrayList<String> groupIds = new ArrayList<>();

        int missingSubscribers = 0;
        // subscribers must be non-null; each id is resolved through the users handler.
        for (String subscriber : subscribers) {
            IUser user = mUsersHandler.getUser(subscriber);
            if (user == null) {
                missingSubscribers++;
                continue;
            }
            // USER ids become subscribers and BOT ids go into the local groupIds list passed to
            // the store; other user types are dropped without being counted.
            switch (user.getType()) {
                case USER:
                    subscriberIds.add(subscriber);
                    break;

                case BOT:
                    groupIds.add(subscriber);
                    break;
            }
        }
        // One error line reports how many ids were unresolved instead of one line per id.
        if (missingSubscribers > 0) {
            Logger.error(TAG,
                    "createLocalChat dropped user memberships: parent missing chat=%s count=%s",
                    String.valueOf(id),
                    String.valueOf(missingSubscribers));
        }
        // The chat is created, given its info and stored, in that order; nothing here notifies
        // listeners.
        IChat chat = chatsLocalStore.createNewLocalChat(chatVersion, id, subscriberIds, groups, roles, groupIds, title, type, ts, originalCreator, status);
        chat.setChatInfo(id, admins, avatarModifiedAt, allowSending, allowMuteNotifications, isPublic, isClosed,hasAvatar );
        chat.store();
    }

    public void processMessages(IMessageResponse messageResponse) {
        IChat chat = chatsLocalStore.getChatById(messageResponse.getChatId());
        if (chat == null) {
            Logger.warn(TAG,
                    "TW-WARN: dropping live message for unknown chat %s, mid=%s — triggering syncFeed",
                    messageResponse.getChatId(),
                    messageResponse.getMessageId());
            // The chat does not exists, let's sync the latest chats and messages
            // so all chats and messages can be updated.
            updateChats(false);
            return;
        }

        // A known chat sends the single message through the same storage path the feed sync uses.
        mFeedSyncHandler.storeMessages(Collections.singletonList(messageResponse), chat);
    }

    @Override
    public void didProcessSysMessage(ISysMessageResponse sysMessage) {
        // Only DELETE_MESSAGE sys messages are forwarded; every other type is ignored here.
        if (sysMessage.getType() == ISysMessage.SysMessageType.DELETE_MESSAGE) {
            ISysMessageDeleteMessageResponse deleteMessageSysMessage = (ISysMessageDeleteMessageResponse) sysMessage;
            if (mDeleteMessageListener != null) {
                mAppExecutors.mainThread().execute(() -> {
                    // Checked again on the main thread because the listener can be cleared between
                    // scheduling and running.
                    if (mDeleteMessageListener != null) {
                        mDeleteMessageListener.onMessageDeleted(
                                deleteMessageSysMessage.getDeletedMessageId(), deleteMessageSysMessage.getEditorId());
                    }
                });
            }
        }
    }

    @Override
    public void didFinishProcessingSysMessages() {
        // Once the sys messages are processed, collection listeners are told the chats will
        // refresh.
        refreshChats();
    }

    @Override
    public void didFailProcessingSysMessages() {
    }


    public void storeNewChatLocally(IChatCreatedResponse chatCreatedResponse, final IChatCreateCallback chatCreateCallback){
        // Circles and groups are merged into one group list; a null list on either side is
        // skipped.
        ArrayList<String> chatAnonGroups = new ArrayList<>();
        if (chatCreatedResponse.getSysMembers().getCircles() != null) {
            chatAnonGroups.addAll(chatCreatedResponse.getSysMembers().getCircles());
        }
        if (chatCreatedResponse.getSysMembers().getGroups() != null) {
            chatAnonGroups.addAll(chatCreatedResponse.getSysMembers().getGroups());
        }

        // A missing avatar date becomes 0, and below a missing chat version becomes 0 too.
        long avatarModifiedAt = chatCreatedResponse.getThreadInfo().avatarModifiedAt() != null ?
                chatCreatedResponse.getThreadInfo().avatarModifiedAt().getTime() : 0L;
        createLocalChat(chatCreatedResponse.getChatVersion() != null ?
                        chatCreatedResponse.getChatVersion() : 0L,
                chatCreatedResponse.getTid(),
                chatCreatedResponse.getCol(),
                (long)chatCreatedResponse.getTs(),
                chatCreatedResponse.getThreadInfo().getTitle(),
                chatCreatedResponse.getThreadInfo().getType(),
                chatCreatedResponse.getThreadInfo().getAllowSending(),
                chatCreatedResponse.getThreadInfo().isPublic(),
                chatCreatedResponse.getThreadInfo().isClosed(),
                chatCreatedResponse.getThreadInfo().getHasAvatar(),
                chatCreatedResponse.getThreadInfo().getStatus(),
                avatarModifiedAt,
                chatCreatedResponse.getThreadInfo().getAllowMuteNotifications(),
                chatCreatedResponse.getSysMembers().getUsers(),
                chatAnonGroups,
                chatCreatedResponse.getSysMembers().getRoles(),
                chatCreatedResponse.getThreadInfo().getAdminIds());

        String chatId = chatCreatedResponse.getTid();
        // Listeners are notified and a feed sync starts, then the callback runs on the main thread
        // with the chat read back from the store.
        notifyChatsCollectionChanged(chatId);
        mFeedSyncHandler.syncFeed(false);
        mAppExecutors.mainThread().execute(() -> {
            // A null callback is allowed; handleActionChat passes null.
            if (chatCreateCallback == null) {
                return;
            }
            chatCreateCallback.chatCreated(chatsLocalStore.getChatById(chatId));
        });
    }

    public void storeNewChatLocally(IChatCreatedMessagesResponse response, final IChatCreateCallback chatCreateCallback){
        ISysMessageMtSubscribeResponse mtSubscribeResponse = response.getSysMessageMtSubscribeResponse();

        // Chat info comes from the thread info when present, otherwise from the subscribe sys
        // message, which must then be non-null.
        IChatInfoResponse chatInfo = response.getThreadInform() != null ?
                response.getThreadInform() :
                mtSubscribeResponse.getChatInfo();

        ArrayList<String> chatAnonGroups = new ArrayList<>();

        // This response can contribute at most one group id.
        IGroupResponse group = response.getGroupInfo();
        if (group != null) {
            chatAnonGroups.add(group.getGroupId());
        }

        // Unlike the other overload, a missing avatar date is passed as null rather than 0, and
        // the role list is always empty.
        createLocalChat(response.getChatVersionValue() != null ?
                        response.getChatVersionValue() : 0L,
                response.getTidValue(),
                response.getColValue(),
                response.getTsValue(),
                chatInfo.getTitle(),
                chatInfo.getType(),
                chatInfo.getAllowSending(),
                chatInfo.isPublic(),
                chatInfo.isClosed(),
                chatInfo.getHasAvatar(),
                chatInfo.getStatus(),
                chatInfo.avatarModifiedAt() != null ?
                        chatInfo.avatarModifiedAt().getTime() : null,
                chatInfo.getAllowMuteNotifications(),
                mtSubscribeResponse.getUserIds(),
                chatAnonGroups,
                new ArrayList<>(),
                chatInfo.getAdminIds());

        String chatId = response.getTidValue();
        notifyChatsCollectionChanged(chatId);
        mFeedSyncHandler.syncFeed(false);
        mAppExecutors.mainThread().execute(() -> {
            if (chatCreateCallback == null) {
                return;
            }
            chatCreateCallback.chatCreated(chatsLocalStore.getChatById(chatId));
        });
    }

    public void handleActionChat(IChatCreatedMessagesResponse response) {
        // Only the update value chat_created, in any letter case, is handled; other values are
        // ignored.
        if ("chat_created".equalsIgnoreCase(response.getUpdateValue())) {
            storeNewChatLocally(response, null);
        }
    }

    public void updatePinnedChatsPositions() {
        chatsLocalStore.updatePinnedChatsPositions();
    }

    public void addMembersToChat(String chatId, List<String> userIds, List<String> circleIds, List<String> roleIds) {
        IChat chat = getChat(chatId);
        int missingRoles = 0;
        // Unknown chat: logs the sizes it would have applied and changes nothing; missingRoles is
        // still 0 here, so a null role list logs 0.
        if (chat == null) {
            Logger.error(TAG, "addMembersToChat skipped: chat missing chat=%s users=%s circles=%s roles=%s",
                    String.valueOf(chatId), String.valueOf(userIds == null ? 0 : userIds.size()),
                    String.valueOf(circleIds == null ? 0 : circleIds.size()),
                    String.valueOf(roleIds != null ? roleIds.size() : missingRoles));
            return;
        }
        int missingUsers = 0;
        if (userIds != null) {
            // Each id is resolved separately; unknown ids are counted, skipped and reported
            // together below, so the known ones are still applied.
            for (String id : userIds) {
                IUser user = mUsersHandler.getUser(id);
                if (user == null) {
                    missingUsers++;
                    continue;
                }
                // USER goes to addUser and BOT to addBot; other types are skipped without being
                // counted as missing.
                switch (user.getType()) {
                    case USER:
                        chat.addUser(user);
                        break;
                    case BOT:
                        chat.addBot(user);
                        break;
                }
            }
        }
        int missingCircles = 0;
        if (circleIds != null) {
            for (String id : circleIds) {
                IGroup group = mUsersHandler.getGroup(id);
                if (group == null) {
                    missingCircles++;
                    continue;
                }
                chat.addCircle(group);
            }
        }
        if (roleIds != null) {
            for (String id : roleIds) {
                IRole role = mUsersHandler.getRole(id);
                if (role == null) {
                    missingRoles++;
                    continue;
                }
                chat.addRole(role);
            }
        }
        if (missingUsers + missingCircles + missingRoles > 0) {
            Logger.error(TAG, "Chat memberships not linked: parents missing chat=%s users=%s circles=%s roles=%s",
                    String.valueOf(chatId), String.valueOf(missingUsers), String.valueOf(missingCircles),
                    String.valueOf(missingRoles));
        }
        // Stored once after all changes, including when some ids were missing.
        chat.store();
    }

    public void removeMembersFromChat(String chatId, List<String> userIds, List<String> circleIds, List<String> roleIds) {
        IChat chat = getChat(chatId);
        int missingRoles = 0;
        if (chat == null) {
            Logger.error(TAG, "removeMembersFromChat skipped: chat missing chat=%s users=%s circles=%s roles=%s",
                    String.valueOf(chatId), String.valueOf(userIds == null ? 0 : userIds.size()),
                    String.valueOf(circleIds == null ? 0 : circleIds.size()),
                    String.valueOf(roleIds != null ? roleIds.size() : missingRoles));
            return;
        }
        int missingUsers = 0;
        if (userIds != null) {
            for (String id : userIds) {
                IUser user = mUsersHandler.getUser(id);
                if (user == null) {
                    missingUsers++;
                    continue;
                }
                // Users and bots alike are removed through removeIndividual, without a type
                // switch.
                chat.removeIndividual(user);
            }
        }
        int missingCircles = 0;
        if (circleIds != null) {
            for (String id : circleIds) {
                IGroup group = mUsersHandler.getGroup(id);
                if (group == null) {
                    missingCircles++;
                    continue;
                }
                chat.removeCircle(group);
            }
        }
        if (roleIds != null) {
            for (String id : roleIds) {
                IRole role = mUsersHandler.getRole(id);
                if (role == null) {
                    missingRoles++;
                    continue;
                }
                chat.removeRole(role);
            }
        }
        if (missingUsers + missingCircles + missingRoles > 0) {
            Logger.error(TAG, "Chat memberships not removed: parents missing chat=%s users=%s circles=%s roles=%s",
                    String.valueOf(chatId), String.valueOf(missingUsers), String.valueOf(missingCircles),
                    String.valueOf(missingRoles));
        }
        chat.store();
    }

    public void removeThisUserFromChat(String chatId) {
        IChat chat = getChat(chatId);
        if (chat == null) {
            Logger.error(TAG, "removeThisUserFromChat skipped: chat missing chat=%s", String.valueOf(chatId));
            return;
        }
        IUser thisUser = getThisUser();
        Logger.warn(TAG, "Deleting chat after current-user membership removal chat=%s", String.valueOf(chatId));
        // The current user is removed from the chat object, then the chat is deleted from the
        // store; no listener is notified.
        chat.removeUser(thisUser);
        chatsLocalStore.deleteChat(chat);
    }

    @Override
    public void updatePinMessage(IMessage message) {
        // Relays a pin change from the sys message executor to the app's pin listener on the main
        // thread, doing nothing when none is set.
        if (mPinMessageListener != null) {
            mAppExecutors.mainThread().execute(() -> updatePinMessageLambda(message));
        }
    }

    private void updatePinMessageLambda(final IMessage message) {
        mPinMessageListener.updatePinMessage(message);
    }

    /**
     * Use to return the {@link #mMessageQueue queue}.
     * @return MessageQueue object
     */
    public MessageQueue getMessageQueue() {
        return mMessageQueue;
    }

    // Accessors for the command classes ChatsHandler$N, which live in their own files.

    static String getTag() {
        return TAG;
    }

    static IAppExecutors getAppExecutors(ChatsHandler handler) {
        return handler.mAppExecutors;
    }

    static IBackend getBackend(ChatsHandler handler) {
        return handler.mBackend;
    }

    static IChatsLocalStore getChatsLocalStore(ChatsHandler handler) {
        return handler.chatsLocalStore;
    }

    static DataStore getDataStore(ChatsHandler handler) {
        return handler.mDataStore;
    }

    static FeedSyncHandler getFeedSyncHandler(ChatsHandler handler) {
        return handler.mFeedSyncHandler;
    }

    /**
     * Returns the same queue as getMessageQueue, in static form for the command classes.
     */
    static MessageQueue getMessageQueue2(ChatsHandler handler) {
        return handler.mMessageQueue;
    }

    static ReadersCache getReadersCache(ChatsHandler handler) {
        return handler.mReadersCache;
    }

    static UsersHandler getUsersHandler(ChatsHandler handler) {
        return handler.mUsersHandler;
    }

    static IPlatformUtils getUtils(ChatsHandler handler) {
        return handler.mUtils;
    }

    static void runFireAndClearPendingReadersCallbacks(ChatsHandler handler, String chatId, List<String> readers) {
        handler.fireAndClearPendingReadersCallbacks(chatId, readers);
    }

    static AttachmentData runMapAttachments(ChatsHandler handler, String chatSecret, List<? extends IAttachment> attachments, ILinkPreview linkPreview, String mapOverlayId) {
        // Static entry to mapAttachments, which builds the payload sent with a message.
        return handler.mapAttachments(chatSecret, attachments, linkPreview, mapOverlayId);
    }

    static void runPostMessagesDidSend(ChatsHandler handler, IChat chat, String originalMessageId, ITextMessage message) {
        handler.postMessagesDidSend(chat, originalMessageId, message);
    }

    static void runPostMessagesDidSendFail(ChatsHandler handler, IChat chat, List<? extends ITextMessage> messages) {
        handler.postMessagesDidSendFail(chat, messages);
    }

    /**
     * Use for retrying failed messages.
     * @param message {@link ITextMessage} Message to resend
     * @param replyToMessage ID of the message that is replied to.
     */
    public void resendMessage(ITextMessage message, final String replyToMessage, final boolean isUserAction, ILinkPreview linkPreview, INotification notification, IMentionsList mentionsList) {
        IChat chat = message.getChat();
        List<IAttachment> attachments = message.getAttachments();
        MessageFactory messageFactory = new MessageFactory(
                chatsLocalStore,
                mUsersRepository,
                mDataStore,
                mUtils);
        // getSenderRoleNames must be non-null; an empty list is sent as null.
        List<String> senderRoleIds = message.getSenderRoleNames();
        // The failed message's uuid is reused as the client id and replyToMessage fills the parent
        // slot; willSend and failure are ignored, so a failed retry leaves the old message as it
        // was.
        postMessageToServer(chat, message.getText(), message.getUuid(), attachments, notification, replyToMessage, message.isAttentionMessage(), message.getAlertType(), message.isForwarded(), linkPreview, message.getMapOverlay(), mentionsList, senderRoleIds.isEmpty() ? null : senderRoleIds, new ISendMessageToServerCallback() {
            @Override
            public void messageWillSend() {
            }
            @Override
            public void messageSendingFailed(IBackend.MessageSendFailureReason reason) {

            }
            @Override
            public void messageSent(String clientMessageId, String serverMessageId, long date) {
                String oldId = message.getMessageId(); // id of the failed message

                // The list holds the failed message, which is what didAddMessages listeners
                // receive when isUserAction is true.
                ArrayList<ITextMessage> messages = new ArrayList<>();
                messages.add(message);
                // The failed copy is removed before the SENT copy under the server id is added.
                chat.removeMessage(message);

                // notification must be non-null here, since its text becomes the local text of the
                // new copy.
                String localText = notification.getText();

                ITextMessage messageModel = messageFactory.createNewMessage(
                        chat,
                        serverMessageId,
                        mUsersRepository.getThisUser(),
                        new Date(),
                        message.getText(),
                        message.getUuid(),
                        localText,
                        attachments,
                        replyToMessage,
                        IMessage.MessageStatus.SENT,
                        message.isAttentionMessage(),
                        message.getAlertType(),
                        message.isForwarded(),
                        linkPreview,
                        null);
                chat.addMessage(messageModel);
                chat.store();
                if (isUserAction) {
                    notifyChatDidAddMessages(chat, messages, true);
                }
                // messageSendSucceed receives the failed message's old id together with the new
                // SENT message.
                postMessagesDidSend(chat, oldId, messageModel);
            }
        });
    }

    public IUser getThisUser() {
        // Looks up the current user's record by the id from the data store.
        return mUsersRepository.getUserById(getThisUserId());
    }

    /**
     * Gets the user ID of the current user.
     *
     * @return the User ID string.
     */
    public String getThisUserId() {
        return mDataStore.getThisUserId();
    }

    private void postMessageToServer(IChat chat, String message, String clientMessageId, List<? extends IAttachment> attachments, INotification notification, String originalMessageId, boolean isAttentionMessage, String alertType, boolean isForwarded, ILinkPreview linkPreview, String mapOverlayId, IMentionsList mentionsList, List<String> senderRoleIds, final ISendMessageToServerCallback callback) {
        // The parameter named originalMessageId receives the parent or reply-to id from both
        // callers, while the message's own original id or uuid travels as clientMessageId.
        mMessageQueue.postCommand(new ChatsHandler$4(ChatsHandler.this, message, chat, senderRoleIds, attachments, linkPreview, mapOverlayId, clientMessageId, originalMessageId, isAttentionMessage, alertType, isForwarded, mentionsList, notification, callback));
    }

    public void postUnreadCountUpdated() {
        // The unread count is read and sent on the network executor.
        mAppExecutors.networkIO().execute(() -> mBackend.updateUnreadCount(getNumberOfUnreadMessages()));
    }

    public void deleteMessageById(String messageId) {
        ITextMessage message = chatsLocalStore.getTextMessageById(messageId);
        // A null lookup result is ignored by deleteMessageFromDB.
        deleteMessageFromDB(message);
    }

    /**
     * Used to mark a message as deleted in the local DB.
     *
     * @param message the message to be deleted.
     */
    public void deleteMessageFromDB(final ITextMessage message){
        if (message == null) return;

        // Reactions are removed on every call; the message itself is marked only once, since an
        // already-deleted message skips the rest.
        mAppExecutors.networkIO().execute(() -> {
            deleteMessageReactions(message.getMessageId());
            if (!message.isDeleted()) {
                chatsLocalStore.markMessageAsDeleted(message.getMessageId(), null);
                // The in-memory object is marked too, with its own id as argument, so holders of
                // this instance see the deletion.
                message.setDeleted(message.getMessageId());
                IChat chat = message.getChat();
                if (chat != null) {
                    chat.store();
                    notifyChatUpdated(chat.getChatId());
                    // Every local deletion of an undeleted message in a known chat is followed by
                    // a feed sync.
                    mFeedSyncHandler.syncFeed(false);
                }
            }
        });
    }

    /**
     * Deletes reactions belonging to the Message by the messageId
     * @param messageId the message identifier.
     */
    public void deleteMessageReactions(String messageId){
        chatsLocalStore.deleteMessageReactions(messageId);
    }

    /**
     * Deletes a message from local DB and backend by its Id
     *
     * @param message  to be deleted.
     * @param callback the {@link IBackend.IDeleteMessageCallback}
     */
    public void deleteMessage(final ITextMessage message, final IBackend.IDeleteMessageCallback callback) {
        // Server first: the local copy is deleted only after onSuccess; message.getChat() must be
        // non-null.
        mAppExecutors.networkIO().execute(() ->
                mBackend.deleteMessage(message.getChat().getChatId(), message.getMessageId(),
                        new IBackend.IDeleteMessageCallback() {
                            @Override
                            public void onSuccess() {
                                deleteMessageFromDB(message);
                                callback.onSuccess();
                            }

                            @Override
                            public void onFailure(IBackend.GenericNetFailureReason reason) {
                                callback.onFailure(reason);
                            }
                        }));
    }

    public void deleteByRetentionPeriod(final Long retentionPeriod) {
        if (retentionPeriod == null) {
            return;
        }

        // Messages older than the period are removed first, then inactive chats, both with the
        // same period.
        chatsLocalStore.deleteMessagesByRetentionPeriod(retentionPeriod);
        chatsLocalStore.deleteInactiveChats(retentionPeriod);
        // Collection listeners are told to refresh after both deletions.
        refreshChats();
    }

    public List<? extends ITextMessage> searchMessages(String searchString) {
        return chatsLocalStore.searchMessages(searchString);
    }

    /** Searches the local store for chats whose title matches `searchString`.
     * @param searchString Search query to pass to the local store.
     * @return {@link IChat Chat} objects that resulted. */
    public List<? extends IChat> searchChats (String searchString) {
        return chatsLocalStore.searchChats(searchString);
    }

    public interface IGroupChatSubscribeCallback {
        void subscribeSucceeded();

        void subscribeFailed(IBackend.SubscribeFailureReason reason);
    }

    public interface IGroupChatUnsubscribeCallback {
        void unsubscribeSucceeded();

        void unsubscribeFailed(IBackend.UnsubscribeFailureReason reason);
    }

    public interface IModifyChatSettingsCallback {
        void chatSettingsChanged();

        void chatSettingsChangeError(IBackend.ModifyChatSettingsFailureReason vmCoreModifyChatSettingsFailureReason);
    }

    public interface IFetchPollCallback {
        void pollFetched(IAttachmentPoll poll);

        void pollFetchError(IBackend.GenericNetFailureReason error);
    }

    public interface IFetchReactionsCallback {
        void reactionsFetched(List<? extends IReactionResponse> iReactionResponses);
        void reactionsFetchError(IBackend.ReactionFailureReason error);
    }

    public interface IPollVoteCallback {
        void pollVoted(IPollResponse questionResponse);

        void pollVoteError(IBackend.PollVoteFailureReason error);
    }

    public interface IPollCreateCallback {
        void pollCreated(IPollResponse questionResponse);

        void pollCreateError(IBackend.GenericNetFailureReason error);
    }

    public interface ICreateReactionCallback {
        void reactionCreated(IReactionResponse iReactionResponse);
        void createReactionError(IBackend.ReactionFailureReason reason);
    }

    public interface IUpdateReactionCallback {
        void reactionUpdated(IReactionResponse iReactionResponse);
        void updateReactionError(IBackend.ReactionFailureReason reason);
    }

    public interface IDeleteReactionCallback {
        void reactionDeleted();
        void deleteReactionError(IBackend.ReactionFailureReason reason);
    }

    public enum CallState {
        JOIN, LEAVE, REJECT
    }

    public enum CallStatus {
        SETUP, STARTED, USER_BUSY, ACTIVE, TERMINATED
    }

    public enum CallMode {
        VOICE, VIDEO
    }

    public void getPoll(IAttachmentPoll poll, IFetchPollCallback callback) {
        // Poll, reaction and map overlay operations are queued commands; nothing checks
        // connectivity before posting them.
        mMessageQueue.postCommand(new ChatsHandler$11(ChatsHandler.this, poll, callback));
    }

    public void votePoll(String pollId, int option, IPollVoteCallback callback) {
        mMessageQueue.postCommand(new ChatsHandler$12(ChatsHandler.this, pollId, option, callback));
    }

    public void createPoll(String question, int type, List<String> options, IPollCreateCallback callback) {
        mMessageQueue.postCommand(new ChatsHandler$13(ChatsHandler.this, question, type, options, callback));
    }

    public void endPoll(String pollId, IPollVoteCallback callback) {
        mMessageQueue.postCommand(new ChatsHandler$14(ChatsHandler.this, pollId, callback));
    }

    public void getReactionFromBackend(String messageId, IFetchReactionsCallback callback) {
        // Looks the message up locally first and passes it on, so the null case is handled by
        // getReactionsFromBackend.
        getReactionsFromBackend(getMessageById(messageId), callback);
    }

    public void getReactionsFromBackend(IMessage message, IFetchReactionsCallback callback) {
        // Without a local message or its chat nothing is queued and the callback is never called.
        if (message != null && message.getChat() != null) {
            mMessageQueue.postCommand(new ChatsHandler$7(ChatsHandler.this, message, callback));
        }
    }

    public List<IReaction> getReactionsFromDatabase(String messageId) {
        // Reuses the multi-id query with a one-element list.
        return chatsLocalStore.getReactionsFromMessageIds(Collections.singletonList(messageId));
    }

    public List<IReaction> getReactionsFromMessageIds(List<String> messageIds) {
        return chatsLocalStore.getReactionsFromMessageIds(messageIds);
    }

    public ArrayList<IReaction> getActivityReactionsForOwnMessagesInChat(String chatId, String userId, int limit) {
        return chatsLocalStore.getActivityReactionsForOwnMessagesInChat(chatId, userId, limit);
    }

    public ArrayList<IReaction> getUnreadReactions(Long lastSeen, String chatId, String userId) {
        return chatsLocalStore.getUnreadReactionsForChat(lastSeen, chatId, userId);
    }

    public IReaction createNewLocalReaction(String reactionId, String messageId, String chatId, String userId, String reaction, Long createdAt) {
        return chatsLocalStore.createNewLocalReaction(reactionId, messageId, chatId, userId, reaction, createdAt);
    }

    public void insertReaction(IReaction reaction) {
        chatsLocalStore.insertReaction(reaction);
    }

    public void createReaction(String messageId, String chatId, String reaction, ICreateReactionCallback callback) {
        mMessageQueue.postCommand(new ChatsHandler$8(ChatsHandler.this, messageId, chatId, reaction, callback));
    }

    public void updateReaction(String reactionId, String chatId, String reaction, IUpdateReactionCallback callback) {
        mMessageQueue.postCommand(new ChatsHandler$9(ChatsHandler.this, reactionId, chatId, reaction, callback));
    }

    public void removeReaction(String reactionId, String chatId, IDeleteReactionCallback callback) {
        mMessageQueue.postCommand(new ChatsHandler$10(ChatsHandler.this, reactionId, chatId, callback));
    }

    public void updateReactionTeaserIfRelevant(IReaction reaction, boolean isNew) {
        // Passes the reaction, the current user id and the isNew flag to the store.
        chatsLocalStore.updateReactionTeaserIfRelevant(reaction, getThisUserId(), isNew);
    }

    public void updateMapOverlay(String chatId, String overlayId, String overlay) {
        mMessageQueue.postCommand(new ChatsHandler$28(ChatsHandler.this, chatId, overlayId, overlay));
    }

    public void deleteMapOverlay(String chatId, String overlayId) {
        mMessageQueue.postCommand(new ChatsHandler$29(ChatsHandler.this, chatId, overlayId));
    }

    public void updatePreferences(IBackend.BaseCallback callback) {
        // Preferences request on the network executor; ChatsHandler$32 receives this handler and
        // the callback.
        mAppExecutors.networkIO().execute(() -> mBackend.getPreferences(new ChatsHandler$32(this, callback)));
    }

    public boolean isConnectedWebSocket() {
        return mWebSockets.isConnected();
    }

    public void subscribeToWebsockets() {
        // Subscribing and unsubscribing both run on the network executor and return at once.
        mAppExecutors.networkIO().execute(mWebSockets::subscribeToWebsockets);
    }

    public void unsubscribeToWebsockets() {
        mAppExecutors.networkIO().execute(mWebSockets::unsubscribeToWebsockets);
    }

    public void addMembersToGroupChat(IChat chat, List<IGroup> groupsToAdd, List<IUser> usersToAdd, IGroupChatSubscribeCallback callback) {
        ICommand command = new ChatsHandler$15(ChatsHandler.this, groupsToAdd, usersToAdd, chat, callback);
        // Both the queue and the websocket must be up; otherwise the command's didFail is called
        // on the caller's thread and nothing is queued.
        if (!mMessageQueue.isOnline() || !mWebSockets.isConnected()) {
            command.didFail();
        } else {
            mMessageQueue.postCommand(command);
        }
    }

    public void removeSubscribersFromGroupChat(IChat chat, List<IGroup> groupsToRemove, List<IUser> usersToRemove, IGroupChatUnsubscribeCallback callback) {
        ICommand command = new ChatsHandler$20(ChatsHandler.this, groupsToRemove, usersToRemove, chat, callback);
        if (!mMessageQueue.isOnline() || !mWebSockets.isConnected()) {
            command.didFail();
        } else {
            mMessageQueue.postCommand(command);
        }
    }

    public void unsubscribeThisUserFromGroupChat(IChat chat, IGroupChatUnsubscribeCallback callback) {
        ArrayList<IUser> usersToRemove = new ArrayList<>();
        // Removes the current user through the same route as any other subscriber, with no groups.
        usersToRemove.add(getThisUser());
        removeSubscribersFromGroupChat(chat, null, usersToRemove, callback);
    }

    public void removeGroupFromGroupChat(IChat chat, IGroup group, IGroupChatUnsubscribeCallback callback) {
        // The backend gets the full intended membership: all current users, all groups except the
        // removed one, and all current roles.
        List<String> users = new ArrayList<>();
        for (IUser user : chat.getSubscribers()) {
            users.add(user.getUserId());
        }
        List<String> circles_groups = new ArrayList<>();
        for (IGroup _group : chat.getGroupSubscribers()) {
            // Groups are compared by id, so a different object with the same id is removed too.
            if (!_group.getGroupId().equals(group.getGroupId())) {
                circles_groups.add(_group.getGroupId());
            }
        }

        updateGroupChatMembers(chat, users, circles_groups, new ArrayList<>(chat.getRoleSubscriberIds()), new IGroupChatSubscribeCallback() {
            @Override
            public void subscribeSucceeded() {
                // Local state changes only after the backend accepts, rebuilding the list from the
                // chat's groups as they are at that moment.
                List<IGroup> groups = new ArrayList<>();
                for (IGroup _group : chat.getGroupSubscribers()) {
                    if (!_group.getGroupId().equals(group.getGroupId())) {
                        groups.add(_group);
                    }
                }
                chat.setGroupSubscribers(groups);
                chat.store();

                callback.unsubscribeSucceeded();
            }

            @Override
            public void subscribeFailed(IBackend.SubscribeFailureReason reason) {
                // The subscribe failure reason is not mapped; the unsubscribe callback receives
                // null.
                callback.unsubscribeFailed(null);
            }
        });
    }

    public void removeRoleFromChat(IChat chat, IRole role, IGroupChatUnsubscribeCallback callback) {
        // Role ids are compared with equals against role.getRoleId(), so only exact string matches
        // are dropped.
        List<String> roles = chat.getRoleSubscriberIds();
        final List<String> updatedRoleIds = new ArrayList<>();
        for (String _role : roles) {
            if (!_role.equals(role.getRoleId())) {
                updatedRoleIds.add(_role);
            }
        }

        List<String> users = new ArrayList<>();
        for (IUser user : chat.getSubscribers()) {
            users.add(user.getUserId());
        }

        List<String> circles_groups = new ArrayList<>();
        for (IGroup _group : chat.getGroupSubscribers()) {
            circles_groups.add(_group.getGroupId());
        }

        updateGroupChatMembers(chat, users, circles_groups, updatedRoleIds, new IGroupChatSubscribeCallback() {
            @Override
            public void subscribeSucceeded() {
                // The filtered id list computed before the request is stored as is, not
                // recomputed.
                chat.setRoleSubscriberIds(updatedRoleIds);
                chat.store();

                callback.unsubscribeSucceeded();
            }

            @Override
            public void subscribeFailed(IBackend.SubscribeFailureReason reason) {
                callback.unsubscribeFailed(null);
            }
        });
    }

    public void removeUserFromGroupChat(IChat chat, IUser user, IGroupChatUnsubscribeCallback callback) {
        List<String> users = new ArrayList<>();
        for (IUser _user : chat.getSubscribers()) {
            // Users are compared by id; every other current subscriber stays in the list sent to
            // the backend.
            if (!_user.getUserId().equals(user.getUserId())) {
                users.add(_user.getUserId());
            }
        }
        List<String> circles_groups = new ArrayList<>();
        for (IGroup group : chat.getGroupSubscribers()) {
            circles_groups.add(group.getGroupId());
        }

        updateGroupChatMembers(chat, users, circles_groups, new ArrayList<>(chat.getRoleSubscriberIds()), new IGroupChatSubscribeCallback() {
            @Override
            public void subscribeSucceeded() {
                // Rebuilt from the chat's subscribers at success time, so subscribers added while
                // the request ran are kept.
                List<IUser> users = new ArrayList<>();
                for (IUser _user : chat.getSubscribers()) {
                    if (!_user.getUserId().equals(user.getUserId())) {
                        users.add(_user);
                    }
                }
                chat.setSubscribers(users);
                chat.store();

                callback.unsubscribeSucceeded();
            }

            @Override
            public void subscribeFailed(IBackend.SubscribeFailureReason reason) {
                callback.unsubscribeFailed(null);
            }
        });
    }

    public void modifyChatSettings(IChat chat, IChatInfo info, IModifyChatSettingsCallback callback) {
        ICommand command = new ChatsHandler$23(ChatsHandler.this, chat, info, callback);
        // Queue and websocket are both required; otherwise the command goes to commandFail with
        // FAILED_CONNECTION instead of the queue.
        if (!mMessageQueue.isOnline() || !mWebSockets.isConnected()) {
            mMessageQueue.commandFail(command, MessageQueue.QueueState.FAILED_CONNECTION);
        } else {
            mMessageQueue.postCommand(command);
        }
    }

    public void updateChatSettings(IChatSettingsResponse response) {
        // A missing id or an unknown chat is ignored without a log line.
        if (response.getTidValue() == null) return;
        IChat chat = chatsLocalStore.getChatById(response.getTidValue());
        if (chat == null) return;

        ChatInfo chatInfo = new ChatInfo();
        {
            // Only fields present in the response are set on the new ChatInfo; the others are left
            // unset.
            if (response.getTitleChat() != null) {
                chatInfo.setTitle(response.getTitleChat());
            }
            if (response.getAllowSendingChat() != null) {
                chatInfo.setAllowSending(response.getAllowSendingChat());
            }
            if (response.isClosedChat() != null) {
                chatInfo.setIsClosed(response.isClosedChat());
            }
            if (response.isPublicChat() != null) {
                chatInfo.setIsPublic(response.isPublicChat());
            }
        }
        chat.setChatInfo(chatInfo);
        chat.store();

        // Collection listeners are notified; per-chat listeners are not.
        notifyChatsCollectionChanged(response.getTidValue());
    }

    public void updateChat(IChatInfoResponse response, String chatId) {
        if (chatId == null) return;

        IChat chat = updateChatCommon(response, chatId);
        if (chat == null) {
            return;
        }

        // Only collection listeners are notified; per-chat title and avatar listeners are not.
        notifyChatsCollectionChanged(chatId);
    }

    private IChat updateChatCommon(IChatInfoResponse response, String chatId) {
        IChat chat = chatsLocalStore.getChatById(chatId);

        if (chat == null) {
            return null;
        }

        // Admin ids are resolved to user objects through the users handler before being stored.
        ChatInfo chatInfo = new ChatInfo(
                response.getTitle(),
                response.getAllowSending(),
                response.isPublic(),
                response.isClosed(),
                response.getHasAvatar(),
                response.avatarModifiedAt(),
                mUsersHandler.getUsersByIds(response.getAdminIds()));
        chat.setChatInfo(chatInfo);
        chat.store();
        return chat;
    }

    public void clearReadersCache() {
        // The cache is invalidated first, then every waiting callback of every chat is released
        // with null.
        mReadersCache.invalidateAll();
        drainAllPendingReadersCallbacks();
    }

    /**
     * Evicts cached reader data for the chat.
     */
    public void clearReadersCacheForChat(String chatId) {
        // Waiters for this chat get an empty list, whereas clearReadersCache gives them null.
        mReadersCache.invalidate(chatId);
        fireAndClearPendingReadersCallbacks(chatId, new ArrayList<>());
    }

    /**
     * Resolves every pending {@link #getLastReads getLastReads} callback of all chats with {@code null}.
     */
    private void drainAllPendingReadersCallbacks() {
        ArrayList<ILastReadsCallback> callbacks = new ArrayList<>();
        // Collected and cleared under the lock, then delivered on the main thread, outside the
        // lock.
        synchronized (mPendingReadersCallbacks) {
            for (List<ILastReadsCallback> pending : mPendingReadersCallbacks.values()) {
                callbacks.addAll(pending);
            }
            mPendingReadersCallbacks.clear();
        }
        if (callbacks.isEmpty()) return;
        mAppExecutors.mainThread().execute(() -> {
            for (ILastReadsCallback callback : callbacks) {
                // Null, not an empty list, is what these waiters receive.
                callback.lastReadsDidLoad(null);
            }
        });
    }

    /**
     * Resolves any {@link #getLastReads getLastReads} callbacks that were waiting on the
     * in-flight fetch for this chat. A {@code null} list is delivered as an empty list.
     * No-op when nothing pending.
     */
    private void fireAndClearPendingReadersCallbacks(String chatId, List<String> readers) {
        List<ILastReadsCallback> pending;
        synchronized (mPendingReadersCallbacks) {
            // remove takes the waiters out, so a second call for the same chat finds none and
            // returns early.
            pending = mPendingReadersCallbacks.remove(chatId);
            if (pending == null) pending = Collections.emptyList();
        }
        if (pending.isEmpty()) return;
        final List<ILastReadsCallback> callbacks = pending;
        // Null readers become an empty list, and the same list instance goes to every waiter.
        final List<String> payload = (readers == null) ? new ArrayList<>() : readers;
        mAppExecutors.mainThread().execute(() -> {
            for (ILastReadsCallback callback : callbacks) {
                callback.lastReadsDidLoad(payload);
            }
        });
    }

    @Deprecated
    public List<ITextMessage> getLastReplyToMessages (ITextMessage replyToMessage) {
        return chatsLocalStore.getLastReplyToMessages(replyToMessage);
    }

    public interface ILastReadsCallback {
        /**
         * The list can be null when a fetch fails in getLastReads or when clearReadersCache drains
         * the waiters.
         */
        void lastReadsDidLoad (List<String> readersInOrder);
    }

    public void gotReadNotification (String chatId, String userId, long lastReadMillis) {
        mAppExecutors.diskIO().execute(() -> {
            // Looked up on the disk executor; an unknown chat or user is logged and dropped.
            IChat chat = chatsLocalStore.getChatById(chatId);
            if (chat == null) {
                Logger.error(TAG, "got read notification for an unknown chat");
                return;
            }
            IUser user = mUsersRepository.getUserById(userId);
            if (user == null) {
                Logger.error(TAG, "got read notification for an unknown user");
                return;
            }
            // The reader is added to the cache before listeners are notified.
            mReadersCache.addReader(chatId, userId);
            notifyUserDidReadLastMessage(chat, user, new Date(lastReadMillis));
        });
    }

    public void gotReadNotifications (String chatId, List<String> userIds, long lastReadMillis) {
        mAppExecutors.diskIO().execute(() -> {
            // Each id schedules its own disk task, so the notifications are processed after this
            // loop, one task per user.
            for (String userId : userIds) {
                gotReadNotification(chatId, userId, lastReadMillis);
            }
        });
    }

    public void getLastReads (IChat chat, ILastReadsCallback callback) {
        final String chatId = chat.getChatId();

        final List<String> cachedReaders = mReadersCache.get(chatId);
        // Cache hit: delivered on the main thread, with no network request.
        if (cachedReaders != null) {
            mAppExecutors.mainThread().execute(() -> callback.lastReadsDidLoad(cachedReaders));
            return;
        }

        // Another fetch for this chat is in flight, wait for its result
        if (!mReadersCache.markInFlight(chatId)) {
            // markInFlight returned false: the callback waits in the pending map until
            // fireAndClearPendingReadersCallbacks or a drain answers it.
            synchronized (mPendingReadersCallbacks) {
                mPendingReadersCallbacks
                        .computeIfAbsent(chatId, key -> new ArrayList<>())
                        .add(callback);
            }
            return;
        }

        mAppExecutors.diskIO().execute(() -> {
            try {
                ITextMessage lastMessage = chat.getLastMessage();
                // No last message: the in-flight mark is released, and both the waiters and this
                // caller get an empty list.
                if (lastMessage == null) {
                    mReadersCache.releaseInFlight(chatId);
                    fireAndClearPendingReadersCallbacks(chatId, new ArrayList<>());
                    mAppExecutors.mainThread().execute(() -> callback.lastReadsDidLoad(new ArrayList<>()));
                    return;
                }
                mAppExecutors.networkIO().execute(() -> {
                    try {
                        // The readers query is keyed by the last message's id and its time in
                        // millis as a string; ChatsHandler$6 receives the chat id and this
                        // caller's callback.
                        mBackend.getChatReaders(chatId, lastMessage.getMessageId(),
                                String.valueOf(lastMessage.getDate().getTime()),
                                new ChatsHandler$6(this, chatId, callback));
                    } catch (Exception e) {
                        // A dispatch failure releases the mark; waiters get an empty list through
                        // fireAndClear, while this caller gets null.
                        Logger.error(TAG, "Unexpected error dispatching getChatReaders for chat " + chatId, new Object[]{e});
                        mReadersCache.releaseInFlight(chatId);
                        fireAndClearPendingReadersCallbacks(chatId, null);
                        mAppExecutors.mainThread().execute(() -> callback.lastReadsDidLoad(null));
                    }
                });
            } catch (Exception e) {
                // Same handling as the dispatch failure above: the mark is released, waiters get
                // an empty list and this caller gets null.
                Logger.error(TAG, "Unexpected error preparing getChatReaders for chat " + chatId, e);
                mReadersCache.releaseInFlight(chatId);
                fireAndClearPendingReadersCallbacks(chatId, null);
                mAppExecutors.mainThread().execute(() -> callback.lastReadsDidLoad(null));
            }
        });
    }

    private String genTempMessageId() {
        // The temporary id is the SHA-256 of a fresh UUID, used until a server id exists.
        return mUtils.sha256(mUtils.createUUID());
    }

    /**
     * Creates the message locally, notifies the listeners and posts the message to the server.
     * @param message The message body.
     * @param attachments attachment object if any.
     * @param linkPreview a link preview data if any.
     */
    private void sendMessageLambda(IChat chat, INotification notification, final String message, final String originalMessageId,
                            final List<? extends IAttachment> attachments, final String parentId,
                            final boolean isAttentionMessage, final String alertType, final boolean isForwarded, final ILinkPreview linkPreview, IMentionsList mentionsList, List<String> senderRoleIds) {
        if (null == chat) {
            Logger.error(TAG, "Cannot create message for null chat");
            return;
        }

        MessageFactory messageFactory = new MessageFactory(
                chatsLocalStore,
                mUsersRepository,
                mDataStore,
                mUtils);

        final String tempMessageId = this.genTempMessageId();
        // A Date is an instant, so the UTC calendar yields the same moment as new Date().
        Calendar c = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        Date d = c.getTime();
        // notification must be non-null, since its text becomes the local text.
        final String localText = notification.getText();

        // Created with the temporary id and CREATED status; originalMessageId fills the sixth
        // slot, the same slot resendMessage fills with the uuid.
        ITextMessage messageModel = messageFactory.createNewMessage(
                chat,
                tempMessageId,
                mUsersRepository.getThisUser(),
                d,
                message,
                originalMessageId,
                localText,
                attachments,
                parentId,
                IMessage.MessageStatus.CREATED,
                isAttentionMessage,
                alertType,
                isForwarded,
                linkPreview,
                mentionsList);
        chat.addMessage(messageModel);
        // Sending clears both the draft text and its draft type before the chat is stored.
        chat.setDraft("");
        chat.setDraftType("");
        chat.setIsUserArchived(chat.isUserArchived());
        chat.store();

        // The live-location status is keyed by the temporary id and uses the new message's map
        // overlay, if any.
        ILiveLocationStatus status = handleLiveLocationStatus(chat, tempMessageId, attachments, mUsersRepository.getThisUser(), d.getTime(), messageModel != null ? messageModel.getMapOverlay() : null);

        ArrayList<ITextMessage> messages = new ArrayList<>();
        messages.add(messageModel);
        // A new last message makes the cached readers of this chat out of date, so they are
        // evicted and waiters released.
        clearReadersCacheForChat(chat.getChatId());
        // Order: didAddMessages, then messagesDidUpdate, then the collection, all before the send
        // is queued.
        notifyChatDidAddMessages(chat, messages, true);
        postMessagesDidUpdate(chat);
        notifyChatsCollectionChanged(chat.getChatId());

        // ChatsHandler$2 receives the local message, the chat, the factory, the live status, the
        // temporary id and the message list.
        postMessageToServer(chat, message, originalMessageId, attachments, notification, parentId, isAttentionMessage, alertType, isForwarded, linkPreview, messageModel != null ? messageModel.getMapOverlay() : null, mentionsList, senderRoleIds,
                new ChatsHandler$2(this, messageModel, chat, messageFactory, status, tempMessageId, messages));
    }

    private AttachmentData mapAttachments(String chatSecret,
                                          List<? extends IAttachment> attachments,
                                          ILinkPreview linkPreview,
                                          String mapOverlayId) {

        // Both null gives null, not an empty AttachmentData.
        if (attachments == null && linkPreview == null) {return null;}

        AttachmentData data = new AttachmentData();

        if (linkPreview != null) {
            try {
                // The link preview is turned into JSON with Gson and encrypted with the chat
                // secret; on EncryptionException it is logged and left out while the rest
                // proceeds.
                String textBody = new Gson().toJson(linkPreview);
                String encryptedBody = mUtils.AESEncrypt(chatSecret, textBody);
                data.setLinkPreview(encryptedBody);
            } catch (EncryptionException ee) {
                Logger.error(TAG, "cannot encrypt link preview: %s", ee.getMessage());
            }
        }

        if (mapOverlayId != null) {
            data.setMapOverlay(mapOverlayId);
        }

        if (attachments != null) for (IAttachment a : attachments) {
            // Each attachment serializes itself; the result is sent plain or encrypted depending
            // on its type.
            String content = a.serialize();

            // Attachment types without a case here are skipped.
            switch(a.getAttachmentType()) {
                case CALENDAR:
                    String encryptedCalendar;
                    try {
                        // Calendar and location payloads are encrypted with the chat secret; on
                        // failure the field is left out and only a log line remains.
                        encryptedCalendar = mUtils.AESEncrypt(chatSecret, content);
                        data.setEncryptedCalendar(encryptedCalendar);
                    } catch (EncryptionException e) {
                        Logger.error(TAG, "could not encrypt calendar attachment");
                    }
                    break;
                case LOCATION:
                    String encryptedLocation;
                    try {
                        encryptedLocation = mUtils.AESEncrypt(chatSecret, content);
                        data.setEncryptedLocation(encryptedLocation);
                    } catch (EncryptionException e) {
                        Logger.error(TAG, "could not encrypt location attachment");
                    }
                    break;
                case LIVE_LOCATION:
                    String payload;
                    IAttachmentLiveLocation liveLoc = (IAttachmentLiveLocation) a;
                    // Example: latitude 1.5 and longitude 2.0 give {"lat":1.5,"lng":2.0}, which is
                    // encrypted and then wrapped as {"duration":D,"location":"<ciphertext>"} with
                    // the attachment's duration.
                    payload = "{\"lat\":" + liveLoc.getLatitude() +
                            ",\"lng\":" + liveLoc.getLongitude() +
                            "}"
                    ;
                    String encryptedPayload;
                    try {
                        encryptedPayload = mUtils.AESEncrypt(chatSecret, payload);
                        data.setLiveLocation(String.format(
                                "{\"duration\":%d,\"location\":\"%s\"}",
                                liveLoc.getDuration(),
                                encryptedPayload));
                    } catch (EncryptionException e) {
                        Logger.error(TAG, "could not encrypt location attachment");
                    }
                    break;
                case PHOTO:
                    // Photos and files go through add calls, sound and video through set calls, on
                    // the AttachmentData.
                    data.addGalleryPicture(content);
                    break;
                case SOUND:
                    data.setSound(content);
                    break;
                case VIDEO:
                    data.setVideo(content);
                    break;
                case FILE:
                    data.addFile(content);
                    break;
                case INTERACTIVE:
                    data.addInteractive(content);
                    break;
            }
        }

        return data;
    }

}
