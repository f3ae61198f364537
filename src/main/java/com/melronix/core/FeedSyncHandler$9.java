/*
 * Continues a chat sync once system messages have been handled, holding the sync's inputs as
 * fields. On success it notifies the loading callback, merges pending contact chat updates into
 * the handler's chat updates, clears a selected PTT chat the user unsubscribed from, refreshes
 * updated avatars, and queues one worker per locally known chat the user was added to in a
 * BackgroundWorkerSeries. When that series completes, work moves to the disk executor. There it
 * checks that every chat referenced by downloaded text messages exists locally, then processes the
 * messages and the pinned sys messages. Both error paths, the error callback and an exception in
 * the disk step, clear the chat updates, report a network failure and clear the sync-running flag.
 */
package com.melronix.core;

import com.melronix.core.backend.IBackend;
import com.melronix.core.backend.IMessageResponse;
import com.melronix.core.backend.ITextMessageResponse;
import com.melronix.core.entities.IChat;
import com.melronix.core.entities.IUserData;
import com.melronix.core.utils.BackgroundWorkerSeries;
import com.melronix.core.utils.Logger;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

class FeedSyncHandler$9 implements FeedSyncHandler.ISysMessageFinishedCallback {

    /**
     * May be null; every direct call on it in this class is guarded by a null check first.
     */
    final /* synthetic */ IBackend.ILoadingChats loadingChatsCallback;
    /**
     * Raw downloaded responses; only text responses not sent by the sys user are scanned for chat
     * ids.
     */
    final /* synthetic */ List messages;
    /**
     * Filled in place during the completion step, so the caller's set sees the added chat ids.
     */
    final /* synthetic */ HashSet chatIdsSet;
    final /* synthetic */ List textMessages;
    final /* synthetic */ List readChats;
    final /* synthetic */ boolean fromNotification;
    final /* synthetic */ String messagesETag;
    final /* synthetic */ List pinSysMessages;
    final /* synthetic */ FeedSyncHandler feedSyncHandler;

    public FeedSyncHandler$9(FeedSyncHandler feedSyncHandler, IBackend.ILoadingChats loadingChatsCallback, List messages, HashSet chatIdsSet, List textMessages, List readChats, boolean fromNotification, String messagesETag, List pinSysMessages) {
        this.feedSyncHandler = feedSyncHandler;
        this.loadingChatsCallback = loadingChatsCallback;
        this.messages = messages;
        this.chatIdsSet = chatIdsSet;
        this.textMessages = textMessages;
        this.readChats = readChats;
        this.fromNotification = fromNotification;
        this.messagesETag = messagesETag;
        this.pinSysMessages = pinSysMessages;
    }

