/*
 * Keeps the local chat and message store in step with the backend feed. A force refresh runs the
 * initial sync trigger, pulls the whole feed from the initial etag, fetches the subscribed chats
 * (first fetching any circles not yet stored), stores them, then processes sys messages, text
 * messages and preferences. A normal refresh syncs contacts and pulls only what changed since the
 * last stored etag. Stages run on the disk, network or main-thread executor and hand on to the
 * next through callbacks; sync sys messages go through the injected mProcessSysMessages step and
 * legacy ones through SysMessageExecutor, whose progress and finish events come back here.
 * mIsSyncing admits one sync at a time, and a request arriving meanwhile is kept in the pending
 * flags and started again after the running sync reports success or failure.
 */
package com.melronix.core;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melronix.core.backend.IBackend;
import com.melronix.core.backend.IInitialChatResponse;
import com.melronix.core.backend.IPreferencesResponse;
import com.melronix.core.backend.IMessageResponse;
import com.melronix.core.backend.IReadChats;
import com.melronix.core.backend.ISyncSysMessageResponse;
import com.melronix.core.backend.ISysMessageResponse;
import com.melronix.core.backend.ITextMessageResponse;
import com.melronix.core.backend.chat.IChatInfoResponse;
import com.melronix.core.data.DataStore;
import com.melronix.core.data.FeedSyncData;
import com.melronix.core.entities.IChat;
import com.melronix.core.entities.IGroup;
import com.melronix.core.entities.IMessage;
import com.melronix.core.entities.ISysMessage;
import com.melronix.core.entities.ITextMessage;
import com.melronix.core.entities.IUser;
import com.melronix.core.repository.cache.states.LoadingStates;
import com.melronix.core.store.LocalDataStore;
import com.melronix.core.utils.CoreUtils;
import com.melronix.core.utils.IPlatformUtils;
import com.melronix.core.utils.Logger;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.Consumer;

/**
 * Implements both listener interfaces so that SysMessageExecutor can report sys message progress
 * and completion here, and ContactsSyncHandler can ask for a forced resync; the constructor
 * registers this instance with both.
 */
public class FeedSyncHandler implements SysMessageExecutor.ISysMessageListener, ContactsSyncHandler.IForceResyncListener {

    private static final String TAG = FeedSyncHandler.class.getSimpleName();

    @NonNull
    private final IBackend mBackend;
    @NonNull
    private final IChatsLocalStore chatsLocalStore;
    @NonNull
    private final IUsersLocalStore mUserRepository;
    @NonNull
    private final SysMessageExecutor mSysMessageExecutor;
    @NonNull
    private final ContactsSyncHandler mContactsSyncHandler;
    @NonNull
    private final PermissionsHandler mPermissionsHandler;
    @NonNull
    private final DataStore mDataStore;
    @NonNull
    private final LocalDataStore mLocalDataStore;
    @NonNull
    private final IPlatformUtils mUtils;
    @NonNull
    private final IAppExecutors mAppExecutors;
    @NonNull
    private final ISyncTrigger mInitialSync;
    @NonNull
    private final ISyncTrigger mIncrementalSync;
    @NonNull
    private final ISyncTrigger mPostFeedSync;
    /**
     * Receives the sync sys messages, a flag that is true only on the initial path, and the next
     * stage as a Runnable; the sync only goes on if that Runnable is run.
     */
    @NonNull
    private final TriConsumer<List<ISyncSysMessageResponse>, Boolean, Runnable> mProcessSysMessages;
    /**
     * Built once in the constructor and passed down the whole call chain as a parameter; its
     * methods turn backend loading events into LoadingStates for the status callback.
     */
    @Nullable
    private IBackend.ILoadingChats loadingChatsCallback;
    /**
     * Single slot rather than a set: a new registration replaces the old one, and it is read under
     * the instance lock but invoked outside it.
     */
    @Nullable
    private volatile IFeedSyncStatusCallback mFeedSyncStatusCallback;
    @Nullable
    private volatile ContactsSyncHandler.IForceResyncListener mForceResyncListener;
    /**
     * Shared by every processLegacySysMessages call; the executor's finish or fail event goes to
     * whichever callback was set last, so legacy batches have to run one after another, as the
     * nested callbacks in updateChatsAfterSysMessages do.
     */
    @Nullable
    private ISysMessageFinishedCallback mSysMessageFinishedCallback;

    /**
     * Set by the compareAndSet in syncFeed and cleared on every exit of a sync, both success and
     * failure; while it is set, new syncFeed calls are queued instead of started.
     */
    private final AtomicBoolean mIsSyncing = new AtomicBoolean(false);
    /**
     * The two pending flags mark a force or incremental refresh requested during a running sync;
     * they are cleared when a sync of the same kind starts and read by the drain methods once the
     * running sync has reported.
     */
    private final AtomicBoolean mPendingInitialSync = new AtomicBoolean(false);
    private final AtomicBoolean mPendingIncrementalSync = new AtomicBoolean(false);
    /**
     * The deferred {@code fromNotification} flag of an initial sync requested while
     * {@link #mIsSyncing} was already set.
     */
    private volatile boolean mPendingInitialFromNotification;
    /**
     * Companion to {@link #mPendingInitialFromNotification}: the deferred
     * {@code block20ChatSync} flag.
     */
    private volatile boolean mPendingInitialBlock20ChatSync;
    /**
     * Same semantics as {@link #mPendingInitialFromNotification} for the incremental path.
     */
    private volatile boolean mPendingIncrementalFromNotification;
    /**
     * Companion to {@link #mPendingIncrementalFromNotification}.
     */
    private volatile boolean mPendingIncrementalBlock20ChatSync;

    /**
     * Listener sets are copy-on-write: add and remove build a new HashSet and swap the reference,
     * and notifiers iterate over a further copy, so a listener may add or remove itself while
     * being notified.
     */
    @NonNull
    private Set<IFeedSyncListener> mFeedSyncListeners = new HashSet<>();
    /**
     * One-shot callbacks: each is answered by the next success or failure dispatch and then the
     * set is replaced with an empty one, while IFeedSyncListener entries stay registered.
     */
    @NonNull
    private Set<IFeedSyncCallback> mFeedSyncCallbacks = new HashSet<>();
    @NonNull
    private Set<IChatMessagesSyncedListener> mChatMessagesSyncedListeners = new HashSet<>();
    @NonNull
    private Set<IChatAvatarUpdateListener> mChatAvatarUpdateListeners = new HashSet<>();
    /**
     * Gathers the ids of chats changed during the current sync from message processing, sys
     * message processing and pending contact updates; it is copied and cleared at the end of a
     * successful sync and cleared on failure.
     */
    @NonNull
    private Set<String> mUpdatedChatIds = new HashSet<>();
    /**
     * Progress counters for one legacy sys message batch; processLegacySysMessages resets them and
     * didProcessSysMessage advances the step.
     */
    private int mTotalSysMessages = 0;
    private int mSysMessagesStep = 0;
    /**
     * Set when pullUserChatSettings is called during a sync; the success paths then run the
     * deferred pull once mIsSyncing is clear.
     */
    private volatile boolean mShouldPullUserSettings = false;
    /**
     * Set by shouldForceResync and consumed only on a successful dispatch, so after a failed sync
     * it stays set until the next success.
     */
    private boolean mShouldForceResync = false;

    public FeedSyncHandler(IBackend backend, IChatsLocalStore chatsLocalStore, IUsersLocalStore userRepository,
                           SysMessageExecutor sysMessageExecutor, ContactsSyncHandler contactsSyncHandler,
                           PermissionsHandler permissionsHandler, DataStore dataStore, LocalDataStore localDataStore,
                           IPlatformUtils utils, IAppExecutors appExecutors, ISyncTrigger initialSync,
                           ISyncTrigger incrementalSync, ISyncTrigger postFeedSync,
                           TriConsumer<List<ISyncSysMessageResponse>, Boolean, Runnable> processSysMessages) {
        this.mBackend = backend;
        this.chatsLocalStore = chatsLocalStore;
        this.mUserRepository = userRepository;
        this.mSysMessageExecutor = sysMessageExecutor;
        // Registering here means this handler receives the progress and finish events of every
        // system message run by the executor, including runs started elsewhere.
        sysMessageExecutor.addSysMessageListener(this);
        this.mContactsSyncHandler = contactsSyncHandler;
        this.mPermissionsHandler = permissionsHandler;
        this.mDataStore = dataStore;
        this.mLocalDataStore = localDataStore;
        this.mUtils = utils;
        this.mAppExecutors = appExecutors;
        this.mInitialSync = initialSync;
        this.mIncrementalSync = incrementalSync;
        this.mPostFeedSync = postFeedSync;
        this.mProcessSysMessages = processSysMessages;
        // Makes contact changes that need a full resync call back into shouldForceResync on this
        // handler.
        contactsSyncHandler.setForceResyncListener(this);
        // Run last so the callback object exists before any sync method can pass it along.
        initLoadingChatsCallback();
    }

    private void initLoadingChatsCallback() {
        // Each backend loading event maps to one LoadingStates singleton; postFeedSyncStatus
        // delivers it on the thread that raised the event, not through the main-thread executor.
        loadingChatsCallback = new IBackend.ILoadingChats() {
            @Override
            public void chatsLoading() {
                postFeedSyncStatus(LoadingStates.ProcessChatsState.INSTANCE);
            }

            @Override
            public void loadingComplete() {
                postFeedSyncStatus(LoadingStates.LoadingComplete.INSTANCE);
            }

            @Override
            public void loadingError() {
                postFeedSyncStatus(LoadingStates.LoadingError.INSTANCE);
            }

            @Override
            public void loadingProcess() {
                postFeedSyncStatus(LoadingStates.InitLoadingState.INSTANCE);
            }

            @Override
            public void receiveMessages() {
                postFeedSyncStatus(LoadingStates.ReceiveMessagesState.INSTANCE);
            }

            @Override
            public void storeChats() {
                postFeedSyncStatus(LoadingStates.StoreChatsState.INSTANCE);
            }

            @Override
            public void storeMessages() {
                postFeedSyncStatus(LoadingStates.StoreMessagesState.INSTANCE);
            }
        };
    }

