/*
 * Applies server system messages to the locally stored chats, messages and users: title and
 * chat-info changes, chat and message deletions, user joins, call events, and pins and unpins.
 * Many of these also become visible status messages whose text comes from an injected
 * IStatusMessageFactory. processSystemMessages drops repeated call-end events, clears the per-run
 * result sets, queues the batch and starts processNextSystemMessage. That method takes one message
 * and dispatches it through processSystemMessage, which then notifies listeners and schedules the
 * next step on the disk executor. An add message whose chat group is unknown pauses the queue
 * while processUnknownGroups fetches groups one at a time on the network executor, re-queueing
 * failed ids until an error counter reaches its limit. When the queue is empty, listeners get
 * didFinishProcessingSysMessages, and callers can read the collected chat ids and added messages
 * through the getters.
 */
package com.melronix.core;

import com.melronix.core.backend.IBackend;
import com.melronix.core.backend.IGroupResponse;
import com.melronix.core.backend.ISysMessageCallActionResponse;
import com.melronix.core.backend.ISysMessageDeleteChatResponse;
import com.melronix.core.backend.ISysMessageDeleteMessageResponse;
import com.melronix.core.backend.ISysMessageJoinResponse;
import com.melronix.core.backend.ISysMessageMtAddResponse;
import com.melronix.core.backend.ISysMessageMtUpdateResponse;
import com.melronix.core.backend.ISysMessagePinResponse;
import com.melronix.core.backend.ISysMessageResponse;
import com.melronix.core.backend.ISysMessageTitleResponse;
import com.melronix.core.backend.ISysMessageUnpinResponse;
import com.melronix.core.backend.chat.IChatInfoResponse;
import com.melronix.core.backend.chat.IChatType;
import com.melronix.core.entities.ICallSysMessage;
import com.melronix.core.entities.IChat;
import com.melronix.core.entities.IGroup;
import com.melronix.core.entities.IMessage;
import com.melronix.core.entities.ISysMessage;
import com.melronix.core.entities.ITextMessage;
import com.melronix.core.entities.IUser;
import com.melronix.core.security.EncryptionException;
import com.melronix.core.utils.IPlatformUtils;
import com.melronix.core.utils.Logger;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * SysMessageExecutor is capable of running system messages without user interaction and no Activity context associated.
 */

public class SysMessageExecutor {
    private static final String TAG = SysMessageExecutor.class.getSimpleName();

    /**
     * Compared against getCallType() in createSysCallMessage; any other call type produces no call
     * message.
     */
    public static final String CALL_TYPE_VIDEO = "video";
    public static final String CALL_TYPE_VOICE = "voice";

    /**
     * Values of getCallAction(). createSysCallMessage turns only STARTED and ENDED into chat
     * messages. ENDED also drives the duplicate filter in processSystemMessages, and TIMEOUT
     * clears the active-call joined flag in updateCallStatus.
     */
    public static final String CALL_ACTION_STARTED = "started";
    public static final String CALL_ACTION_JOIN = "user_joined";
    public static final String CALL_ACTION_LEFT = "user_left";
    public static final String CALL_ACTION_BUSY = "user_busy";
    public static final String CALL_ACTION_REJECT = "user_rejected";
    public static final String CALL_ACTION_ENDED = "terminated";
    public static final String CALL_ACTION_TIMEOUT = "user_timeout";

    private final IChatsLocalStore chatsLocalStore;
    /**
     * These per-run result sets are cleared at the start of every processSystemMessages batch and
     * exposed by the getters afterwards. A deleted chat's id is moved from the subscribed and
     * added sets into mUnsubscribedFrom.
     */
    private final Set<String> mSubscribedTo = new HashSet<>();
    private final LinkedHashSet<String> mThisUserAddedToChats = new LinkedHashSet<>();
    private final Set<String> mUnsubscribedFrom = new HashSet<>();
    private final Set<String> mUpdatedChatIds = new HashSet<>();
    private final Set<String> mAvatarUpdatedChatIds = new HashSet<>();
    /**
     * Captured once in the constructor; isUserInTheCall uses it to decide whether a group call
     * concerns this user.
     */
    private final String mThisUserId;
    private final UsersHandler mUsersHandler;
    private final IPlatformUtils mUtils;
    private final IAppExecutors mAppExecutors;
    /**
     * A concurrent set, so listeners can be added from other threads while notifications iterate
     * it.
     */
    private final Set<ISysMessageListener> mSysMessageListeners = ConcurrentHashMap.newKeySet();
    /**
     * Pending messages of the current batch. The head is only peeked until it is about to be
     * handled, so an add message waiting for a group fetch stays at the front of the queue.
     */
    private final ArrayDeque<ISysMessageResponse> mSysMessages = new ArrayDeque<>();
    /**
     * Collects status messages created during the run. getProcessedMessages returns this list
     * itself, not a copy.
     */
    private final ArrayList<IMessage> mProcessedSysMessage = new ArrayList<>();
    /**
     * Group ids that must be fetched before add messages can proceed. fetchNextUnknownGroup also
     * locks on this set while it takes one element out.
     */
    private final Set<String> mUnknownGroupIds = ConcurrentHashMap.newKeySet();
    /**
     * processUnknownGroups stops fetching once mErrorCounter reaches this value.
     */
    private final int MAX_ERROR_NUMBER = 10;
    private FeedSyncHandler feedSyncHandler;
    private IPinMessageListener mPinMessageListener = null;
    /**
     * Incremented only in the group-fetch error callback and compared against MAX_ERROR_NUMBER.
     */
    private int mErrorCounter = 0;
    /**
     * Stored by processSystemMessages so that asynchronous steps, such as resuming after a group
     * fetch, reuse the factory of the current batch.
     */
    private IStatusMessageFactory mStatusMessageFactory;

