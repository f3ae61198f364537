/*
 * Receives a chat's fetched messages from the backend, stores them on the disk executor and then
 * reports back through an optional download callback. Text responses are turned into messages by a
 * MessageFactory and added to the chat, while system responses go to the SysMessageExecutor with a
 * StatusMessageFactory. A successful fetch, even one with a null or empty list, ends with a
 * retention check that may delete the chat and then chatMessagesDownloaded. A fetch error only
 * logs and calls chatMessagesDownloadError.
 */
package com.melronix.core;

import com.melronix.core.backend.IBackend;
import com.melronix.core.backend.IMessageResponse;
import com.melronix.core.backend.ISysMessageResponse;
import com.melronix.core.backend.ITextMessageResponse;
import com.melronix.core.entities.IChat;
import com.melronix.core.entities.IMessage;
import com.melronix.core.entities.ITextMessage;
import com.melronix.core.utils.CoreUtils;
import com.melronix.core.utils.Logger;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

class FeedSyncHandler$12 implements IBackend.IGetChatMessagesCallback {
    final FeedSyncHandler.IDownloadChatMessagesCallback val$callback;
    final IChat val$chat;
    final FeedSyncHandler this$0;

    public FeedSyncHandler$12(FeedSyncHandler feedSyncHandler, IChat iChat, FeedSyncHandler.IDownloadChatMessagesCallback iDownloadChatMessagesCallback) {
        this.val$chat = iChat;
        this.val$callback = iDownloadChatMessagesCallback;
        this.this$0 = feedSyncHandler;
    }

    /**
     * Turns the app's message retention period into a cutoff time and lets the local store decide
     * whether the chat is removed, before signalling completion. The callback may be null, in
     * which case nothing is notified.
     */
    private void finishChatMessagesDownload(IChat iChat, FeedSyncHandler.IDownloadChatMessagesCallback iDownloadChatMessagesCallback) {
        Long messagesRetentionPeriod = FeedSyncHandler.getAppSettingsProvider(this.this$0).getAppSettings().getMessagesRetentionPeriod();
        Long retentionPeriodTime = CoreUtils.INSTANCE.getRetentionPeriodTime(messagesRetentionPeriod);
        FeedSyncHandler.getChatsLocalStore(this.this$0).deleteChatIfNeeded(iChat, retentionPeriodTime);
        if (iDownloadChatMessagesCallback != null) {
            iDownloadChatMessagesCallback.chatMessagesDownloaded();
        }
    }

    /**
     * Runs on the disk executor. Responses are split by type, with text ones going to arrayList
     * and system ones to arrayList2, and a response of any other type is dropped. finishTask runs
     * last, after both groups are handled.
     */
    private void storeChatMessages(List list, IChat iChat, Runnable finishTask) {
        ArrayList arrayList = new ArrayList();
        ArrayList arrayList2 = new ArrayList();
        MessageFactory messageFactory = new MessageFactory(FeedSyncHandler.getChatsLocalStore(this.this$0), FeedSyncHandler.getMessageStore(this.this$0), FeedSyncHandler.getMessageResolver(this.this$0), FeedSyncHandler.getWorkerFactory(this.this$0));
        StatusMessageFactory statusMessageFactory = new StatusMessageFactory(FeedSyncHandler.getChatsLocalStore(this.this$0), FeedSyncHandler.getMessageStore(this.this$0), FeedSyncHandler.getMessageResolver(this.this$0), FeedSyncHandler.getWorkerFactory(this.this$0));
        Iterator it = list.iterator();
        while (it.hasNext()) {
            IMessageResponse iMessageResponse = (IMessageResponse) it.next();
            if (iMessageResponse instanceof ITextMessageResponse) {
                String uuid = iMessageResponse.getUuid();
                if (uuid != null) {
                    // A message fetched again replaces the locally stored copy
                    IMessage<?> messageByUuid = FeedSyncHandler.getChatsLocalStore(this.this$0).getMessageByUuid(uuid);
                    if (messageByUuid != null) {
                        FeedSyncHandler.getChatsLocalStore(this.this$0).deleteMessage((ITextMessage) messageByUuid);
                    }
                }
                // A response without a uuid is still kept; it just cannot replace an older stored
                // copy.
                arrayList.add((ITextMessageResponse) iMessageResponse);
            } else if (iMessageResponse instanceof ISysMessageResponse) {
                arrayList2.add((ISysMessageResponse) iMessageResponse);
            }
        }
        if (!arrayList.isEmpty()) {
            // The chat is stored once, after all text messages are added, rather than once per
            // message.
            iChat.addMessages(messageFactory.createMessagesFromResponse(arrayList));
            iChat.store();
        }
        if (!arrayList2.isEmpty()) {
            FeedSyncHandler.getSysMessageExecutor(this.this$0).createSystemMessages(iChat, arrayList2, statusMessageFactory);
        }
        finishTask.run();
    }

    @Override
    public void chatMessagesFetchError(IBackend.GenericNetFailureReason genericNetFailureReason) {
        // The callback is null when no caller asked to be told. finishTask is not run on this
        // path, so a failed fetch skips the retention check.
        Logger.error(FeedSyncHandler.getTag(), "Chat fetch error: " + genericNetFailureReason);
        FeedSyncHandler.IDownloadChatMessagesCallback iDownloadChatMessagesCallback = this.val$callback;
        if (iDownloadChatMessagesCallback != null) {
            iDownloadChatMessagesCallback.chatMessagesDownloadError();
        }
    }

    @Override
    public void chatMessagesFetched(List<IMessageResponse> list) {
        IChat iChat = this.val$chat;
        FeedSyncHandler.IDownloadChatMessagesCallback iDownloadChatMessagesCallback = this.val$callback;
        Runnable finishTask = () -> finishChatMessagesDownload(iChat, iDownloadChatMessagesCallback);
        // A null or empty list skips storing but still runs finishTask on the disk executor, so
        // the retention check and the completion callback happen either way.
        if (list != null && !list.isEmpty()) {
            FeedSyncHandler.getAppExecutors(this.this$0).diskIO().execute(() -> storeChatMessages(list, iChat, finishTask));
        } else {
            FeedSyncHandler.getAppExecutors(this.this$0).diskIO().execute(finishTask);
        }
    }
}