    /**
     * Both short overloads pass loading=false, so no subscription progress is posted.
     */
    public void syncChats(List<String> chatsIds) {
        syncChats(chatsIds, false, null);
    }

    public void syncChats(List<String> chatsIds, Runnable onStored) {
        syncChats(chatsIds, false, onStored);
    }

    /**
     * Overload without a progress callback, used where per-chat progress is not reported.
     */
    private void storeInitialChats(List<? extends IInitialChatResponse> chats) {
        storeInitialChats(chats, null);
    }

    /**
     * Completion callback for one legacy sys message batch, kept in mSysMessageFinishedCallback
     * and called from didFinishProcessingSysMessages or didFailProcessingSysMessages.
     */
    public interface ISysMessageFinishedCallback {

        void sysMessagesProcessed();

        void sysMessagesProcessingError();
    }

    /**
     * Long-lived observer of sync outcome and progress; unlike IFeedSyncCallback it stays
     * registered across syncs.
     */
    public interface IFeedSyncListener {

        public void onFeedSyncSuccess(@NonNull Set<String> chatIds);

        public void onFeedSyncFailure(@NonNull IBackend.GenericNetFailureReason reason);

        public void onFeedSyncProgress(FeedSyncStep step, int processed, int total);
    }

    public interface IFeedSyncStatusCallback {
        public void onFeedSyncStatus(LoadingStates state);
    }

    /**
     * One-shot result callback attached to a single syncFeed call and dropped after the next
     * success or failure dispatch.
     */
    public interface IFeedSyncCallback {

        public void onFeedSyncSuccess(Set<String> updatedChatIds);

        public void onFeedSyncFailure(IBackend.GenericNetFailureReason reason);
    }

    public interface IChatMessagesSyncedListener {

        public void onChatMessagesSynced(@NonNull IChat chat, @NonNull List<? extends IMessage> message);
    }

    public interface IChatAvatarUpdateListener {
        public void onChatAvatarUpdated(IChat chat);
    }

    /**
     * Wraps a pre-sync step; the Consumer must be called with the outcome, since
     * onInitialSyncTriggered, which resumes the sync, only runs from it.
     */
    public interface ISyncTrigger {
        void run(Consumer<Boolean> callback);
    }

    public interface IDownloadChatMessagesCallback {

        public void chatMessagesDownloaded();

        public void chatMessagesDownloadError();
    }

    /**
     * Convenience overloads: all delegate to the four-argument syncFeed, with no callback and
     * false for the flags they do not take.
     */
    public boolean syncFeed(boolean forceRefresh) {
        return syncFeed(forceRefresh, null, false, false);
    }

    public boolean syncFeed(boolean forceRefresh, IFeedSyncCallback callback) {
        return syncFeed(forceRefresh, callback, false, false);
    }

    /**
     * @param forceRefresh                trigger a force refresh;
     * @param fromNotificationAndSettings passed on as {@code fromNotification};
     * @return always {@code true}; a call made while a sync is running is queued.
     */
    public boolean syncFeed(boolean forceRefresh, boolean fromNotificationAndSettings) {
        return syncFeed(forceRefresh, null, fromNotificationAndSettings, false);
    }

    public boolean syncFeed(boolean forceRefresh, boolean fromNotificationAndSettings, boolean block20ChatSync) {
        return syncFeed(forceRefresh, null, fromNotificationAndSettings, block20ChatSync);
    }

    /**
     * @param forceRefresh     trigger a force refresh;
     * @param feedCallback     callback to handle success and fail;
     * @param fromNotification passed on to the feed pull;
     * @param block20ChatSync  passed on to the feed pull;
     * @return always {@code true}; a call made while a sync is running is queued.
     */
    public boolean syncFeed(boolean forceRefresh, IFeedSyncCallback feedCallback, boolean fromNotification, boolean block20ChatSync) {

        Logger.trace(TAG, "Sync feed called %s", String.valueOf(forceRefresh));

        // The callback is added before the in-progress check, so a callback passed with a request
        // that gets queued is answered by the sync already running, not by the queued one.
        if (feedCallback != null) {
            mFeedSyncCallbacks.add(feedCallback);
        }

        // Only the caller that flips the flag from false to true starts a sync; every other caller
        // falls into the queueing branch.
        if (mIsSyncing.compareAndSet(false, true)) {
            // Starting a sync of one kind satisfies any queued request of the same kind, so its
            // pending flag is cleared; a queued request of the other kind stays pending.
            if (forceRefresh) {
                this.mPendingInitialSync.set(false);
            } else {
                this.mPendingIncrementalSync.set(false);
            }
            // Reports the first step as 1 of 1 before any network call so listeners see the sync
            // begin.
            postFeedSyncProgress(FeedSyncStep.GETTING_MESSAGES, 1, 1);
            if (forceRefresh) {
                // Contact-driven chat updates collected so far are dropped before a full refresh,
                // which stores all subscribed chats afresh.
                this.mContactsSyncHandler.discardPendingChatUpdates();
                // The initial trigger runs first; the feed pull only starts from its callback and
                // is abandoned if it reports failure.
                this.mInitialSync.run(success ->
                        onInitialSyncTriggered(fromNotification, block20ChatSync, success));
            } else {
                // Contacts are synced before an incremental pull; both the success and the failure
                // callback go on to the feed pull, so a contacts failure does not stop the sync.
                this.mContactsSyncHandler.getContacts(new ContactsSyncHandler.IContactsSyncCallback() {
                    @Override
                    public void contactsSyncSuccess() {
                        pullIncrementalFeed(loadingChatsCallback, fromNotification, block20ChatSync);
                    }

                    @Override
                    public void contactsSyncFailure(IBackend.ContactsSyncFailureReason reason) {
                        pullIncrementalFeed(loadingChatsCallback, fromNotification, block20ChatSync);
                    }
                });
            }
        } else {
            // Queue the request so it runs once the current sync finishes.
            Logger.warn(TAG, "Sync feed dropped, a sync is already in progress");
            // Only the latest flags per kind are kept: if two incremental requests queue up, the
            // first with fromNotification=true and the second with false, the queued run uses
            // false.
            if (forceRefresh) {
                // Remember the flags for the queued run
                mPendingInitialFromNotification = fromNotification;
                mPendingInitialBlock20ChatSync = block20ChatSync;
                // The flags are written before the pending flag is set, so a drain that sees the
                // pending flag set reads the flags that came with it.
                mPendingInitialSync.set(true);
            } else {
                mPendingIncrementalFromNotification = fromNotification;
                mPendingIncrementalBlock20ChatSync = block20ChatSync;
                mPendingIncrementalSync.set(true);
            }
            // Returns true even though nothing started; callers cannot tell a queued request from
            // a started one by the result.
            return true;
        }

        return true;
    }

    /**
     * Continues a force refresh after the initial trigger reports; success is unboxed from the
     * Consumer argument.
     */
    private void onInitialSyncTriggered(boolean fromNotification, boolean block20ChatSync, Boolean success) {
        // On failure the sync ends here: listeners get NETWORK_ERROR through the main thread, the
        // syncing flag is cleared, and the loading callback reports an error.
        if (!success) {
            Logger.error(TAG, "TW-ERROR: Initial roles/lists sync failed, aborting feed pull");
            postFeedSyncFailure(IBackend.GenericNetFailureReason.NETWORK_ERROR);
            mIsSyncing.set(false);
            IBackend.ILoadingChats loadingChatsCallback = this.loadingChatsCallback;
            if (loadingChatsCallback != null) {
                loadingChatsCallback.loadingError();
            }
            return;
        }
        mLocalDataStore.setForceSyncVersion(1);
        // The full pull starts from the initial etag with initialPull=true, which routes the
        // response to pullInitialChats instead of updateChats.
        mAppExecutors.networkIO().execute(() ->
                pullMessagesFromBackend(mPermissionsHandler.getInitialPullEtag(), true, fromNotification, loadingChatsCallback, block20ChatSync));
    }

    /**
     * Runs an incremental sync that was queued while another sync was in flight.
     */
    private void drainPendingIncrementalSync() {
        // Cheap early check; the flag is checked again inside the posted task.
        if (!this.mPendingIncrementalSync.get()) {
            return;
        }
        // Flags are read now, on the dispatching thread, and captured by the task.
        boolean fromNotification = mPendingIncrementalFromNotification;
        boolean block20ChatSync = mPendingIncrementalBlock20ChatSync;
        mAppExecutors.mainThread().execute(() -> {
            // Between posting and running, another syncFeed may have started an incremental sync
            // and cleared the flag, in which case the queued request is already satisfied.
            if (!mPendingIncrementalSync.get()) {
                return;
            }
            // Calls syncFeed again, which either starts the sync or, if another sync has begun,
            // queues it once more.
            syncFeed(false, null, fromNotification, block20ChatSync);
        });
    }