    /**
     * Reads the logged-in user once. If there is none, it throws MissingCurrentUserException, so
     * an executor never exists without a current user id.
     */
    public SysMessageExecutor(IChatsLocalStore chatsLocalStore, UsersHandler usersHandler, IPlatformUtils utils, IAppExecutors appExecutor) {
        this.chatsLocalStore = chatsLocalStore;
        mUtils = utils;
        mAppExecutors = appExecutor;
        mUsersHandler = usersHandler;
        IUser loggedInUser = usersHandler.getThisUser();
        if (loggedInUser == null) {
            throw new MissingCurrentUserException(
                    "Cannot build SysMessageExecutor: no logged-in user found for stored session");
        }
        mThisUserId = loggedInUser.getUserId();
    }

    /**
     * Receives the outcome of processUnknownGroups. groupFetched runs when no unknown ids remain.
     * groupFetchError runs when a fetch returns null or the error limit has been reached.
     */
    public interface IFetchGroupCallback {

        void groupFetched();

        void groupFetchError();
    }

    /**
     * Builds the text of status messages. Most methods return string fragments, which
     * processUpdateSysMessage appends into a single message.
     */
    public interface IStatusMessageFactory {

        IMessage createTitleMessage(IChat chat, String serverMessageId, String title, String userId,
                                    Date dateReceived);

        String createTitleMessageString(String title, IUser user);

        String createChatTypeNormalMessageString(IUser user);

        String createChatTypeBroadcastMessageString(IUser user);

        String createAddedAdminMessageString(IUser addedAdmin, IUser user);

        String createRemovedAdminMessageString(IUser removedAdmin, IUser user);

        String createCustomChatAvatarMessageString(boolean added, IUser user);


        String generatePinMessageString(IUser user);

        String generateUnpinMessageString(String messageId, IUser user);

        String createCallStartedVoiceMessageString(IUser user, long timestamp);

        String createCallStartedVideoMessageString(IUser user, long timestamp);

        /**
         * createSysCallMessage passes !chat.isOneOnOneChat() as isBusyCall, so any call in a group
         * chat is reported with it set to true.
         */
        String generateCallMessage(String callerId, int duration, long timestamp, boolean isBusyCall);
    }

    /**
     * didProcessSysMessage fires after each handled message, didFinishProcessingSysMessages when
     * the queue is empty, and didFailProcessingSysMessages when the group-fetch error limit is
     * hit. notifySysMessages fires for stored status messages, and this class always passes isNew
     * as true.
     */
    public interface ISysMessageListener {

        void didProcessSysMessage(ISysMessageResponse sysMessage);

        void didFinishProcessingSysMessages();

        void didFailProcessingSysMessages();

        void notifySysMessages(IChat chat, ISysMessage message, boolean isNew);
    }

    /**
     * Only one listener is held at a time. It receives the message that was pinned or unpinned,
     * not the status message announcing it.
     */
    public interface IPinMessageListener {

        void updatePinMessage(IMessage mssage);

    }

    public void addSysMessageListener(ISysMessageListener listener) {
        mSysMessageListeners.add(listener);
    }

    /**
     * Replaces any earlier listener instead of adding to a list.
     */
    public void addPinMessageListener(IPinMessageListener listener) {
        mPinMessageListener = listener;
    }

    /**
     * Iterates a copy of the set, so a listener added during a callback is not reached in this
     * round.
     */
    private void notifySysMessages(IChat chat, ISysMessage message) {
        for (ISysMessageListener listener : new HashSet<>(mSysMessageListeners)) {
            listener.notifySysMessages(chat, message, true);
        }
    }

    /**
     * A null id is ignored. A duplicate id is stored once because this is a set.
     */
    public void addUnknownGroupId(String groupId) {
        if (groupId != null) {
            mUnknownGroupIds.add(groupId);
        }
    }

    /**
     * Drops a call-end event when the previous call-end event had the same call uuid. Non-call
     * messages between them do not reset that state, so [ended A, title, ended A] keeps only the
     * first end. A different uuid does reset it, so [ended A, ended B, ended A] keeps all three.
     * The first message is handled on the calling thread, and later ones run on disk-executor
     * tasks, so this method can return before the batch is done.
     */
    public void processSystemMessages(final boolean isInitialSync,
                                      final List<? extends ISysMessageResponse> messages,
                                      final IStatusMessageFactory statusMessageFactory) {
        Logger.trace(TAG, "Processing sys messages ...");
        List<ISysMessageResponse> filteredMessages = new ArrayList<>();
        String previousUuid = "";
        boolean previousMessageEnded = false;
        for (ISysMessageResponse sysMessage : messages) {
            if (sysMessage instanceof ISysMessageCallActionResponse) {
                ISysMessageCallActionResponse callActionResponse = (ISysMessageCallActionResponse) sysMessage;
                // A new call uuid clears the flag, so only repeated endings of the same call can
                // be skipped.
                if (!Objects.equals(callActionResponse.getCallUuid(), previousUuid)) {
                    previousMessageEnded = false;
                }
                if (previousMessageEnded && Objects.equals(callActionResponse.getCallUuid(), previousUuid) && Objects.equals(callActionResponse.getCallAction(), CALL_ACTION_ENDED))
                    continue;

                if (Objects.equals(callActionResponse.getCallAction(), CALL_ACTION_ENDED)) {
                    previousMessageEnded = true;
                    previousUuid = callActionResponse.getCallUuid();
                }
            }
            filteredMessages.add(sysMessage);
        }

        // Results of the previous batch are discarded here, so callers must read the getters
        // before starting another batch.
        mSubscribedTo.clear();
        mThisUserAddedToChats.clear();
        mUnsubscribedFrom.clear();
        mUpdatedChatIds.clear();
        mAvatarUpdatedChatIds.clear();
        mSysMessages.clear();
        mProcessedSysMessage.clear();
        mSysMessages.addAll(filteredMessages);
        mStatusMessageFactory = statusMessageFactory;

        processNextSystemMessage(isInitialSync);
    }

