/*
 * Handles the response to a sync of a given list of chat ids. On the disk executor it first
 * fetches any unknown circles the chats reference, then stores the chats and marks the ones that
 * were new locally as read. It then either finishes at once when messages are skipped, or loads
 * each requested chat's messages through a BackgroundWorkerSeries whose workers advance it with
 * doNext. Completion runs the caller's onCompleted runnable if one was given; otherwise it posts a
 * feed-sync success for the returned chat ids.
 */
package com.melronix.core;

import com.melronix.core.backend.IBackend;
import com.melronix.core.backend.IInitialChatResponse;
import com.melronix.core.entities.IChat;
import com.melronix.core.utils.BackgroundWorkerSeries;
import com.melronix.core.utils.Logger;

import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

class FeedSyncHandler$13 implements IBackend.ISubscribedChatsCallback {
    final List val$chatIds;
    final Runnable val$onCompleted;
    final boolean val$skipMessages;
    final FeedSyncHandler this$0;

    public FeedSyncHandler$13(FeedSyncHandler feedSyncHandler, List list, boolean z, Runnable runnable) {
        this.val$chatIds = list;
        this.val$skipMessages = z;
        this.val$onCompleted = runnable;
        this.this$0 = feedSyncHandler;
    }

    /**
     * The set of missing chats is built before storeSyncedChats runs. After that call every
     * returned chat would be found locally, and none would count as new.
     */
    private void processPulledChats(List<IInitialChatResponse> list, boolean z, Runnable runnable, List<String> list2) {
        // Chats that are not stored locally yet
        Set<String> set = list.stream().map(IInitialChatResponse::getChatId).filter(this::isChatMissing).collect(Collectors.toSet());
        Set<String> missingCircleIds = FeedSyncHandler.getMissingCircleIds(this.this$0, list);
        Runnable proceed = () -> doProcessSyncedChats(list, set, z, runnable, list2);
        // Each missing circle id is registered with the SysMessageExecutor before
        // processUnknownGroups is called. In this case proceed runs from that callback instead of
        // here.
        if (!missingCircleIds.isEmpty()) {
            for (String circleId : missingCircleIds) {
                FeedSyncHandler.getSysMessageExecutor(this.this$0).addUnknownGroupId(circleId);
            }
            FeedSyncHandler.getSysMessageExecutor(this.this$0).processUnknownGroups(new FeedSyncHandler$13$2(this, proceed, missingCircleIds));
            return;
        }
        proceed.run();
    }

    /**
     * Runs when the message series finishes. As in the skipMessages branch, the caller's runnable
     * takes precedence over posting a success.
     */
    private void doOnCompletedAction(Runnable runnable, Set set) {
        if (runnable != null) {
            runnable.run();
        } else {
            this.this$0.postFeedSyncSuccess(set);
        }
    }

    private boolean isChatMissing(String str) {
        return FeedSyncHandler.getChatsLocalStore(this.this$0).getChatById(str) == null;
    }

    private void doProcessSyncedChats(List<IInitialChatResponse> list, Set<String> set, boolean z, Runnable runnable, List<String> list2) {
        FeedSyncHandler.storeSyncedChats(this.this$0, list);
        // Newly added chats start out as read
        Date date = new Date();
        Iterator<String> it = set.iterator();
        while (it.hasNext()) {
            IChat chatById = FeedSyncHandler.getChatsLocalStore(this.this$0).getChatById(it.next());
            if (chatById != null) {
                chatById.setLastRead(date);
                chatById.store();
            }
        }
        // Ids of every returned chat, not only the new ones; this is the set reported when a
        // success is posted.
        Set set2 = list.stream().map(IInitialChatResponse::getChatId).collect(Collectors.toSet());
        if (z) {
            if (runnable != null) {
                runnable.run();
                return;
            } else {
                this.this$0.postFeedSyncSuccess(set2);
                return;
            }
        }
        // The series is built from the requested ids (list2), not the returned ones, and an id
        // with no local chat gets no worker. For example, requesting A, B and C when only A and C
        // exist locally gives two workers.
        BackgroundWorkerSeries backgroundWorkerSeries = new BackgroundWorkerSeries();
        Iterator it2 = list2.iterator();
        while (it2.hasNext()) {
            IChat chatById2 = FeedSyncHandler.getChatsLocalStore(this.this$0).getChatById((String) it2.next());
            if (chatById2 != null) {
                backgroundWorkerSeries.addWorker(FeedSyncHandler.getWorkerFactory(this.this$0).createWorkerForTask(new FeedSyncHandler$13$1(this, chatById2, backgroundWorkerSeries)));
            }
        }
        backgroundWorkerSeries.setOnSeriesCompletedListener(() -> doOnCompletedAction(runnable, set2));
        backgroundWorkerSeries.start();
    }

    @Override
    public void onChatsPullError(IBackend.GenericNetFailureReason genericNetFailureReason) {
        // On a pull error nothing is stored and no success is posted. Only a non-null onCompleted
        // is run, so the caller still sees completion.
        Logger.error(FeedSyncHandler.getTag(), "syncChats failed requestedCount=%s skipMessages=%s reason=%s", String.valueOf(this.val$chatIds.size()), String.valueOf(this.val$skipMessages), String.valueOf(genericNetFailureReason));
        Runnable runnable = this.val$onCompleted;
        if (runnable != null) {
            runnable.run();
        }
    }

    @Override
    public void onChatsPulled(List<IInitialChatResponse> list, String str) {
        // The omitted-chats check builds two sets only to log a warning, so it runs only when
        // logging is enabled. For example, requesting 5 distinct ids and getting 4 back logs
        // omitted=1.
        if (com.melronix.core.utils.Logger.isEnabled()) {
            Set set = list.stream().map(IInitialChatResponse::getChatId).collect(Collectors.toSet());
            HashSet hashSet = new HashSet(this.val$chatIds);
            hashSet.removeAll(set);
            if (!hashSet.isEmpty()) {
                com.melronix.core.utils.Logger.warn(FeedSyncHandler.getTag(), "syncChats response omitted chats requested=%s returned=%s omitted=%s", String.valueOf(this.val$chatIds.size()), String.valueOf(set.size()), String.valueOf(hashSet.size()));
            }
        }
        boolean z = this.val$skipMessages;
        Runnable runnable = this.val$onCompleted;
        List chatIds = this.val$chatIds;
        FeedSyncHandler.getAppExecutors(this.this$0).diskIO().execute(() -> processPulledChats(list, z, runnable, chatIds));
    }
}