    /**
     * Companion to {@link #drainPendingIncrementalSync} for a force refresh queued while a
     * sync was in flight.
     */
    private void drainPendingInitialSync() {
        // Same pattern as the incremental drain; the dispatchers call this one first, so a queued
        // force refresh is posted before a queued incremental one.
        if (!this.mPendingInitialSync.get()) {
            return;
        }
        boolean fromNotification = mPendingInitialFromNotification;
        boolean block20ChatSync = mPendingInitialBlock20ChatSync;
        mAppExecutors.mainThread().execute(() -> {
            if (!mPendingInitialSync.get()) {
                return;
            }
            syncFeed(true, null, fromNotification, block20ChatSync);
        });
    }

    /**
     * Second stage of the initial pull: with the feed messages in hand, fetches the subscribed
     * chats and passes both on to be stored together.
     */
    public void pullInitialChats(List<? extends IMessageResponse> messages, List<? extends IReadChats> readChats, IBackend.ILoadingChats loadingChatsCallback, boolean fromNotification, String messagesETag) {
        if (loadingChatsCallback != null) {
            loadingChatsCallback.receiveMessages();
        }
        postFeedSyncProgress(FeedSyncStep.GETTING_CHAT_SUBSCRIPTIONS, 1, 1);
        // Chats are requested from the initial etag, not from the etag returned by the feed pull,
        // which is carried along as messagesETag and stored only when the initial sync finishes.
        mBackend.getSubscribedChats(mPermissionsHandler.getInitialPullEtag(), new IBackend.ISubscribedChatsCallback() {
            @Override
            public void onChatsPulled(List<IInitialChatResponse> chats, String eTag) {
                handleChatsPulled(chats, eTag, messages, readChats, loadingChatsCallback, fromNotification, messagesETag);
            }

            @Override
            public void onChatsPullError(IBackend.GenericNetFailureReason reason) {
                handleChatsPullError(reason);
            }
        });

    }

    private void handleChatsPulled(List<IInitialChatResponse> chats,
                                   String eTag,
                                   List<? extends IMessageResponse> messages,
                                   List<? extends IReadChats> readChats,
                                   IBackend.ILoadingChats loadingChatsCallback, boolean fromNotification, String messagesETag) {
        // Moves storage off the callback thread onto the disk executor.
        mAppExecutors.diskIO().execute(() ->
                handleChatsPulledOnDiskIO(eTag, chats, loadingChatsCallback, messages, readChats, fromNotification, messagesETag));
    }

    private void handleChatsPulledOnDiskIO(String eTag, List<IInitialChatResponse> chats, IBackend.ILoadingChats loadingChatsCallback, List<? extends IMessageResponse> messages, List<? extends IReadChats> readChats, boolean fromNotification, String messagesETag) {

        Logger.trace(TAG, "Initial chats pulled %s", String.valueOf(mBackend.eTagToDate(eTag)));
        Logger.trace(TAG, "Got %s initial chats.", String.valueOf(chats.size()));

        // Only the synchronous part is covered here; the storing step, when it runs later from the
        // group fetch callback, has its own try in processChatsPulledBatch.
        try {
            if (loadingChatsCallback != null) {
                loadingChatsCallback.storeMessages();
            }

            // Floors the total at 1 so listeners never get a zero total: with 0 chats the total is
            // 1 and no per-chat progress is posted.
            int total = Math.max(chats.size(), 1);
            // One-element array used as a mutable counter that the progress lambda can update.
            int[] step = {0};
            Runnable storeChats = new Runnable() {
                @Override
                public void run() {
                    processChatsPulledBatch(chats, step, total, messages, readChats, loadingChatsCallback, fromNotification, messagesETag);
                }
            };

            // Chats may reference circles not yet in the user store; those are fetched first so
            // storeSingleInitialChat can link them.
            Set<String> missingCircleIds = collectMissingCircleIds(chats);
            if (missingCircleIds.isEmpty()) {
                storeChats.run();
                return;
            }

            // Each missing id is handed to the executor before processing starts, so one fetch
            // covers all of them.
            for (String missingCircleId : missingCircleIds) {
                mSysMessageExecutor.addUnknownGroupId(missingCircleId);
            }
            // Both outcomes go on to store the chats on the disk executor; on a fetch error,
            // existing chats that reference the missing circles simply do not get those links.
            mSysMessageExecutor.processUnknownGroups(new SysMessageExecutor.IFetchGroupCallback() {
                @Override
                public void groupFetched() {
                    mAppExecutors.diskIO().execute(storeChats);
                }

                @Override
                public void groupFetchError() {
                    Logger.error(TAG, "Failed to fetch missing circles for the initial chat pull, proceeding without %s circle links",
                            String.valueOf(missingCircleIds.size()));
                    mAppExecutors.diskIO().execute(storeChats);
                }
            });
        } catch (Exception e) {
            // Any exception ends the sync: collected ids are cleared, failure is posted and the
            // syncing flag is released.
            resetSyncStateAfterFailure("handleChatsPulled", e, loadingChatsCallback);
        }
    }

    /**
     * Runs the remaining initial stages in order: store chats, split the messages, then hand them
     * to sys message processing.
     */
    private void processChatsPulledBatch(List<IInitialChatResponse> chats,
                                         int[] step,
                                         int total,
                                         List<? extends IMessageResponse> messages,
                                         List<? extends IReadChats> readChats,
                                         IBackend.ILoadingChats loadingChatsCallback, boolean fromNotification, String messagesETag) {
        try {
            // Chats are stored before messages are processed, since messages are attached to chats
            // looked up in the store.
            storeInitialChats(chats, () -> reportChatSubscriptionProgress(step, total));
            // Only the categorised lists are used from here on.
            FeedSyncData feedData = processMessagesAndChats(messages);
            storeAndProcessChats(feedData, readChats, loadingChatsCallback, fromNotification, messagesETag);
        } catch (Exception e) {
            resetSyncStateAfterFailure("handleChatsPulled", e, loadingChatsCallback);
        }
    }

    /**
     * Collects circle and group ids, both looked up in the same group store, that have no stored
     * group.
     */
    private Set<String> collectMissingCircleIds(List<IInitialChatResponse> chats) {
        // LinkedHashSet drops duplicates and keeps first-seen order: a circle referenced by three
        // chats is fetched once.
        Set<String> missingCircleIds = new LinkedHashSet<>();
        for (IInitialChatResponse chat : chats) {
            // A chat without members contributes no ids.
            if (chat.getMembers() == null) {
                continue;
            }
            if (chat.getMembers().getCircles() != null) {
                for (String circleId : chat.getMembers().getCircles()) {
                    if (mUserRepository.getGroupById(circleId) == null) {
                        missingCircleIds.add(circleId);
                    }
                }
            }
            if (chat.getMembers().getGroups() != null) {
                for (String circleId : chat.getMembers().getGroups()) {
                    if (mUserRepository.getGroupById(circleId) == null) {
                        missingCircleIds.add(circleId);
                    }
                }
            }
        }
        return missingCircleIds;
    }

    /**
     * Bumps the shared counter and posts it as processed of total: for 4 chats the posts are 1/4,
     * 2/4, 3/4 and 4/4.
     */
    private void reportChatSubscriptionProgress(int[] step, int total) {
        step[0]++;
        postFeedSyncProgress(FeedSyncHandler.FeedSyncStep.PROCESSING_CHAT_SUBSCRIPTIONS, step[0], total);
    }

    /**
     * Failure of the chat subscriptions request; the syncing flag is cleared here after the
     * failure is posted.
     */
    private void handleChatsPullError(IBackend.GenericNetFailureReason reason) {
        Logger.error(TAG, "Chats pull error %s", String.valueOf(reason));
        postChatsSyncFailure(reason);
        mIsSyncing.set(false);
    }

    /**
     * Shared failure exit for exceptions on the initial storage path; operation only appears in
     * the log line.
     */
    private void resetSyncStateAfterFailure(String operation, Exception e, IBackend.ILoadingChats loadingChatsCallback) {
        Logger.error(TAG, "TW-ERROR: %s failed, resetting sync state: %s", operation, e.getMessage());
        // Ids gathered for the failed sync must not leak into the next one.
        mUpdatedChatIds.clear();
        postChatsSyncFailure(IBackend.GenericNetFailureReason.NETWORK_ERROR);
        mIsSyncing.set(false);
        if (loadingChatsCallback != null) {
            loadingChatsCallback.loadingError();
        }
    }

    /**
     * Marks the chats affected by pending contact changes as having changed subscribers,
     * stores them and returns their ids.
     */
    private Set<String> applyPendingContactsChatUpdates() {
        // Set of chats, so a chat reached from more than one source is updated once per equality
        // of IChat.
        Set<IChat> chats = new HashSet<>();
        // Chats linked to groups whose contents changed in the contacts sync.
        List<String> updatedChatGroups = mContactsSyncHandler.getUpdatedChatGroups();
        if (!updatedChatGroups.isEmpty()) {
            for (IChat chat : chatsLocalStore.getChatsByGroupIds(updatedChatGroups)) {
                chats.add(chat);
            }
        }
        // getChatsByIds may return null entries for ids not stored; those are skipped.
        List<String> chatIdsOfDeletedGroups = mContactsSyncHandler.getChatIdsOfDeletedGroups();
        if (!chatIdsOfDeletedGroups.isEmpty()) {
            for (IChat chat : chatsLocalStore.getChatsByIds(chatIdsOfDeletedGroups)) {
                if (chat != null) {
                    chats.add(chat);
                }
            }
        }
        // Changed users only matter for chats with no title, presumably because their display name
        // is built from members; only those chat ids are looked up.
        List<String> updatedUsers = mContactsSyncHandler.getUpdatedUsers();
        if (!updatedUsers.isEmpty()) {
            List<String> untitledChatIds = chatsLocalStore.getChatIdsWithMembersWithNoTitle(updatedUsers);
            if (untitledChatIds != null) {
                for (IChat chat : chatsLocalStore.getChatsByIds(untitledChatIds)) {
                    if (chat != null) {
                        chats.add(chat);
                    }
                }
            }
        }
        // Returns an empty set when nothing was found, and still clears the consumed updates.
        Set<String> chatIds = new HashSet<>();
        if (!chats.isEmpty()) {
            for (IChat chat : chats) {
                // Each affected chat is flagged with changed subscribers before one batch store.
                chat.setSubscribersChanged(true);
                chatIds.add(chat.getChatId());
            }
            chatsLocalStore.storeChats(new ArrayList<>(chats));
        }
        // Passes back the same lists it read so the contacts handler can clear exactly what was
        // applied.
        mContactsSyncHandler.clearConsumedChatUpdates(updatedChatGroups, chatIdsOfDeletedGroups, updatedUsers);
        return chatIds;
    }