    /**
     * Compares the stored chat with the new chat info and appends one factory fragment per change,
     * covering title, sending permission, admins and avatar. It saves these as a single
     * "mt_update" status message, then overwrites the chat with the new info.
     */
    private void processUpdateSysMessage(
            ISysMessageMtUpdateResponse sysMessage,
            final IStatusMessageFactory statusMessageFactory) {
        String chatId = sysMessage.getChatId();
        if (chatId == null) {
            Logger.warn(TAG, "mt_update: Invalid chat id");
            return;
        }

        IChat chat = chatsLocalStore.getChatById(chatId);
        if (chat == null) {
            Logger.warn(TAG, "mt_update: Unknown chat %s", chatId);
            return;
        }
        final IChatInfoResponse chatInfo = sysMessage.getChatInfo();

        // Without chat info or a factory, nothing changes: the chat is neither stored nor recorded
        // as updated.
        if (chatInfo == null || statusMessageFactory == null) {
            return;
        }
        String messageId = sysMessage.getMessageId();
        if (messageId == null) {
            Logger.error(TAG, "MT_UPDATE without message id");
            return;
        }

        // Without an editor id, the factory methods receive a null user.
        IUser editor = sysMessage.getEditorId() != null ? mUsersHandler.getUser(sysMessage.getEditorId()) : null;
        StringBuilder sb = new StringBuilder();

        // Only a title set by a user counts as the old title. A chat without one that receives a
        // title therefore produces a title-change fragment.
        String oldString = chat.isUserTitled() ? chat.getTitle() : null;
        String newString = decryptAndCleanTitle(chat.getEncryptionSecret(), chatInfo.getTitle());
        if (newString != null && !newString.equals(oldString)) {
            String title = statusMessageFactory.createTitleMessageString(newString, editor);
            sb.append(title);
        } else if (newString == null && newString != oldString) {
            String title = statusMessageFactory.createTitleMessageString(newString, editor);
            sb.append(title);
        }

        // A change to true appends the normal-chat fragment, and a change to false appends the
        // broadcast fragment.
        boolean oldAllowSending = chat.getAllowSending();
        boolean newAllowSending = chatInfo.getAllowSending();
        if (newAllowSending != oldAllowSending) {
            if (newAllowSending) {
                sb.append(statusMessageFactory.createChatTypeNormalMessageString(editor));
            } else {
                sb.append(statusMessageFactory.createChatTypeBroadcastMessageString(editor));
            }
        }

        // Admin fragments are built only when the local admin list is known. Example: old [a, b]
        // and new [b, c] give added [c] and removed [a]. setChatInfo below replaces the admins in
        // either case.
        List<String> oldAdmins = chat.getAdminIds();
        if (oldAdmins != null) {
            // get added admin names
            List<String> addedAdminIds = new ArrayList<>(chatInfo.getAdminIds());
            addedAdminIds.removeAll(oldAdmins);
            if (addedAdminIds.size() > 0) {
                List<IUser> admins = mUsersHandler.getUsersByIds(addedAdminIds);
                if (admins.size() > 0) {
                    for (IUser u : admins) {
                        // An editor who added themselves as admin gets no added-admin fragment.
                        if (editor != null && u.getUserId().equals(editor.getUserId())) {
                            continue;
                        }
                        sb.append(
                                statusMessageFactory
                                        .createAddedAdminMessageString(u, editor));
                    }
                }
            }

            // get removed admin names
            List<String> removedAdminsId = new ArrayList<>(oldAdmins);
            removedAdminsId.removeAll(chatInfo.getAdminIds());
            if (!removedAdminsId.isEmpty()) {
                List<IUser> admins = mUsersHandler.getUsersByIds(removedAdminsId);
                if (!admins.isEmpty()) {
                    for (IUser u : admins) {
                        sb.append(
                                statusMessageFactory
                                        .createRemovedAdminMessageString(u, editor));
                    }
                }
            }
        }

        // A flip of hasAvatar reports the new state. An unchanged flag with a different
        // modification date is reported as an added avatar. Both paths record the chat in
        // mAvatarUpdatedChatIds.
        boolean oldHasAvatar = chat.hasAvatar();
        Date oldAvatarModified = chat.getAvatarModifiedAt();
        if (chatInfo.getHasAvatar() != oldHasAvatar) {
            sb.append(
                    statusMessageFactory.createCustomChatAvatarMessageString(
                            chatInfo.getHasAvatar(),
                            editor));
            mAvatarUpdatedChatIds.add(chatId);
        } else if (chatInfo.avatarModifiedAt() != null &&
                !chatInfo.avatarModifiedAt().equals(oldAvatarModified)) {
            sb.append(statusMessageFactory.createCustomChatAvatarMessageString(true, editor));
            mAvatarUpdatedChatIds.add(chatId);
        }

        // The status is copied here, and setChatInfo below sets it again from the same chat info.
        if (!chat.getStatus().equals(chatInfo.getStatus())) {
            chat.setStatus(chatInfo.getStatus());
        }

        if (!chat.getStatus().equals(chatInfo.getStatus())) {
            chat.setStatus(chatInfo.getStatus());
        }

        // Both branches apply the chat info with avatar fields, store the chat and record it as
        // updated. Only this branch creates, records and announces a status message.
        if (sb.length() > 0) {
            ISysMessage m =
                    chatsLocalStore.createNewSysMessage(
                            chat, messageId,
                            new Date(sysMessage.getTimestamp()),
                            sb.toString(), "mt_update");
            chat.addMessage(m);
            setChatInfo(chat, chatInfo, true);
            chat.store();
            mUpdatedChatIds.add(chat.getChatId());
            notifyDidAddMessage(m);
            notifySysMessages(chat, m);
        } else {
            setChatInfo(chat, chatInfo, true);
            chat.store();
            mUpdatedChatIds.add(chat.getChatId());
        }
    }

