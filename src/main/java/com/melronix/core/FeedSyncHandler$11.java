/*
 * Handles the result of pulling the user's subscribed-chat settings. On success it moves to the
 * disk executor, writes each chat's role-subscriber ids inside one local-store transaction, saves
 * the response ETag, and posts a feed-sync success for the chats it changed. A pull error is only
 * logged.
 */
package com.melronix.core;

import com.melronix.core.backend.IBackend;
import com.melronix.core.backend.IInitialChatResponse;
import com.melronix.core.entities.IChat;
import com.melronix.core.utils.Logger;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

class FeedSyncHandler$11 implements IBackend.ISubscribedChatsCallback {
    final FeedSyncHandler this$0;

    public FeedSyncHandler$11(FeedSyncHandler feedSyncHandler) {
        this.this$0 = feedSyncHandler;
    }

    private void storeChatSettings(String str, List<IInitialChatResponse> list) {
        Logger.trace(FeedSyncHandler.getTag(), "User chat settings pulled %s",
                String.valueOf(FeedSyncHandler.getETagConverter(this.this$0).eTagToDate(str)));
        HashSet<String> hashSet = new HashSet<>();
        try {
            // The transaction fills hashSet with the ids of changed chats. If it throws, the
            // method returns before the ETag is saved, so the stored ETag keeps its old value and
            // no success is posted.
            FeedSyncHandler.getChatsLocalStore(this.this$0).runInTransaction(() -> applyRoleSubscribers(list, hashSet));
        } catch (Exception e) {
            Logger.error(FeedSyncHandler.getTag(), "Failed to store user chat settings: %s", e.getMessage());
            return;
        }
        FeedSyncHandler.storeChatSettingsETag(this.this$0, str);
        // No chat changed, so no success is posted. This happens, for example, when every response
        // has empty role ids or names an unknown chat.
        if (hashSet.isEmpty()) {
            return;
        }
        this.this$0.postFeedSyncSuccess(hashSet);
    }

    private void applyRoleSubscribers(List<IInitialChatResponse> list, Set<String> set) {
        for (IInitialChatResponse response : list) {
            IChat chatById = FeedSyncHandler.getChatsLocalStore(this.this$0).getChatById(response.getChatId());
            if (chatById != null) {
                List<String> roleIds = response.getRoleIds();
                // An empty role list leaves the stored subscribers as they are and keeps the chat
                // out of the changed set.
                if (!roleIds.isEmpty()) {
                    chatById.setRoleSubscriberIds(roleIds);
                    set.add(chatById.getChatId());
                    chatById.store();
                }
            } else {
                Logger.warn(FeedSyncHandler.getTag(), "Detected unknown chat %s", response.getChatId());
            }
        }
    }

    @Override
    public void onChatsPullError(IBackend.GenericNetFailureReason genericNetFailureReason) {
        Logger.error(FeedSyncHandler.getTag(), "Could not pull user chats settings %s", String.valueOf(genericNetFailureReason));
    }

    @Override
    public void onChatsPulled(List<IInitialChatResponse> list, String str) {
        // Storing touches the local store, so the work runs on the disk I/O executor rather than
        // inline.
        FeedSyncHandler.getAppExecutors(this.this$0).diskIO().execute(() -> storeChatSettings(str, list));
    }
}