    /**
     * Guard used by chatsUpdated so applyPendingContactsChatUpdates only runs when at least one of
     * the three lists is non-empty.
     */
    private boolean hasPendingContactsChatUpdates() {
        return !mContactsSyncHandler.getUpdatedChatGroups().isEmpty()
                || !mContactsSyncHandler.getChatIdsOfDeletedGroups().isEmpty()
                || !mContactsSyncHandler.getUpdatedUsers().isEmpty();
    }

    /**
     * All chats are written in one store transaction; the callback runs after every chat,
     * including chats skipped by storeSingleInitialChat.
     */
    private void storeInitialChats(List<? extends IInitialChatResponse> chats, Runnable callback) {
        chatsLocalStore.runInTransaction(() -> {
            for (IInitialChatResponse chat : chats) {
                storeSingleInitialChat(chat);
                if (callback != null) {
                    callback.run();
                }
            }
        });
    }

    /**
     * Creates a stored chat from the response or merges memberships into the stored one, then
     * applies chat info and stores it.
     */
    private void storeSingleInitialChat(IInitialChatResponse chat) {
        IChat existingChat = chatsLocalStore.getChatById(chat.getChatId());
        List<String> userIds = new ArrayList<>();
        List<String> botIds = new ArrayList<>();

        //region Users
        int droppedUserMemberships = 0;
        // Member ids are resolved against the user store: unknown users are counted and dropped,
        // known ones are split by type.
        if (chat.getMembers().getUsers() != null) {
            for (String userId : chat.getMembers().getUsers()) {
                IUser user = mUserRepository.getUserById(userId);
                if (user == null) {
                    droppedUserMemberships += 1;
                } else {
                    // The switch has no default, so a user whose type is neither USER nor BOT is
                    // dropped without being counted.
                    switch (user.getType()) {
                        case USER: {
                            userIds.add(userId);
                            break;
                        }
                        case BOT: {
                            botIds.add(userId);
                            break;
                        }
                    }
                }
            }
        }
        // Logs one line per chat with the number of dropped memberships instead of one per user.
        if (droppedUserMemberships > 0) {
            Logger.error(TAG, "Initial chat dropped user memberships: parent missing chat=%s count=%s",
                    String.valueOf(chat.getChatId()), String.valueOf(droppedUserMemberships));
        }
        //endregion

        //region Groups
        List<String> combinedGroupIds = new ArrayList<>();

        // Circles and groups are merged into one list of group ids; for a new chat they are passed
        // on as ids without checking that the group is stored.
        if (chat.getMembers().getCircles() != null) {
            combinedGroupIds.addAll(chat.getMembers().getCircles());
        }

        if (chat.getMembers().getGroups() != null) {
            combinedGroupIds.addAll(chat.getMembers().getGroups());
        }
        //endregion

        //region Roles
        List<String> roleIds = chat.getMembers().getRoles();
        //endregion

        //region Create or add
        if (existingChat == null) {
            // New chat path: a chat whose encryption secret is null is not created at all, neither
            // stored nor given chat info.
            Logger.trace(TAG, "Storing initial chat %s", chat.getChatId());
            String chatTitle = chat.getChatInfo().getTitle();

            if (chat.getEncryptionSecret() == null) {
                Logger.error(TAG, "Chat with null secret: %s", String.valueOf(chat.getChatId()));
                return;
            }
            // A null chat version is stored as 0, and the response timestamp becomes the chat
            // date.
            existingChat = chatsLocalStore.createNewChat(chat.getChatVersion() != null ? chat.getChatVersion() : 0, chat.getChatId(), userIds, combinedGroupIds, roleIds, botIds, chatTitle, new Date(chat.getTimestamp()), chat.getEncryptionSecret(), "readwrite");
        } else {
            Logger.trace(TAG, "Found initial chat %s", chat.getChatId());
            // Existing chat path: users and bots are looked up again and added; an add does not
            // remove members missing from the response.
            for (String userId : userIds) {
                IUser user = mUserRepository.getUserById(userId);
                if (user != null) {
                    existingChat.addUser(user);
                }
            }

            for (String botId : botIds) {
                IUser bot = mUserRepository.getUserById(botId);
                if (bot != null) {
                    existingChat.addBot(bot);
                }
            }

            // Unlike the new-chat path, circles are linked only when the group is stored; the rest
            // are counted and logged.
            int droppedCircleMemberships = 0;
            for (String groupId : combinedGroupIds) {
                IGroup group = mUserRepository.getGroupById(groupId);
                if (group != null) {
                    existingChat.addCircle(group);
                } else {
                    droppedCircleMemberships += 1;
                }
            }
            if (droppedCircleMemberships > 0) {
                Logger.error(TAG, "Initial chat circle memberships not linked: parent missing chat=%s count=%s",
                        String.valueOf(chat.getChatId()), String.valueOf(droppedCircleMemberships));
            }
            // Roles are replaced only when the response lists at least one; an empty or missing
            // list keeps the stored roles.
            if (roleIds != null && !roleIds.isEmpty()) {
                existingChat.setRoleSubscriberIds(roleIds);
            }
        }
        //endregion

        setInitialChatInfo(existingChat, chat);
        // Stored after setInitialChatInfo so chat info and roles are written together.
        existingChat.store();
    }

    /**
     * Applies title and other info through the sys message executor, then role subscribers taken
     * from getRoleIds().
     */
    private void setInitialChatInfo(IChat chat, IInitialChatResponse initialChat) {
        IChatInfoResponse info = initialChat.getChatInfo();
        this.mSysMessageExecutor.setChatInfo(chat, info, true, false);
        // Also apply role subscribers
        List<String> roleIds = initialChat.getRoleIds();
        // Runs after the membership step, so a non-empty getRoleIds() list replaces roles set from
        // getMembers().getRoles().
        if (!roleIds.isEmpty()) {
            chat.setRoleSubscriberIds(roleIds);
        }
    }

    /**
     * Initial path only: sync sys messages are processed first with flag true, and the rest of the
     * sync continues in processStoredChats once that step runs the continuation.
     */
    private void storeAndProcessChats(FeedSyncData chats, List<? extends IReadChats> readChats, IBackend.ILoadingChats loadingChatsCallback, boolean fromNotification, String messagesETag) {
        if (loadingChatsCallback != null) {
            loadingChatsCallback.chatsLoading();
        }
        this.mProcessSysMessages.accept(chats.getSysMessages(), true,
                () -> processStoredChats(chats, readChats, fromNotification, messagesETag, loadingChatsCallback));
    }

    /**
     * Text messages are processed before the legacy sys messages; preferences and completion
     * follow only when the legacy batch finishes.
     */
    private void processStoredChats(FeedSyncData chats, List<? extends IReadChats> readChats,
                                    boolean fromNotification, String messagesETag,
                                    @Nullable IBackend.ILoadingChats loadingChatsCallback) {
        // The fromNotification flag is passed as forceUpdate, so read markers are skipped when it
        // is true.
        processMessages(chats.getUserMessages(), readChats, fromNotification);

        processLegacySysMessages(true, chats.getLegacySysMessages(), new ISysMessageFinishedCallback() {
            @Override
            public void sysMessagesProcessed() {
                // Success continues to preferences and then finishInitialSync.
                getInitialChatPreferences(messagesETag);
            }

            // On failure the loading callback gets storeChats and then loadingError, so the status
            // callback sees the store stage before the error.
            @Override
            public void sysMessagesProcessingError() {
                Logger.error(TAG, "Sys messages processing error happened.");
                mUpdatedChatIds.clear();
                postChatsSyncFailure(IBackend.GenericNetFailureReason.NETWORK_ERROR);
                mIsSyncing.set(false);
                if (loadingChatsCallback != null) {
                    loadingChatsCallback.storeChats();
                    loadingChatsCallback.loadingError();
                }
            }
        });
    }

    /**
     * Starts one legacy batch: the completion callback and counters are set before the executor
     * starts, because its events may arrive as soon as processing begins.
     */
    public void processLegacySysMessages(boolean initialSync, List<? extends ISysMessageResponse> chats, ISysMessageFinishedCallback callback) {
        try {
            StatusMessageFactory messageFactory = new StatusMessageFactory(chatsLocalStore, mUserRepository, mDataStore, mUtils);
            mSysMessageFinishedCallback = callback;
            mTotalSysMessages = chats.size();
            mSysMessagesStep = 0;
            // The first progress post uses at least 1 as total so an empty batch does not post a
            // zero total.
            postFeedSyncProgress(FeedSyncHandler.FeedSyncStep.PROCESSING_SYS_MESSAGES, 1, Math.max(mTotalSysMessages, 1));
            mSysMessageExecutor.processSystemMessages(initialSync, chats, messageFactory);
        } catch (Exception e) {
            Logger.error(TAG, "TW-ERROR: processLegacySysMessages failed, resetting sync state: %s", String.valueOf(e));
            // An exception while starting is reported to the callback directly, since the executor
            // will not send a finish or fail event for this batch.
            if (callback != null) {
                callback.sysMessagesProcessingError();
            }
        }
    }