    /**
     * Skips the message if the chat is unknown, there is no factory, or this user is not in the
     * call. The active-call flag is updated before any message is built.
     */
    private void processCallActionMessage(ISysMessageCallActionResponse sysMessageCallAction,
                                          IStatusMessageFactory statusMessageFactory) {

        IChat chat = chatsLocalStore.getChatById(sysMessageCallAction.getChatId());
        if (chat == null) {
            return;
        }
        if (statusMessageFactory == null) {
            return;
        }
        if (!isUserInTheCall(chat, sysMessageCallAction)) {
            return;
        }
        updateCallStatus(sysMessageCallAction);
        // The existence check inside createSysCallMessage and the add and store of the result run
        // as one step under this executor's monitor.
        synchronized (SysMessageExecutor.this) {
            ISysMessage sysCallMessage =
                    createSysCallMessage(chat, sysMessageCallAction, statusMessageFactory);
            if (sysCallMessage != null) {
                chat.addMessage(sysCallMessage);
                chat.store();
                notifySysMessages(chat, sysCallMessage);
                mUpdatedChatIds.add(chat.getChatId());
            }

        }
    }

    /**
     * Joining sets the active-call joined flag. A timeout or leaving clears it. Any other action
     * leaves it unchanged.
     */
    private void updateCallStatus(ISysMessageCallActionResponse sysMessageCallAction) {
        if (sysMessageCallAction.hasUserJoined()) {
            chatsLocalStore.updateActiveCallJoined(true);
        } else if (Objects.equals(sysMessageCallAction.getCallAction(), CALL_ACTION_TIMEOUT) ||
                sysMessageCallAction.hasUserLeft()) {
            chatsLocalStore.updateActiveCallJoined(false);
        }
    }

    /**
     * In a one-on-one chat, every call counts. A group call counts only if this user is listed as
     * a participant.
     */
    private boolean isUserInTheCall(IChat chat, ISysMessageCallActionResponse sysMessage) {
        return chat.isOneOnOneChat() || sysMessage.isUserParticipant(mThisUserId);
    }

    /**
     * Ignored during initial sync. Otherwise each locally known chat is deleted, and its id ends
     * up only in the unsubscribed set, even if it was added earlier in the same batch. Unknown
     * chat ids are skipped.
     */
    private void processDeleteChatSysMessage(
            ISysMessageDeleteChatResponse sysMessageDeleteChat,
            final IStatusMessageFactory statusMessageFactory,
            boolean isInitialSync) {

        if (!isInitialSync) {
            for (String chatId : sysMessageDeleteChat.getChatIds()) {
                IChat chat = chatsLocalStore.getChatById(chatId);
                if (chat != null) {
                    chatsLocalStore.deleteChat(chat);
                    mUpdatedChatIds.add(chatId);
                    mUnsubscribedFrom.add(chatId);
                    mSubscribedTo.remove(chatId);
                    mThisUserAddedToChats.remove(chatId);
                }
            }
        }
    }

    /**
     * Only text messages can be deleted. The store and the loaded object are both marked, and the
     * editor id is set only when present. Other message types, or an id not found, are just
     * logged.
     */
    private void processDeleteMessageSysMessage(
            ISysMessageDeleteMessageResponse sysMessageDeleteMessage,
            final IStatusMessageFactory statusMessageFactory) {

        IMessage message =
                chatsLocalStore.getMessageById(sysMessageDeleteMessage.getDeletedMessageId());
        if (message instanceof ITextMessage) {
            ITextMessage textMessage = (ITextMessage) message;
            IChat chat = textMessage.getChat();
            chatsLocalStore.markMessageAsDeleted(sysMessageDeleteMessage.getDeletedMessageId(),
                    sysMessageDeleteMessage.getEditorId());
            textMessage.setDeleted(sysMessageDeleteMessage.getDeletedMessageId());
            if (sysMessageDeleteMessage.getEditorId() != null) {
                textMessage.setEditorId(sysMessageDeleteMessage.getEditorId());
            }
            if (chat != null) {
                chat.store();
                mUpdatedChatIds.add(chat.getChatId());
            }
        } else {
            Logger.warn(TAG, "Cannot delete message %s",
                    String.valueOf(sysMessageDeleteMessage.getDeletedMessageId()));
        }
    }