    @Override
    public void sysMessagesProcessed() {
        Logger.trace(FeedSyncHandler.getLogTag(), "Sys messages processed ...");
        IBackend.ILoadingChats chats = this.loadingChatsCallback;
        // Both notifications are skipped when no callback was supplied.
        if (chats != null) {
            chats.storeMessages();
            this.loadingChatsCallback.chatsLoading();
        }
        // A failure here is only logged, so the rest of the sync still runs without the
        // contact-side updates.
        try {
            FeedSyncHandler.getChatUpdates(this.feedSyncHandler).addAll(FeedSyncHandler.getContactsChatUpdates(this.feedSyncHandler));
        } catch (Exception e) {
            Logger.error(FeedSyncHandler.getLogTag(), "TW-ERROR: applying pending contacts chat updates failed: %s", String.valueOf(e));
        }
        IUserData userData = FeedSyncHandler.getUserDataStore(this.feedSyncHandler).getUserData();
        // If the selected PTT chat is among the chats unsubscribed from, the selection is cleared
        // and saved so stored user data no longer points at it.
        if (FeedSyncHandler.getSysMessagesState(this.feedSyncHandler).getUnsubscribedFromChats().contains(userData.getSelectedPttChat())) {
            userData.setSelectedPttChat(null);
            FeedSyncHandler.getUserDataStore(this.feedSyncHandler).storeUserData(userData);
        }
        // Each chat whose avatar was updated is looked up locally and passed to the avatar
        // refresh.
        for (String chatId : FeedSyncHandler.getSysMessagesState(this.feedSyncHandler).getAvatarUpdatedChatIds()) {
            FeedSyncHandler handler = this.feedSyncHandler;
            FeedSyncHandler.refreshChatAvatar(handler, FeedSyncHandler.getChatsLocalStore(handler).getChatById(chatId));
        }
        AbstractCollection<String> thisUserAddedToChats = FeedSyncHandler.getSysMessagesState(this.feedSyncHandler).getThisUserAddedToChats();
        Logger.trace(FeedSyncHandler.getLogTag(), "To fetch %s chats.", String.valueOf(thisUserAddedToChats.size()));
        // Read once and handed to every queued worker, so all of them use the same ETag value.
        String initialPullEtag = FeedSyncHandler.getSyncSettings(this.feedSyncHandler).getInitialPullEtag();
        BackgroundWorkerSeries series = new BackgroundWorkerSeries();
        // Chats missing from the local store get no worker and are only logged; each queued task
        // also receives the series itself.
        for (String chatId : thisUserAddedToChats) {
            IChat chatById = FeedSyncHandler.getChatsLocalStore(this.feedSyncHandler).getChatById(chatId);
            if (chatById != null) {
                series.addWorker(FeedSyncHandler.getWorkerFactory(this.feedSyncHandler)
                        .createWorkerForTask(new FeedSyncHandler$9$1(this, chatById, initialPullEtag, series)));
                continue;
            }
            Logger.error(FeedSyncHandler.getLogTag(), "Unknown subscribed chat %s", chatId);
        }
        List messages = this.messages;
        HashSet chatIdsSet = this.chatIdsSet;
        List textMessages = this.textMessages;
        List readChats = this.readChats;
        boolean fromNotification = this.fromNotification;
        String messagesETag = this.messagesETag;
        IBackend.ILoadingChats loadingChatsCallback = this.loadingChatsCallback;
        List pinSysMessages = this.pinSysMessages;
        // Once all chats are fetched, the downloaded messages are processed on the disk executor
        series.setOnSeriesCompletedListener(() -> FeedSyncHandler.getAppExecutors(this.feedSyncHandler).diskIO().execute(() -> {
            try {
                Logger.trace(FeedSyncHandler.getLogTag(), "Downloaded chat messages processed ...");
                for (IMessageResponse response : (List<IMessageResponse>) messages) {
                    // Sys-user responses and non-text responses are skipped; a text message with a
                    // null chat id is logged and contributes nothing.
                    if ("sys".equals(response.getFromUserId()) || !(response instanceof ITextMessageResponse)) {
                        continue;
                    }
                    String messageChatId = response.getChatId();
                    if (messageChatId != null) {
                        chatIdsSet.add(messageChatId);
                        continue;
                    }
                    Logger.error(FeedSyncHandler.getLogTag(), "Message where chat id is null %s", String.valueOf(response));
                }
                // Compares the number of collected ids with the number of chats the local store
                // returns for them. For example, 3 ids but 2 stored chats means a chat is unknown,
                // so subscribed chats are refetched with the current initial pull ETag and the
                // message data goes to that request's callback.
                if (chatIdsSet.size() != FeedSyncHandler.getChatsLocalStore(this.feedSyncHandler).getChatsByIds(new ArrayList<>(chatIdsSet)).size()) {
                    Logger.warn(FeedSyncHandler.getLogTag(), "Found unknown chats");
                    FeedSyncHandler.getChatsBackend(this.feedSyncHandler)
                            .getSubscribedChats(FeedSyncHandler.getSyncSettings(this.feedSyncHandler).getInitialPullEtag(),
                            new FeedSyncHandler$9$2(this, textMessages, readChats, fromNotification, messagesETag, loadingChatsCallback));
                } else {
                    // Every referenced chat is known, so the text messages are processed directly
                    // with the read-chat list and messages ETag.
                    FeedSyncHandler.processDownloadedMessages(this.feedSyncHandler, textMessages, readChats, fromNotification, messagesETag);
                }
                // Runs after either branch, handling the pinned sys messages with the first
                // argument set to false.
                this.feedSyncHandler.processLegacySysMessages(false, pinSysMessages, new FeedSyncHandler$9$3(this, loadingChatsCallback));
            } catch (Exception e) {
                Logger.error(FeedSyncHandler.getLogTag(),
                        "TW-ERROR: updateChats post-download processing failed, resetting sync state: %s", e.getMessage());
                FeedSyncHandler.getChatUpdates(this.feedSyncHandler).clear();
                FeedSyncHandler.notifyNetFailure(this.feedSyncHandler, IBackend.GenericNetFailureReason.NETWORK_ERROR);
                FeedSyncHandler.getSyncRunning(this.feedSyncHandler).set(false);
                if (loadingChatsCallback != null) {
                    loadingChatsCallback.loadingError();
                }
            }
        }));
        // Started only after the completion listener is set, so the listener is in place before
        // any worker can finish.
        series.start();
    }

    @Override
    public void sysMessagesProcessingError() {
        Logger.error(FeedSyncHandler.getLogTag(), "Sys messages processing error happened.");
        FeedSyncHandler.getChatUpdates(this.feedSyncHandler).clear();
        FeedSyncHandler.notifyNetFailure(this.feedSyncHandler, IBackend.GenericNetFailureReason.NETWORK_ERROR);
        FeedSyncHandler.getSyncRunning(this.feedSyncHandler).set(false);
        if (this.loadingChatsCallback != null) {
            this.loadingChatsCallback.loadingError();
        }
    }
}