    /**
     * Entry point for sync sys messages outside a feed sync: flag false and a continuation that
     * does nothing.
     */
    public void processSysMessages(List<ISyncSysMessageResponse> chats) {
        mProcessSysMessages.accept(chats, false, () -> {
        });
    }

    public void addFeedSyncListener(IFeedSyncListener listener) {
        this.mFeedSyncListeners = addListenersCopyToList(mFeedSyncListeners, listener);
    }

    public void addChatMessagesSyncedListener(IChatMessagesSyncedListener listener) {
        this.mChatMessagesSyncedListeners = addListenersCopyToList(mChatMessagesSyncedListeners, listener);
    }

    public void removeFeedSyncListener(IFeedSyncListener listener) {
        this.mFeedSyncListeners = removeListenerCopyFromList(mFeedSyncListeners, listener);
    }

    public void addChatAvatarUpdateListener(IChatAvatarUpdateListener listener) {
        this.mChatAvatarUpdateListeners = addListenersCopyToList(mChatAvatarUpdateListeners, listener);
    }

    public void removeChatAvatarUpdateListener(IChatAvatarUpdateListener listener) {
        this.mChatAvatarUpdateListeners = removeListenerCopyFromList(mChatAvatarUpdateListeners, listener);
    }

    /**
     * Copy-on-write helpers: the stored set is never changed in place, only replaced.
     */
    private <T> Set<T> addListenersCopyToList(Set<T> listeners, T listener) {
        Set<T> listenersCopy = new HashSet<>(listeners);
        listenersCopy.add(listener);
        return listenersCopy;
    }

    private <T> Set<T> removeListenerCopyFromList(Set<T> listeners, T listener) {
        Set<T> listenersCopy = new HashSet<>(listeners);
        listenersCopy.remove(listener);
        return listenersCopy;
    }

    /**
     * Replaces any previous status callback instead of adding to it.
     */
    public void addFeedSyncStatusCallback(IFeedSyncStatusCallback callback) {
        synchronized (this) {
            this.mFeedSyncStatusCallback = callback;
        }
    }

    /**
     * Clears the slot only when the caller's callback is the one stored, so a stale remove cannot
     * drop a newer registration.
     */
    public void removeFeedSyncStatusCallback(IFeedSyncStatusCallback callback) {
        synchronized (this) {
            if (this.mFeedSyncStatusCallback == callback) {
                this.mFeedSyncStatusCallback = null;
            }
        }
    }

    /**
     * True until finishInitialSync records the first sync as done, or again after
     * resetFirstSyncDone.
     */
    public boolean shouldPerformFirstSync() {
        return !mDataStore.isFirstSyncDone();
    }

    public void resetFirstSyncDone() {
        mDataStore.resetFirstSyncDone();
    }

    /**
     * Falls back to the initial etag when no feed pull has been stored, so an incremental pull
     * before any full sync asks for the whole feed.
     */
    private String getLastPullETag() {
        String eTag = mDataStore.getLastFeedPullETag();
        if (eTag == null) {
            eTag = mPermissionsHandler.getInitialPullEtag();
        }
        return eTag;
    }

    private String getUserChatSettingsLastPullETag() {
        return mDataStore.getUserChatSettingsLastPullETag();
    }

    /**
     * Converts the etag that the next incremental pull would use into a date.
     */
    public Date getLastPullDate() {
        return mBackend.eTagToDate(getLastPullETag());
    }

    /**
     * The preferences request runs on the network executor; the callback is answered from the
     * backend callback.
     */
    public void updatePreferences(final IBackend.BaseCallback callback) {
        mAppExecutors.networkIO().execute(() -> fetchPreferences(callback));
    }

    /**
     * Pulls the user chat settings, or defers the pull until the running sync has finished.
     */
    public void pullUserChatSettings() {
        // Pulls straight away when idle; during a sync it only records the request and a success
        // path replays it.
        if (!mIsSyncing.get()) {
            mAppExecutors.networkIO().execute(() -> fetchUserChatSettings());
        } else {
            mShouldPullUserSettings = true;
        }
    }

    /**
     * Fetches info for the given chats and stores them on the disk executor, independent of
     * mIsSyncing and the feed sync state.
     */
    public void syncChats(List<String> chatIds, boolean loading, Runnable onStored) {
        mBackend.getChatsInfo(chatIds, new IBackend.ISubscribedChatsCallback() {
            @Override
            public void onChatsPulled(List<IInitialChatResponse> chats, String syncToken) {
                // With loading set and ids present, posts one progress step of 1 over the number
                // of requested ids.
                if (loading && !chatIds.isEmpty()) {
                    postFeedSyncProgress(FeedSyncHandler.FeedSyncStep.PROCESSING_CHAT_SUBSCRIPTIONS, 1, chatIds.size());
                }
                // onStored runs after storeInitialChats returns, on the same disk thread.
                mAppExecutors.diskIO().execute(() -> {
                    storeInitialChats(chats);
                    if (onStored != null) {
                        onStored.run();
                    }
                });
            }

            @Override
            public void onChatsPullError(IBackend.GenericNetFailureReason reason) {
                // Errors reach the feed sync listeners only; one-shot callbacks are not answered
                // and the syncing flag is not touched.
                mAppExecutors.mainThread().execute(() -> {
                    for (IFeedSyncListener listener : new HashSet<>(mFeedSyncListeners)) {
                        listener.onFeedSyncFailure(reason);
                    }
                });
            }
        });
    }

    public void setChatInfo(IChat chat, IChatInfoResponse info) {
        mSysMessageExecutor.setChatInfo(chat, info, true);
    }

    /**
     * Reports the initial loading state only when no sync is running.
     */
    public void notifyLoadingStart() {
        if (!mIsSyncing.get() && loadingChatsCallback != null) {
            loadingChatsCallback.loadingProcess();
        }
    }

    public void notifyLoadingComplete() {
        if (loadingChatsCallback != null) {
            loadingChatsCallback.loadingComplete();
        }
    }

    public boolean isSyncing() {
        return mIsSyncing.get();
    }

    /**
     * True while a force refresh is queued behind a running sync.
     */
    public boolean isInitialSyncDeferred() {
        return this.mPendingInitialSync.get();
    }

    public void setForceResyncListener(ContactsSyncHandler.IForceResyncListener forceResyncListener) {
        synchronized (this) {
            this.mForceResyncListener = forceResyncListener;
        }
    }

    /**
     * Like removeFeedSyncStatusCallback: clears only when the same instance is stored.
     */
    public synchronized void removeForceResyncListener(ContactsSyncHandler.IForceResyncListener forceResync) {
        if (mForceResyncListener == forceResync) {
            mForceResyncListener = null;
        }
    }

    private void notifyForceResyncListener() {
        ContactsSyncHandler.IForceResyncListener forceResyncListener;
        // The listener is read under the lock and called outside it.
        synchronized (this) {
            forceResyncListener = mForceResyncListener;
        }
        if (forceResyncListener != null) {
            forceResyncListener.shouldForceResync();
        }
    }

    /**
     * Progress always reaches listeners through the main-thread executor, whatever thread the sync
     * step runs on.
     */
    private void postFeedSyncProgress(final FeedSyncHandler.FeedSyncStep step, final int processed, final int total) {
        mAppExecutors.mainThread().execute(() -> notifyFeedSyncProgress(step, processed, total));
    }

    private void notifyFeedSyncProgress(FeedSyncHandler.FeedSyncStep step, int processed, int total) {
        for (IFeedSyncListener listener : new HashSet<>(mFeedSyncListeners)) {
            listener.onFeedSyncProgress(step, processed, total);
        }
    }

    /**
     * Status updates are delivered synchronously on the caller's thread.
     */
    private void postFeedSyncStatus(LoadingStates state) {
        IFeedSyncStatusCallback callback;
        synchronized (this) {
            callback = this.mFeedSyncStatusCallback;
        }
        if (callback != null) {
            callback.onFeedSyncStatus(state);
        }
    }

    /**
     * Exit for the incremental path, where chatsUpdated has already cleared mIsSyncing, so a
     * deferred settings pull can start at once.
     */
    public void postFeedSyncSuccess(final Set<String> chatIds) {
        mAppExecutors.mainThread().execute(() -> dispatchFeedSyncSuccess(chatIds));

        // The settings flag is checked on the calling thread, not inside the posted dispatch.
        if (mShouldPullUserSettings) {
            pullUserChatSettings();
            mShouldPullUserSettings = false;
        }
    }

    /**
     * Reports a successful feed sync to the callbacks and listeners, then runs any sync
     * that was queued in the meantime.
     *
     * @param updatedChatIds chat ids returned by the preceding sync, forwarded to listeners
     */
    private void dispatchFeedSyncSuccess(final Set<String> updatedChatIds) {

        // Callbacks are answered first and then dropped; callbacks added during this loop land in
        // the new set only if added after the replacement.
        for (IFeedSyncCallback callback : new HashSet<>(mFeedSyncCallbacks)) {
            callback.onFeedSyncSuccess(updatedChatIds);
        }

        mFeedSyncCallbacks = new HashSet<>();

        // Listeners hear of the success after the one-shot callbacks and stay registered.
        for (IFeedSyncListener listener : new HashSet<>(mFeedSyncListeners)) {
            listener.onFeedSyncSuccess(updatedChatIds);
        }

        // A force resync requested during the sync is forwarded once and then reset.
        if (mShouldForceResync) {
            notifyForceResyncListener();
        }

        mShouldForceResync = false;

        // Queued syncs are started only after everyone has been told the outcome of the running
        // one.
        drainPendingInitialSync();
        drainPendingIncrementalSync();
    }