    /**
     * Stores the joining user as a USER entry. No chat is changed and no status message is
     * created.
     */
    private void processJoinSysMessage(ISysMessageJoinResponse sysMessageJoin) {
        mUsersHandler.insertUser(sysMessageJoin.getUserId(), sysMessageJoin.getFirstName(),
                sysMessageJoin.getLastName(), IUser.Type.USER, null);
    }

    /**
     * The pinned flag is saved on the referenced message even when the chat is unknown. The status
     * message and the listener call happen only when the chat exists and the store returns a
     * message.
     */
    private void processPinMessage(ISysMessagePinResponse sysMessagePin,
                                   final IStatusMessageFactory statusMessageFactory) {

        IChat chat =
                chatsLocalStore.getChatById(sysMessagePin.getChatId());
        IMessage pinMessage = chatsLocalStore.getMessageById(sysMessagePin.getMsgRef());
        if (pinMessage == null) {
            return;
        }
        pinMessage.setPinned(true);
        pinMessage.store();
        if (chat == null) {
            return;
        }
        IUser pinEditor = mUsersHandler.getUser(sysMessagePin.getEditor());

        String message = statusMessageFactory.generatePinMessageString(pinEditor);
        ISysMessage sysMessage =
                chatsLocalStore.createNewSysMessage(
                        chat, sysMessagePin.getMessageId(),
                        new Date(sysMessagePin.getTimestamp()),
                        message, "PIN", sysMessagePin.getEditor());
        if (sysMessage != null) {
            chat.addMessage(sysMessage);
            chat.store();
            notifyDidAddMessage(sysMessage);
            notifySysMessages(chat, sysMessage);
            // Read into a local so that a concurrent addPinMessageListener cannot swap the
            // listener between the null check and the call.
            IPinMessageListener pinMessageListener = mPinMessageListener;
            if (pinMessageListener != null) {
                pinMessageListener.updatePinMessage(pinMessage);
            }
        }
    }

    /**
     * Mirrors processPinMessage with a false flag and the "UNPIN" message type. The editor id is
     * passed to the factory together with the editor user.
     */
    private void processUnpinMessage(ISysMessageUnpinResponse sysMessageUnpin,
                                     final IStatusMessageFactory statusMessageFactory) {
        IChat chat =
                chatsLocalStore.
                        getChatById(sysMessageUnpin.getChatId());
        IMessage unPinMessage = chatsLocalStore.getMessageById(sysMessageUnpin.getMsgRef());
        if (unPinMessage == null) {
            return;
        }
        unPinMessage.setPinned(false);
        unPinMessage.store();
        if (chat == null) {
            return;
        }
        String message = statusMessageFactory.generateUnpinMessageString(sysMessageUnpin.getEditor(),
                mUsersHandler.getUser(sysMessageUnpin.getEditor()));
        ISysMessage sysMessage =
                chatsLocalStore.createNewSysMessage(
                        chat, sysMessageUnpin.getMessageId(),
                        new Date(sysMessageUnpin.getTimestamp()),
                        message, "UNPIN", sysMessageUnpin.getEditor());

        if (sysMessage != null) {
            chat.addMessage(sysMessage);
            chat.store();
            notifyDidAddMessage(sysMessage);
            notifySysMessages(chat, sysMessage);
            IPinMessageListener pinMessageListener = mPinMessageListener;
            if (pinMessageListener != null) {
                pinMessageListener.updatePinMessage(unPinMessage);
            }
        }
    }

    /**
     * Only records the message for getProcessedMessages. No listener is called here.
     */
    private void notifyDidAddMessage(IMessage message) {
        mProcessedSysMessage.add(message);
    }

    /**
     * After listeners are told, the next queue step is posted as a new disk-executor task instead
     * of being called directly. Each message therefore runs in its own task, and the call stack
     * does not grow with batch size.
     */
    private void notifyDidProcessSysMessage(final boolean isInitialSync,
                                            ISysMessageResponse sysMessage) {
        if (sysMessage != null) {
            // This loop iterates the live set, unlike the other notify methods, which copy it
            // first. The set is concurrent, so a listener added during this callback does not
            // break the loop.
            for (ISysMessageListener listener : mSysMessageListeners) {
                listener.didProcessSysMessage(sysMessage);
            }
        }

        mAppExecutors.diskIO().execute(() -> resumeProcessing(isInitialSync));
    }

    private void resumeProcessing(boolean isInitialSync) {
        processNextSystemMessage(isInitialSync);
    }

    /**
     * The limit is checked before the empty check, so once the counter reaches it, calls fail even
     * when no unknown ids remain. Fetching runs on the network executor.
     */
    public void processUnknownGroups(final IFetchGroupCallback callback) {

        if (mErrorCounter >= MAX_ERROR_NUMBER) {
            Logger.warn(TAG, "Reached max error for unknown group.");
            notifyDidFailProcessingSysMessages();
            callback.groupFetchError();
            return;
        }

        if (mUnknownGroupIds.isEmpty()) {
            callback.groupFetched();
            return;
        }

        mAppExecutors.networkIO().execute(() -> fetchNextUnknownGroup(callback));

    }

    /**
     * Takes one id out under the set's lock before requesting it. Success builds and stores a
     * local group, linking subgroups and members from local data, then loops through
     * processUnknownGroups. A null response ends the loop with groupFetchError and does not count
     * as an error.
     */
    private void fetchNextUnknownGroup(final IFetchGroupCallback callback) {

        synchronized (mUnknownGroupIds) {
            Iterator<String> iterator = mUnknownGroupIds.iterator();
            if (iterator.hasNext()) {
                String nextServerGroupId = iterator.next();
                iterator.remove();

                mUsersHandler
                        .getGroupInfo(nextServerGroupId, new UsersHandler.IGetGroupInfoCallback() {
                            @Override
                            public void groupInfoFetched(IGroupResponse groupResponse) {
                                if (groupResponse != null) {
                                    Logger.trace(TAG, "Got group response.");
                                    IGroup groupEntity = mUsersHandler.createLocalGroup(groupResponse);
                                    groupEntity.setSubGroups(mUsersHandler.getGroupsByIds(groupResponse.getSubGroupIds()));
                                    groupEntity.setMembers(mUsersHandler.getUsersByIds(groupResponse.getMemberIds()));
                                    groupEntity.store();
                                    processUnknownGroups(callback);
                                } else {
                                    Logger.error(TAG, "Got null group response.");
                                    callback.groupFetchError();
                                }
                            }

                            @Override
                            public void groupInfoFetchError(
                                    IBackend.GenericNetFailureReason genericNetFailureReason) {
                                Logger.error(TAG, "Got error group response %s",
                                        String.valueOf(genericNetFailureReason));
                                // A network failure counts toward the limit and puts the id back,
                                // so it is retried until MAX_ERROR_NUMBER failures have been
                                // counted.
                                mErrorCounter++;
                                mUnknownGroupIds.add(nextServerGroupId);
                                processUnknownGroups(callback);
                            }
                        });
            }
        }
    }

    /**
     * With an empty queue, listeners are told the batch finished. An add message whose group is
     * not stored locally stays at the head while unknown groups are fetched. Success re-runs this
     * method, which checks the group again.
     */
    private void processNextSystemMessage(final boolean isInitialSync) {
        if (mSysMessages.isEmpty()) {
            Logger.trace(TAG, "Sys messages processed ...");
            notifyDidFinishSysMessages();
        } else {
            final ISysMessageResponse sysMessage = mSysMessages.peekFirst();
            Logger.trace(TAG, "Processing %s sys message.", String.valueOf(sysMessage.getType()));

            if (sysMessage.getType() == ISysMessage.SysMessageType.ADD) {
                ISysMessageMtAddResponse addResponse = (ISysMessageMtAddResponse) sysMessage;
                if (mUsersHandler.getGroup(String.valueOf(addResponse.getChatGroupId())) == null) {
                    Logger.warn(TAG, "Chat group %s not found.",
                            String.valueOf(addResponse.getChatGroupId()));
                    addUnknownGroupId(String.valueOf(addResponse.getChatGroupId()));
                    processUnknownGroups(new IFetchGroupCallback() {
                        @Override
                        public void groupFetched() {
                            mAppExecutors.diskIO().execute(() -> {
                                resumeProcessing(isInitialSync);
                            });
                        }

                        @Override
                        public void groupFetchError() {
                            Logger.error(TAG, "Cannot fetch chat group.");
                            // If the group cannot be fetched, the add message is still dequeued
                            // and handled, so the batch moves on. processSystemMessage then
                            // schedules the next message as usual.
                            try {
                                if (!mSysMessages.isEmpty()) {
                                    mSysMessages.pollFirst();
                                }
                                processSystemMessage(isInitialSync, sysMessage, mStatusMessageFactory);
                            } catch (Exception e) {
                            }
                        }
                    });
                    return;
                }
            }
            // The head is removed only now, right before it is handled.
            if (!mSysMessages.isEmpty()) {
                mSysMessages.pollFirst();
            }
            processSystemMessage(isInitialSync, sysMessage, mStatusMessageFactory);
        }
    }

    /**
     * Decrypts the title by default.
     */
    public void setChatInfo(IChat chat, IChatInfoResponse chatInfo, boolean updateAvatar) {
        setChatInfo(chat, chatInfo, updateAvatar, true);
    }

    /**
     * Copies every field of the chat info onto the chat and stores it. A null chat info does
     * nothing. A null or empty title clears the chat title. With decrypt false, the title is only
     * trimmed.
     */
    public void setChatInfo(IChat chat, IChatInfoResponse chatInfo, boolean updateAvatar, boolean decrypt) {
        if (chatInfo == null) {
            return;
        }

        if (chatInfo.getTitle() != null && !chatInfo.getTitle().isEmpty()) {
            String cleanedTitle = null;
            if (decrypt) {
                cleanedTitle =
                        decryptAndCleanTitle(chat.getEncryptionSecret(), chatInfo.getTitle());
            } else {
                cleanedTitle = chatInfo.getTitle().trim();
            }

            // Skips setTitle when the cleaned title equals the current one.
            if (!cleanedTitle.equals(chat.getTitle())) {
                chat.setTitle(cleanedTitle);
            }
        } else {
            chat.setTitle(null);
        }
        chat.setAllowSending(chatInfo.getAllowSending());

        if (updateAvatar) {
            chat.setHasAvatar(chatInfo.getHasAvatar());
            chat.setAvatarModifiedAt(chatInfo.avatarModifiedAt());
        }
        chat.setIsPublic(chatInfo.isPublic());
        // A null federated flag counts as false.
        chat.setFederated(Boolean.TRUE.equals(chatInfo.isFederated()));
        chat.setClosed(chatInfo.isClosed());
        // The chat is one-on-one only when the normalized type equals "1to1".
        chat.setIsOneOnOneChat("1to1".equals(IChatType.Companion.normalize(chatInfo.getType())));
        chat.setStatus(chatInfo.getStatus());
        List<String> admins = chatInfo.getAdminIds();
        // Admins are replaced with whatever users the local handler returns for these ids.
        chat.setAdmins(mUsersHandler.getUsersByIds(admins));
        // A closed chat is marked read as of now, with zero unread messages.
        if (chat.isClosed()) {
            chat.setLastRead(new Date());
            chat.setUnreadCount(0L);
        }
        chat.store();
    }