    /**
     * Reports the success on the main thread and clears the syncing flag even if a
     * listener throws.
     */
    private void completeFeedSyncOnMainThread(Set<String> updatedChatIds) {
        // Exit for the initial path: mIsSyncing is still set while listeners run, and the finally
        // clears it even if a listener throws.
        try {
            dispatchFeedSyncSuccess(updatedChatIds);
        } finally {
            mIsSyncing.set(false);
        }

        // Runs after the flag is cleared, so pullUserChatSettings starts the pull instead of
        // deferring it again.
        if (mShouldPullUserSettings) {
            pullUserChatSettings();
            mShouldPullUserSettings = false;
        }
    }

    private void postFeedSyncFailure(final IBackend.GenericNetFailureReason reason) {
        mAppExecutors.mainThread().execute(() -> notifyFeedSyncFailure(reason));
    }

    /**
     * Failure-path counterpart of {@link #dispatchFeedSyncSuccess}: reports the failure to
     * callbacks and listeners, then runs any sync that was queued in the meantime.
     */
    private void notifyFeedSyncFailure(IBackend.GenericNetFailureReason reason) {
        // Same order as the success dispatch; the pending force resync flag is left as it is.
        for (IFeedSyncCallback callback : new HashSet<>(mFeedSyncCallbacks)) {
            callback.onFeedSyncFailure(reason);
        }

        mFeedSyncCallbacks = new HashSet<>();

        for (IFeedSyncListener listener : new HashSet<>(mFeedSyncListeners)) {
            listener.onFeedSyncFailure(reason);
        }

        // Queued requests still run after a failure.
        drainPendingInitialSync();
        drainPendingIncrementalSync();
    }

    /**
     * Clears ids collected for the failed sync before reporting; callers clear mIsSyncing
     * themselves.
     */
    private void postChatsSyncFailure(@NonNull final IBackend.GenericNetFailureReason reason) {
        mUpdatedChatIds.clear();
        postFeedSyncFailure(reason);
    }

    private void postChatAvatarUpdated(@NonNull final IChat chat) {
        mAppExecutors.mainThread().execute(() -> notifyChatAvatarUpdated(chat));

    }

    private void notifyChatAvatarUpdated(IChat chat) {
        for (IChatAvatarUpdateListener listener : new HashSet<>(mChatAvatarUpdateListeners)) {
            listener.onChatAvatarUpdated(chat);
        }
    }

    /**
     * Public so message loading outside the feed sync can notify the same listeners.
     */
    public void postChatMessagesSyncedSuccess(@NonNull final IChat chat, @NonNull final List<? extends IMessage> messages) {

        mAppExecutors.mainThread().execute(() -> notifyChatMessagesSynced(chat, messages));
    }

    private void notifyChatMessagesSynced(@NonNull final IChat chat, @NonNull final List<? extends IMessage> messages) {
        for (IChatMessagesSyncedListener listener : new HashSet<>(mChatMessagesSyncedListeners)) {
            listener.onChatMessagesSynced(chat, messages);
        }
    }

    public enum FeedSyncStep {
        GETTING_MESSAGES,        // 0
        GETTING_CHAT_SUBSCRIPTIONS, // 1
        PROCESSING_SYS_MESSAGES, // 2
        PROCESSING_CHAT_SUBSCRIPTIONS, // 3
        PROCESSING_NORMAL_MESSAGES  // 4
    }

    /**
     * Turns text message responses into messages, merges the messages produced by the sys message
     * executor, attaches new ones to their chats, applies read markers and recomputes unread
     * counts.
     */
    private void processMessages(List<? extends ITextMessageResponse> textMessages, List<? extends IReadChats> readChats, boolean forceUpdate) {
        // Processed sys messages come first in the list and are attached with the text messages.
        List<IMessage> messages = new ArrayList<>(mSysMessageExecutor.getProcessedMessages());

        // Progress total counts text responses, processed sys messages and one extra: with 3 text
        // responses and 2 sys messages it is 6 and the first post is 1/6.
        int total = textMessages.size() + messages.size() + 1;
        // Starts at 1 to match the extra slot in the total; if all 5 messages have a chat the last
        // post is 6/6.
        int processed = 1;

        postFeedSyncProgress(FeedSyncStep.PROCESSING_NORMAL_MESSAGES, processed, total);

        MessageFactory factory = new MessageFactory(chatsLocalStore, mUserRepository, mDataStore, mUtils);
        List<? extends IMessage> textMessageList = factory.createMessagesFromResponse(textMessages);
        Logger.trace(TAG, "Created %s messages.", String.valueOf(textMessageList.size()));

        messages.addAll(textMessageList);

        // Only non-null uuids are sent to the lookup of stored messages.
        List<String> uuids = new ArrayList<>();
        for (IMessage message : messages) {
            if (message.getUuid() != null) {
                uuids.add(message.getUuid());
            }
        }

        // Messages whose uuid is already stored are dropped below, so a re-delivered message is
        // not added twice.
        Set<String> existingUuids = new HashSet<>(chatsLocalStore.getExistingUuids(uuids));
        Logger.trace(TAG, "Checked %s existing uuids.", String.valueOf(existingUuids.size()));

        Set<IChat> chats = new HashSet<>();
        Map<IChat, List<IMessage>> messageMap = new HashMap<>();

        for (IMessage message : messages) {
            IChat chat = message.getChat();

            // A message without a chat is skipped before the progress counter, so the last post
            // can stay below the total.
            if (chat == null) {
                Logger.warn(TAG, "Unknown chat for message %s", String.valueOf(message));
                continue;
            }

            // The chat gets an entry even when all its messages turn out to be duplicates, so it
            // is still marked updated and re-stored.
            if (!messageMap.containsKey(chat)) {
                messageMap.put(chat, new ArrayList<>());
            }

            List<IMessage> chatMessages = messageMap.get(chat);

            if (chatMessages != null && !existingUuids.contains(message.getUuid())) {
                chatMessages.add(message);
            }

            processed += 1;
            postFeedSyncProgress(FeedSyncStep.PROCESSING_NORMAL_MESSAGES, processed, total);
        }

        // Each chat receives its new messages in one addMessages call and its id is recorded for
        // the sync result.
        for (IChat chat : messageMap.keySet()) {
            chat.addMessages(messageMap.get(chat));
            chats.add(chat);
            mUpdatedChatIds.add(chat.getChatId());
        }

        // Read markers from the feed are applied only when forceUpdate is false; both callers fill
        // forceUpdate from the fromNotification flag.
        if (readChats != null && !forceUpdate) {
            // Update the last read value for chats
            for (IReadChats readChat : readChats) {
                IChat chat = chatsLocalStore.getChatById(readChat.getChatId());

                if (chat == null) {
                    Logger.warn(TAG, "Read chat not found: %s", String.valueOf(readChat.getChatId()));
                    continue;
                }
                Date lastReadDate = readChat.getLastReadDate();
                // Read markers only move forward: a marker not later than the stored last-read
                // date is ignored.
                if (lastReadDate != null && lastReadDate.after(chat.getLastRead())) {
                    chat.setLastRead(lastReadDate);

                    chats.add(chat);
                    mUpdatedChatIds.add(chat.getChatId());
                }
            }
        }

        // A message from another member, newer than the chat's last read, counts as unread
        for (IChat chat : chats) {
            // The count is taken from the store after the new messages were attached, using the
            // last-read time and this user's id.
            chat.setUnreadCount((long) chatsLocalStore.getUnreadCountForChat(chat.getChatId(), chat.getLastRead().getTime(), mDataStore.getThisUserId()));
        }
        // One batch store for every chat touched by messages or read markers.
        chatsLocalStore.storeChats(new ArrayList<>(chats));

        // Listeners get only the messages that were new for each chat, which may be an empty list.
        for (IChat chat : messageMap.keySet()) {
            postChatMessagesSyncedSuccess(chat, messageMap.get(chat));
        }
    }

    /**
     * Initial path: splits the feed into text, legacy sys and sync sys lists.
     */
    private FeedSyncData processMessagesAndChats(@NonNull List<? extends IMessageResponse> messages) {
        List<ITextMessageResponse> userMessages = new ArrayList<>();
        List<ISysMessageResponse> legacySysMessages = new ArrayList<>();
        List<ISyncSysMessageResponse> newSysMessages = new ArrayList<>();
        Set<String> updatedChatIds = new HashSet<>();

        // The ids set filled here is not part of the returned data.
        categorizeMessages(messages, userMessages, legacySysMessages, newSysMessages, updatedChatIds);

        return new FeedSyncData(userMessages, legacySysMessages, newSysMessages);
    }

    /**
     * Check order decides the list for a response matching more than one interface: text first,
     * then legacy sys, then sync sys; anything else is logged and dropped.
     */
    private void categorizeMessages(
            @NonNull List<? extends IMessageResponse> messages,
            @NonNull List<ITextMessageResponse> userMessages,
            @NonNull List<ISysMessageResponse> legacySysMessages,
            @NonNull List<ISyncSysMessageResponse> newSysMessages,
            @NonNull Set<String> updatedChatIds
    ) {
        for (IMessageResponse response : messages) {
            updatedChatIds.add(response.getChatId());

            if (response instanceof ITextMessageResponse) {
                userMessages.add((ITextMessageResponse) response);
            } else if (response instanceof ISysMessageResponse) {
                legacySysMessages.add((ISysMessageResponse) response);
            } else if (response instanceof ISyncSysMessageResponse) {
                newSysMessages.add((ISyncSysMessageResponse) response);
            } else {
                Logger.warn(TAG, "Unknown message type in feed sync response: %s", String.valueOf(response));
            }
        }
    }