    public void setFeedSyncHandler(FeedSyncHandler feedSyncHandler) {
        this.feedSyncHandler = feedSyncHandler;
    }

    /**
     * Casts each message to the response type matching its getType() and dispatches it.
     * Unsupported types are logged. The listener notification, which also schedules the next
     * message, follows in every case. An exception thrown by a handler skips that notification,
     * and no further message is scheduled.
     */
    private void processSystemMessage(
            final boolean isInitialSync, final ISysMessageResponse sysMessage, final IStatusMessageFactory statusMessageFactory) {
        switch (sysMessage.getType()) {
            case TITLE:
                processTitleSysMessage(((ISysMessageTitleResponse) sysMessage), statusMessageFactory);
                break;
            case UPDATE:
                processUpdateSysMessage(((ISysMessageMtUpdateResponse) sysMessage), statusMessageFactory);
                break;
            case DELETE_CHAT:
                processDeleteChatSysMessage(((ISysMessageDeleteChatResponse) sysMessage),
                        statusMessageFactory, isInitialSync);
                break;
            case DELETE_MESSAGE:
                processDeleteMessageSysMessage(((ISysMessageDeleteMessageResponse) sysMessage),
                        statusMessageFactory);
                break;
            case JOIN:
                processJoinSysMessage(((ISysMessageJoinResponse) sysMessage));
                break;
            case CALL_ACTION:
                processCallActionMessage(((ISysMessageCallActionResponse) sysMessage), statusMessageFactory);
                break;
            case PIN:
                processPinMessage((ISysMessagePinResponse) sysMessage, statusMessageFactory);
                break;
            case UNPIN:
                processUnpinMessage((ISysMessageUnpinResponse) sysMessage, statusMessageFactory);
                break;
            default:
                Logger.error(TAG, "Unsupported system message type (%s) [tid:%s,from:%s]",
                        sysMessage.getType().toString(), sysMessage.getChatId(),
                        sysMessage.getFromUserId());
                break;
        }
        notifyDidProcessSysMessage(isInitialSync, sysMessage);
    }

    /**
     * Iterates a copy of the set, like the other notify methods.
     */
    private void notifyDidFailProcessingSysMessages() {
        for (ISysMessageListener listener : new HashSet<>(mSysMessageListeners)) {
            listener.didFailProcessingSysMessages();
        }
    }

    private void notifyDidFinishSysMessages() {
        for (ISysMessageListener listener : new HashSet<>(mSysMessageListeners)) {
            listener.didFinishProcessingSysMessages();
        }
    }

    /**
     * These getters return the live collections, which the next processSystemMessages call clears.
     */
    public List<IMessage> getProcessedMessages() {
        return mProcessedSysMessage;
    }

    public Set<String> getUpdatedChatIds() {
        return mUpdatedChatIds;
    }

    public LinkedHashSet<String> getThisUserAddedToChats() {
        return mThisUserAddedToChats;
    }

    public Set<String> getUnsubscribedFromChats() {
        return mUnsubscribedFrom;
    }

    public Set<String> getAvatarUpdatedChatIds() {
        return mAvatarUpdatedChatIds;
    }

    /**
     * Adds system messages to the given chat without going through the queue. Call actions are
     * added directly, with no participant check, no call-status update and no notification. Pins
     * and unpins run the full handlers, which look the chat up by id. Other types are ignored. A
     * null or empty list returns without storing the chat.
     */
    public void createSystemMessages(IChat chat, List<ISysMessageResponse> sysMessages,
                                     final IStatusMessageFactory statusMessageFactory) {
        if (sysMessages != null && !sysMessages.isEmpty()) {
            for (ISysMessageResponse sysMessage : sysMessages) {
                switch (sysMessage.getType()) {
                    case CALL_ACTION:
                        ISysMessage sysCallMessage =
                                createSysCallMessage(chat, (ISysMessageCallActionResponse) sysMessage, statusMessageFactory);
                        if (sysCallMessage != null) {
                            chat.addMessage(sysCallMessage);
                        }
                        break;
                    case PIN:
                        processPinMessage((ISysMessagePinResponse) sysMessage, statusMessageFactory);
                        break;
                    case UNPIN:
                        processUnpinMessage((ISysMessageUnpinResponse) sysMessage, statusMessageFactory);
                        break;
                }
            }
            chat.store();
        }
    }