    /**
     * Drops messages that were deleted locally (sync sys messages excepted) and messages
     * that are already stored.
     */
    private List<? extends IMessageResponse> filterMessagesResponse(List<? extends IMessageResponse> messages) {
        // Filters in two passes: locally deleted messages first, then messages whose ids are
        // already stored.
        Set<String> messageIds = new HashSet<>();
        for (IMessageResponse message : messages) {
            messageIds.add(message.getMessageId());
        }
        // Ids are de-duplicated before the lookup of stored messages.
        Set<String> existingMessageIds = new HashSet<>(chatsLocalStore.getExistingMessageIds(new ArrayList<>(messageIds)));
        Set<String> deletedMessageIds = new HashSet<>(chatsLocalStore.getDeletedMessageIds());
        Logger.trace(TAG, "Found %s deleted messages.", String.valueOf(deletedMessageIds.size()));

        List<IMessageResponse> notDeletedMessages = new ArrayList<>();
        for (IMessageResponse message : messages) {
            // Sync sys messages pass the deleted check, so a deleted id does not suppress them,
            // but they are still dropped below if already stored.
            if (!(message instanceof ISyncSysMessageResponse) && deletedMessageIds.contains(message.getMessageId())) {
                continue;
            }
            notDeletedMessages.add(message);
        }
        Logger.trace(TAG, "Found %s existing messages.", String.valueOf(existingMessageIds.size()));
        // With nothing stored, the first pass result is returned as is: for ids a, b and c with c
        // deleted, none stored, the result is a and b; if b were stored too, only a.
        if (existingMessageIds.isEmpty()) {
            return notDeletedMessages;
        }

        List<IMessageResponse> newMessages = new ArrayList<>();
        for (IMessageResponse message : notDeletedMessages) {
            if (!existingMessageIds.contains(message.getMessageId())) {
                newMessages.add(message);
            }
        }
        return newMessages;
    }

    /**
     * Final stage of an incremental sync: processes text messages, prunes by retention, records
     * the etag and contact updates, then releases the sync and reports success after a preferences
     * refresh.
     */
    private void chatsUpdated(
            @NonNull List<ITextMessageResponse> textMessages,
            @NonNull List<? extends IReadChats> readChats,
            boolean isFirstSync,
            @Nullable String lastPullETag
    ) {
        Logger.trace(TAG, "Chats updated ...");

        // isFirstSync is passed on as forceUpdate and so decides whether read markers are applied.
        processMessages(textMessages, readChats, isFirstSync);

        Long messageRetentionPeriod = mPermissionsHandler.getAppSettings().getMessagesRetentionPeriod();

        // A null result means no retention period applies and nothing is deleted.
        Long oldestTimestamp = CoreUtils.INSTANCE.getRetentionPeriodTime(messageRetentionPeriod);

        // Retention cleanup runs after the new messages are stored, so messages older than the
        // cut-off are removed even if they arrived in this pull.
        if (oldestTimestamp != null) {
            // cleanup messages from cache database
            chatsLocalStore.deleteMessagesByRetentionPeriod(oldestTimestamp);

            // Delete chats that are inactive within the retention period
            chatsLocalStore.deleteInactiveChats(oldestTimestamp);
        }

        // The etag is stored before success is reported; a null etag keeps the previous one.
        storeLastFeedPullETag(lastPullETag);
        // Chats touched by contact changes are added to the ids reported for this sync.
        if (hasPendingContactsChatUpdates()) {
            mUpdatedChatIds.addAll(applyPendingContactsChatUpdates());
        }
        // Snapshot and clear before releasing the sync, so a new sync starts with an empty id set.
        Set<String> updatedChatIds = new HashSet<>(mUpdatedChatIds);
        mUpdatedChatIds.clear();
        // Released before the preferences request, so a sync can start while preferences are still
        // loading.
        mIsSyncing.set(false);

        // Success is posted whether or not the preferences request works; a failure there does not
        // fail the sync.
        updatePreferences(new IBackend.BaseCallback() {
            @Override
            public void onSuccess() {
                postFeedSyncSuccess(updatedChatIds);
            }

            @Override
            public void onFailure(IBackend.GenericNetFailureReason reason) {
                postFeedSyncSuccess(updatedChatIds);
            }
        });
    }

    /**
     * Incremental path: splits the filtered feed into sync sys, legacy sys, pin and unpin, and
     * text messages, then runs them in that order.
     */
    private void updateChats(List<? extends IMessageResponse> messages, List<? extends IReadChats> readChats, IBackend.ILoadingChats loadingChatsCallback, boolean fromNotification, String lastPullETag) {

        Logger.trace(TAG, "Updating chats ...");

        // A 0 of 0 progress post marks the start of message processing before any totals are
        // known.
        postFeedSyncProgress(FeedSyncHandler.FeedSyncStep.PROCESSING_NORMAL_MESSAGES, 0, 0);

        if (loadingChatsCallback != null) {
            loadingChatsCallback.receiveMessages();
        }

        List<ISyncSysMessageResponse> newSysMessages = new ArrayList<>();
        List<ISysMessageResponse> legacyUserMessages = new ArrayList<>();
        List<ISysMessageResponse> legacyPinAndUnpinSysMessages = new ArrayList<>();
        List<ITextMessageResponse> textMessages = new ArrayList<>();

        Set<String> chatIds = new HashSet<>();

        for (IMessageResponse message : messages) {
            chatIds.add(message.getChatId());

            // Check order differs from categorizeMessages: here sync sys messages are tested
            // first, then legacy sys, then text; other types are dropped without a log line.
            if (message instanceof ISyncSysMessageResponse) {
                newSysMessages.add((ISyncSysMessageResponse) message);
            } else if (message instanceof ISysMessageResponse) {
                ISysMessageResponse sys = (ISysMessageResponse) message;
                // Pin and unpin messages are kept apart so they run in a second legacy batch after
                // all other legacy sys messages.
                if (sys.getType() == ISysMessage.SysMessageType.PIN || sys.getType() == ISysMessage.SysMessageType.UNPIN) {
                    legacyPinAndUnpinSysMessages.add(sys);
                } else {
                    legacyUserMessages.add(sys);
                }
            } else if (message instanceof ITextMessageResponse) {
                textMessages.add((ITextMessageResponse) message);
            }
        }

        // Chats with read markers but no new messages are also collected into the id set.
        for (IReadChats readChat : readChats) {
            chatIds.add(readChat.getChatId());
        }

        // Sync sys messages run first with flag false; the legacy batches and text messages
        // continue only from the continuation.
        this.mProcessSysMessages.accept(newSysMessages, false, () ->
                updateChatsAfterSysMessages(
                        legacyUserMessages,
                        loadingChatsCallback,
                        messages,
                        chatIds,
                        textMessages,
                        readChats,
                        fromNotification,
                        lastPullETag,
                        legacyPinAndUnpinSysMessages));
    }

    /**
     * Runs once the sync sys messages are processed: processes the legacy sys messages,
     * then the pin/unpin ones, and finally the text messages.
     */
    private void updateChatsAfterSysMessages(
            List<ISysMessageResponse> legacyUserMessages,
            IBackend.ILoadingChats loadingChatsCallback, List<? extends IMessageResponse> messages,
            Set<String> chatIds, List<ITextMessageResponse> textMessages, List<? extends IReadChats> readChats,
            boolean fromNotification, String lastPullETag, List<ISysMessageResponse> legacyPinAndUnpinSysMessages) {
        // The pin and unpin batch starts only inside the first batch's success callback, because
        // both share the single finished-callback slot.
        processLegacySysMessages(false, legacyUserMessages, new ISysMessageFinishedCallback() {
            @Override
            public void sysMessagesProcessed() {
                processLegacySysMessages(false, legacyPinAndUnpinSysMessages, new ISysMessageFinishedCallback() {
                    @Override
                    public void sysMessagesProcessed() {
                        // fromNotification is passed as the isFirstSync argument of chatsUpdated.
                        chatsUpdated(textMessages, readChats, fromNotification, lastPullETag);
                    }

                    @Override
                    public void sysMessagesProcessingError() {
                        mUpdatedChatIds.clear();
                        postChatsSyncFailure(IBackend.GenericNetFailureReason.NETWORK_ERROR);
                        mIsSyncing.set(false);
                        if (loadingChatsCallback != null) {
                            loadingChatsCallback.loadingError();
                        }
                    }
                });
            }

            @Override
            public void sysMessagesProcessingError() {
                mUpdatedChatIds.clear();
                postChatsSyncFailure(IBackend.GenericNetFailureReason.NETWORK_ERROR);
                mIsSyncing.set(false);
                if (loadingChatsCallback != null) {
                    loadingChatsCallback.loadingError();
                }
            }
        });
    }

    /**
     * Single feed request for both paths; initialPull picks the continuation for a successful
     * response.
     */
    private void pullMessagesFromBackend(String etag, boolean initialPull, boolean fromNotification, IBackend.ILoadingChats loadingChatsCallback, boolean block20ChatSync) {

        // etag is the point the backend compares against; it answers not-modified, failure or the
        // messages since then with a new etag.
        mBackend.syncFeed(etag, new IBackend.ISyncFeedCallback() {
            @Override
            public void messagesNotModified() {
                // Nothing changed since etag: the sync goes on with no new messages.
                syncFeedSucceed(new ArrayList<>(), new ArrayList<>(), etag);
            }

            @Override
            public void syncFeedFail(IBackend.GenericNetFailureReason reason) {
                // On failure ids are cleared, listeners told, the syncing flag released and the
                // loading callback told.
                postChatsSyncFailure(reason);
                mIsSyncing.set(false);
                if (loadingChatsCallback != null) {
                    loadingChatsCallback.loadingError();
                }
            }

            @Override
            public void syncFeedSucceed(List<? extends IMessageResponse> messages, List<? extends IReadChats> readChats, String lastPullETag) {
                // Deleted and already-stored messages are removed before either path sees them.
                List<? extends IMessageResponse> newMessages = filterMessagesResponse(messages);
                if (initialPull) {
                    pullInitialChats(newMessages, readChats, loadingChatsCallback, fromNotification, lastPullETag);
                } else {
                    updateChats(newMessages, readChats, loadingChatsCallback, fromNotification, lastPullETag);
                }
            }
        });
    }