    /**
     * Returns null if a message with this id is already stored, or if the action is null. Only
     * voice and video calls with the started or ended action produce a message. An ended call with
     * a duration above zero is ENDED; otherwise it is MISSED, so a voice end with duration 0
     * becomes VOICE_MISSED.
     */
    private ISysMessage createSysCallMessage(IChat chat,
                                             ISysMessageCallActionResponse sysMessageCallAction,
                                             IStatusMessageFactory statusMessageFactory) {
        if (chatsLocalStore.hasMessage(sysMessageCallAction.getMessageId())) {
            return null;
        }
        String callAction = sysMessageCallAction.getCallAction();
        if (callAction == null) {
            return null;
        }
        ISysMessage sysMessageEntity = null;
        long duration = sysMessageCallAction.getDuration();
        switch (sysMessageCallAction.getCallType()) {
            case CALL_TYPE_VOICE: {
                if (callAction.equals(CALL_ACTION_STARTED)) {
                    IUser sender = mUsersHandler.getUser(sysMessageCallAction.getEditorId());
                    String message = statusMessageFactory
                            .createCallStartedVoiceMessageString(sender,
                                    sysMessageCallAction.getTimestamp());
                    sysMessageEntity =
                            newCallSysMessage(chat, sysMessageCallAction, ICallSysMessage.ICallSysMessageType.VOICE_STARTED, message);
                } else if (callAction.equals(CALL_ACTION_ENDED)) {
                    String message = statusMessageFactory
                            .generateCallMessage(sysMessageCallAction.getCaller(),
                                    sysMessageCallAction.getDuration(),
                                    sysMessageCallAction.getTimestamp(),
                                    !chat.isOneOnOneChat());

                    sysMessageEntity =
                            newCallSysMessage(chat, sysMessageCallAction, duration > 0 ?
                                    ICallSysMessage.ICallSysMessageType.VOICE_ENDED : ICallSysMessage.ICallSysMessageType.VOICE_MISSED, message);
                }
            }
            break;
            case CALL_TYPE_VIDEO:
                switch (sysMessageCallAction.getCallAction()) {
                    case CALL_ACTION_STARTED:
                        String message = statusMessageFactory.createCallStartedVideoMessageString(
                                mUsersHandler.getUser(sysMessageCallAction.getEditorId()),
                                sysMessageCallAction.getTimestamp());
                        sysMessageEntity =
                                newCallSysMessage(chat, sysMessageCallAction, ICallSysMessage.ICallSysMessageType.VIDEO_STARTED, message);
                        break;
                    case CALL_ACTION_ENDED:
                        String callMessage = statusMessageFactory
                                .generateCallMessage(sysMessageCallAction.getCaller(),
                                        sysMessageCallAction.getDuration(),
                                        sysMessageCallAction.getTimestamp(),
                                        !chat.isOneOnOneChat());
                        sysMessageEntity =
                                newCallSysMessage(chat, sysMessageCallAction, duration > 0 ?
                                        ICallSysMessage.ICallSysMessageType.VIDEO_ENDED : ICallSysMessage.ICallSysMessageType.VIDEO_MISSED, callMessage);
                        break;
                }
                break;
        }
        return sysMessageEntity;
    }

    /**
     * Uses the enum name as the stored message type and the caller id as the sender.
     */
    private ISysMessage newCallSysMessage(IChat chat,
                                          ISysMessageCallActionResponse sysMessage,
                                          ICallSysMessage.ICallSysMessageType type,
                                          String message) {
        return chatsLocalStore.createNewSysMessage(chat,
                sysMessage.getMessageId(),
                new Date(sysMessage.getTimestamp()),
                message, type.name(), sysMessage.getCaller());
    }

    /**
     * A null or empty input is returned unchanged. If decryption throws EncryptionException, the
     * input string is kept and only trimmed.
     */
    public String decryptAndCleanTitle(String secretKey, String encryptedTitle) {
        String string = encryptedTitle;
        if (string != null && !"".equals(string)) {
            try {
                string = mUtils.AESDecrypt(secretKey, string);
            } catch (EncryptionException e) {
                Logger.warn(TAG, "could not decrypt chat title: %s", e.getMessage());
            }
            string = string.trim();
        }
        return string;
    }

    /**
     * Needs a title and a locally known chat. A status message is added only when a factory and a
     * server message id are present. The chat is then stored and recorded as updated.
     */
    @Deprecated
    public void processTitleSysMessage(ISysMessageTitleResponse titleSysMessage,
                                       final IStatusMessageFactory messageFactory) {
        if (titleSysMessage.getTitle() == null) {
            Logger.warn(TAG, "title message without title for chat: %s",
                    titleSysMessage.getChatId());
            return;
        }

        String chatId = titleSysMessage.getChatId();
        IChat chat = chatsLocalStore.getChatById(chatId);
        if (chat == null) {
            Logger.error(TAG, "cannot update title for chat %s: not found", chatId);
            return;
        }

        String secretKey = chat.getEncryptionSecret();
        String title = null;
        if (titleSysMessage.getTitle() != null) {
            title = decryptAndCleanTitle(secretKey, titleSysMessage.getTitle());
        } else {
            title = titleSysMessage.getTitle();
        }
        chat.setTitle(title);

        if (messageFactory != null && titleSysMessage.getMessageId() != null) {
            IMessage titleMessage =
                    messageFactory.createTitleMessage(chat, titleSysMessage.getMessageId(), title,
                            titleSysMessage.getUserId(), new Date(titleSysMessage.getTimestamp()));
            chat.addMessage(titleMessage);
            notifyDidAddMessage(titleMessage);
        }

        chat.store();
        mUpdatedChatIds.add(chat.getChatId());
    }
}