    /**
     * Incremental pulls start from the last stored feed etag, or the initial one if none is
     * stored.
     */
    private void pullIncrementalFeed(@Nullable IBackend.ILoadingChats loadingChatsCallback, boolean fromNotification, boolean block20ChatSync) {
        pullMessagesFromBackend(getLastPullETag(), false, fromNotification, loadingChatsCallback, block20ChatSync);
    }

    /**
     * Public entry that moves storing onto the disk executor; fetchChatMessages calls
     * storeTextMessages directly instead.
     */
    public void storeMessages(List<IMessageResponse> messageResponses, IChat chat) {
        mAppExecutors.diskIO().execute(() -> storeTextMessages(messageResponses, chat));
    }

    /**
     * Stores text messages for one chat, replacing stored messages with the same uuid; other
     * response types are ignored.
     */
    private void storeTextMessages(List<IMessageResponse> messageResponses, IChat chat) {
        List<ITextMessageResponse> textMessages = new ArrayList<>();
        MessageFactory factory = new MessageFactory(chatsLocalStore, mUserRepository, mDataStore, mUtils);

        for (IMessageResponse message : messageResponses) {
            if (message instanceof ITextMessageResponse) {

                // An alert brings an archived chat back
                if (chat.isUserArchived() && ((ITextMessageResponse) message).isAlert()) {
                    chat.setIsUserArchived(false);
                }

                String uuid = message.getUuid();
                // A stored message with the same uuid is deleted first so the response version
                // replaces it rather than duplicating it.
                if (uuid != null) {
                    IMessage storedMessage = chatsLocalStore.getMessageByUuid(uuid);

                    if (storedMessage != null) {
                        chatsLocalStore.deleteMessage((ITextMessage) storedMessage);
                    }
                }
                textMessages.add((ITextMessageResponse) message);
            }
        }


        // With no text messages the chat is neither changed nor stored, though an un-archive made
        // above stays on the in-memory chat only.
        if (!textMessages.isEmpty()) {
            List<? extends IMessage> messages = factory.createMessagesFromResponse(textMessages);
            chat.addMessages(messages);
            // The unread count is recomputed after the new messages are attached and before the
            // chat is stored.
            chat.setUnreadCount((long) chatsLocalStore.getUnreadCountForChat(chat.getChatId(), chat.getLastRead().getTime(), mDataStore.getThisUserId()));
            chat.store();
            postChatMessagesSyncedSuccess(chat, messages);
        }
    }

    /**
     * Falls back to the initial etag when none is given, so the whole history available from that
     * point is requested.
     */
    public void loadChatMessages(@NonNull final IChat chat, @Nullable String lastPullETag, @NonNull final IDownloadChatMessagesCallback callback) {
        Logger.trace(TAG, "Loading chat messages ...");
        String eTagToUse = lastPullETag != null ? lastPullETag : mPermissionsHandler.getInitialPullEtag();

        mAppExecutors.networkIO().execute(() -> fetchChatMessages(chat, eTagToUse, callback));
    }

    private void fetchChatMessages(@NonNull final IChat chat, @NonNull String eTagToUse, @NonNull final IDownloadChatMessagesCallback callback) {


        mBackend.getChatMessages(chat.getChatId(), eTagToUse, new IBackend.IGetChatMessagesCallback() {
            @Override
            public void chatMessagesFetched(List<IMessageResponse> messageResponses) {
                // Messages are stored before the caller is told the download finished.
                storeTextMessages(messageResponses, chat);
                callback.chatMessagesDownloaded();
            }

            @Override
            public void chatMessagesFetchError(IBackend.GenericNetFailureReason reason) {
                callback.chatMessagesDownloadError();
            }
        });
    }

    /**
     * Preference refresh for the initial path; both outcomes go on to finish the sync.
     */
    private void getInitialChatPreferences(String messagesETag) {
        updatePreferences(new IBackend.BaseCallback() {
            @Override
            public void onSuccess() {
                finishInitialSync(messagesETag);
            }

            @Override
            public void onFailure(IBackend.GenericNetFailureReason reason) {
                finishInitialSync(messagesETag);
            }
        });

    }

    private void finishInitialSync(String messagesETag) {
        // Stores the etag from the feed pull so the next incremental pull starts from there.
        storeLastFeedPullETag(messagesETag);
        // Only here is the first sync marked done, so an initial sync that fails earlier leaves
        // shouldPerformFirstSync true.
        mDataStore.storeFirstSyncDone();
        // Snapshot of ids from messages and sys messages, cleared so the next sync starts empty.
        Set<String> updatedChatIds = new HashSet<>(mUpdatedChatIds);
        mUpdatedChatIds.clear();
        // Completion is posted to the main thread, where mIsSyncing is cleared after listeners
        // run.
        mAppExecutors.mainThread().execute(() -> completeFeedSyncOnMainThread(updatedChatIds));
    }

    private void fetchPreferences(final IBackend.BaseCallback callback) {
        mBackend.getPreferences(new IBackend.IGetPreferencesCallback() {
            @Override
            public void onSuccess(IPreferencesResponse response) {
                // The store is updated before the callback is answered.
                chatsLocalStore.updatePreferences(response);
                callback.onSuccess();
            }

            @Override
            public void onFailure(IBackend.GenericNetFailureReason reason) {
                callback.onFailure(reason);
            }
        });
    }

    /**
     * Pulls chat changes since the last settings etag and stores them as initial chats.
     */
    private void fetchUserChatSettings() {
        String userChatSettingsLastPullETag = getUserChatSettingsLastPullETag();
        Logger.trace(TAG, "Pull user chat settings %s", String.valueOf(mBackend.eTagToDate(userChatSettingsLastPullETag)));

        // The request starts from the stored settings etag; what a null etag means is left to the
        // backend.
        mBackend.getChatUpdates(userChatSettingsLastPullETag, new IBackend.ISubscribedChatsCallback() {
            @Override
            public void onChatsPulled(
                    List<IInitialChatResponse> chats,
                    String lastPullETag
            ) {
                mAppExecutors.diskIO().execute(() -> {
                    storeInitialChats(chats);
                    // The etag is stored after the chats, so if storing throws the next pull asks
                    // again from the older etag.
                    storeUserChatSettingsLastPullETag(lastPullETag);
                });
            }

            @Override
            public void onChatsPullError(IBackend.GenericNetFailureReason reason) {
                // Ignore
            }
        });

    }

    /**
     * Null etags are ignored so a response without one never erases the stored pull point.
     */
    private void storeLastFeedPullETag(String lastPullETag) {
        if (lastPullETag != null) {
            Logger.trace(TAG, "Storing last feed pull date %s", String.valueOf(mBackend.eTagToDate(lastPullETag)));
            mDataStore.storeLastFeedPullETag(lastPullETag);
        }
    }

    private void storeUserChatSettingsLastPullETag(String lastPullETag) {
        if (lastPullETag != null) {
            mDataStore.storeUserChatSettingsLastPullETag(lastPullETag);
        }
    }

    @Override
    public void didProcessSysMessage(ISysMessageResponse sysMessage) {
        // Each processed sys message advances the step; the total is the size of the current
        // legacy batch.
        mSysMessagesStep += 1;
        postFeedSyncProgress(FeedSyncHandler.FeedSyncStep.PROCESSING_SYS_MESSAGES, mSysMessagesStep, mTotalSysMessages);
    }

    @Override
    public void didFinishProcessingSysMessages() {
        Logger.trace(TAG, "Sys messages processing finished.");
        // The executor's chat ids are merged into the chat ids of this sync.
        // Ids gathered earlier in this field are kept.
        mUpdatedChatIds.addAll(mSysMessageExecutor.getUpdatedChatIds());
        // Ids from the executor were merged just above, before the callback continues the sync.
        if (mSysMessageFinishedCallback != null) {
            try {
                mSysMessageFinishedCallback.sysMessagesProcessed();
            } catch (Throwable t) {
                // A failure thrown by the continuation is turned into the batch's error path, so
                // the sync still posts a failure and releases its flag.
                Logger.error(TAG, "TW-ERROR: sysMessagesProcessed failed, resetting sync state: %s", String.valueOf(t));
                // Treat as a sys-message failure.
                mSysMessageFinishedCallback.sysMessagesProcessingError();
            }
        }
    }

    @Override
    public void didFailProcessingSysMessages() {
        Logger.error(TAG, "Sys messages processing failed!");
        // Forwards to the current batch callback; with none set the failure is only logged.
        if (mSysMessageFinishedCallback != null) {
            mSysMessageFinishedCallback.sysMessagesProcessingError();
        }
    }

    /**
     * Per-message notifications from the executor are not acted on here.
     */
    @Override
    public void notifySysMessages(IChat chat, ISysMessage sysMessage, boolean notify) {
    }

    @Override
    public void shouldForceResync() {
        // Only records the request; dispatchFeedSyncSuccess forwards it after the next successful
        // sync.
        mShouldForceResync = true;
    }
}
