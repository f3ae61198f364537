// Library-internal cases moved out of unnamed.DispatchingCallback: copies of media3 subtitle sample output (accept, mode 13) and CameraX completer attachments (attachCompleter modes 1, 15, 16: RequestCompleteListener, SettableFuture, SurfaceOutputImpl close) that no compiled code constructs; they stay out of the build (README).
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import androidx.activity.result.ActivityResult;
import androidx.appcompat.widget.SearchView;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.crashlytics.internal.CrashlyticsRemoteConfigListener;
import com.google.firebase.crashlytics.internal.RemoteConfigDeferredProxy;
import com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;
import com.melronix.core.ChatsHandler;
import com.melronix.core.FeedSyncHandler;
import com.melronix.core.TriConsumer;
import com.melronix.core.backend.ILinkPreview;
import com.melronix.core.entities.IAttachment;
import com.melronix.core.entities.IMessage;
import com.melronix.core.entities.ITextMessage;
import com.melronix.core.utils.Logger;
import com.melronix.messenger.ResendMessageWorker;
import com.melronix.messenger.inbox.ShareWithActivity;
import com.melronix.messenger.settings.ThirdPartyLibsActivity;
import com.melronix.messenger.settings.UserSessionsActivity;
import com.melronix.sync.domain.usecase.IncrementalSyncUseCase;
import com.melronix.sync.domain.usecase.InitialSyncUseCase;
import com.melronix.sync.domain.usecase.ProcessSysMessagesUseCase;
import com.melronix.sync.domain.usecase.SyncReactionsUseCase;
import com.melronix.twandroid.Melronix;
import java.lang.invoke.VarHandle;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Consumer;
import okhttp3.Call;
import okhttp3.EventListener;
import okhttp3.internal.Util;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.concurrent.futures.CallbackToFutureAdapter;

final class DispatchingCallbackCases {
    /**
     * invoke selects a body by label. Labels 1, 15 and 16 store the shared completer into the
     * object in obj and return a descriptive string. Label 2 settles the completer itself and
     * returns the result of that call. Unmatched labels return null.
     */
    Object invoke(int label) {
        switch (label) {
            case 13:
                SampleQueueWriter writer = (SampleQueueWriter) obj2;
                TimeRange timeRange = (TimeRange) obj;
                // getClass() is used as a null check: a null writer throws NullPointerException
                // before any sample is built.
                writer.getClass();
                long time = timeRange.startTime;
                // The payload is encoded together with the range's duration. The sample keeps only
                // startTime as its time.
                byte[] encoded = RetryCounter.encode(timeRange.payload, timeRange.duration);
                TimedSample sample = new TimedSample();
                sample.time = time;
                sample.data = encoded;
                // The store-store fence orders the writes to time and data before the sample is
                // published into writer.samples. A thread that finds the sample in the list
                // therefore sees both fields set.
                VarHandle.storeStoreFence();
                // Every sample is appended to samples. The check below only decides whether it is
                // also output immediately.
                writer.samples.add(sample);
                long limit = writer.outputStartTime;
                // A sample is output when outputStartTime holds the sentinel constant or the range
                // ends at or after the limit. For example, with limit 5000, endTime 4999 is stored
                // only, while endTime 5000 is also output.
                if (limit == -9223372036854775807L || timeRange.endTime >= limit) {
                    writer.output(sample);
                    return;
                }
                return;
            case 1: {
                CompletionRequestListener listener = (CompletionRequestListener) obj;
                // The completer is kept on the listener, which can settle it later. The returned
                // string embeds the listener's toString and serves only as a label.
                listener.completer = completer;
                return "RequestCompleteListener[" + listener + "]";
            }
            case 15: {
                SettableResult settableResult = (SettableResult) obj;
                // The settable object now owns the completer. The label string includes its
                // identity hash code.
                settableResult.completer = completer;
                return "SettableFuture hashCode: " + settableResult.hashCode();
            }
            case 16:
                ((ResourceCloser) obj).closeCompleter = completer;
                // Only the closeCompleter field is assigned here; nothing is closed yet.
                return "SurfaceOutputImpl close future complete";
            case 2: {
                ResendMessageWorker resendMessageWorker = (ResendMessageWorker) obj;
                Logger.trace("ResendMessageWorker", "Worker started");
                Object result;
                // Without authentication the completer is cancelled at once, and the chat and
                // message ids are never read.
                if (!Melronix.isAuthenticated()) {
                    completer.setCancelled();
                    result = "Cancelled resend: user is not authenticated";
                } else {
                    String chatId = resendMessageWorker.chatId;
                    String messageId = resendMessageWorker.messageId;
                    // Both ids are required. If either is null, each missing id is logged
                    // separately and the work is cancelled.
                    if (chatId != null && messageId != null) {
                        ChatsHandler chatsHandler = Melronix.getInstance().getChatsHandler();
                        String defaultReplyId = null;
                        // A null ChatsHandler is treated the same as an unknown chat: an error is
                        // logged and the work is cancelled.
                        if ((chatsHandler != null ? chatsHandler.getChat(chatId) : null) != null) {
                            ITextMessage message = (ITextMessage) chatsHandler.getMessageById(messageId);
                            // Only a message whose status is FAILED is resent. A missing message
                            // or any other status is logged as a warning and still completes with
                            // WorkResult.create(), the same outcome as a resend, not a
                            // cancellation.
                            if ((message != null ? message.getMessageStatus() : null)
                                    == IMessage.MessageStatus.FAILED) {
                                IMessage replyToMessage = message.getReplyToMessage();
                                // When there is no reply-to message, defaultReplyId, which is
                                // null, is passed instead.
                                String replyToId = replyToMessage != null ? replyToMessage.getMessageId() : defaultReplyId;
                                ILinkPreview linkPreview = message.getLinkPreview();
                                Context appContext = resendMessageWorker.appContext;
                                appContext.getClass();
                                String text = message.getText();
                                List<IAttachment> attachments = message.getAttachments();
                                attachments.getClass();
                                // The text sent is built from the message text plus the first
                                // attachment. When the attachment list is empty, firstOrNull
                                // supplies null. The reply id, link preview and mentions are taken
                                // from the stored message.
                                chatsHandler.resendMessage(message, replyToId, false, linkPreview,
                                        AttachmentTextFormatter.format(appContext, text, (IAttachment) CollectionJoiner.firstOrNull(attachments)),
                                        message.getMentionsList());
                                result = completer.set(WorkResult.create());
                            } else {
                                Logger.warn("ResendMessageWorker", "message has not failed sent %s", messageId);
                                result = completer.set(WorkResult.create());
                            }
                        } else {
                            Logger.error("ResendMessageWorker", "unknown chat %s", chatId);
                            result = completer.setCancelled();
                        }
                    } else {
                        if (chatId == null) {
                            Logger.error("ResendMessageWorker", "chat id is null");
                        }
                        if (messageId == null) {
                            Logger.error("ResendMessageWorker", "message id is null");
                        }
                        result = completer.setCancelled();
                    }
                }
                return result;
            }
            case 6:
                // Time, data and the reader's outputs are forwarded unchanged to
                // CaptionUtil.consume.
                CaptionUtil.consume(time, data, reader.outputs);
                return;
        }
        return null;
    }

    // Roles of unnamed.DispatchingCallback that only library copies use or that are dead duplicates
    // (constructed kinds: 7 VoiceMessagePlayer, 17/18/19 Melronix sync triggers (run), 21 MelronixMapView, 22 CallbackWrapper):
    // Deferred.DeferredHandler + handle (Crashlytics remote config), Continuation + then (Crashlytics session reporting),
    // CallbackToFutureAdapter.Resolver + attachCompleter (CameraX TextureView), GuardedWork/TransactionWork + execute
    // (Firebase transport SQLite store), CursorMapper/ResultMapper + apply (same store), EventListener.Factory + create
    // (okhttp Util), handleEvent (media3 CEA captions), applyChange (Compose Snapshot apply observers), TriConsumer + accept/3
    // (dead duplicate of Melronix's own lambda calling dispatchSysMessages, which FeedSyncHandler now gets).
    static final class Roles {

    @Override
    public Object then(Task task) {
        // The call delegates to SessionReportingCoordinator.b with the target and the finished
        // task, and its value becomes the continuation result.
        return SessionReportingCoordinator.b((SessionReportingCoordinator) this.target, task);
    }
    @Override
    public Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        // Every mode reaches the default branch, which parks the completer in nextFrameCompleter
        // and returns a fixed tag.
        int i = this.mode;
        Object obj = this.target;
        switch (i) {
            default:
                ((TextureViewController) obj).nextFrameCompleter.set(completer);
                return "textureViewImpl_waitForNextFrame";
        }
    }
    @Override
    public Object execute() {
        EventStore store = (EventStore) ((StoreHolder) this.target).store;
        SQLiteDatabase database = store.getDatabase();
        // The delete and the update run in one transaction. If either statement throws,
        // setTransactionSuccessful is skipped and endTransaction rolls both back, so dropped-event
        // rows are never cleared without the upload time being stamped.
        database.beginTransaction();
        try {
            database.compileStatement("DELETE FROM log_event_dropped").execute();
            // The store clock's current time is concatenated into the SQL text rather than bound
            // as a parameter.
            database.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + store.clock.getTime())
                    .execute();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
        return null;
    }
    @Override
    public void handle(Provider provider) {
        // The target listener and the now-available provider are handed to
        // RemoteConfigDeferredProxy.a.
        RemoteConfigDeferredProxy.a((CrashlyticsRemoteConfigListener) this.target, provider);
    }
    @Override
    public void handleEvent(long time, ParsableBytes data) {
        // Every mode falls into the default branch, which feeds the data into the reader's
        // outputs.
        int i = this.mode;
        CaptionReader reader = (CaptionReader) this.target;
        switch (i) {
            default:
                CaptionUtil.consumeData(time, data, reader.outputs);
                return;
        }
    }
    public void applyChange() {
        Function2 function2 = (Function2) this.target;
        // Reading applyObservers and assigning the result of plus both happen under
        // Snapshots.lock. Two threads adding observers cannot interleave and lose one of the
        // additions.
        synchronized (Snapshots.lock) {
            Snapshots.applyObservers = CollectionJoiner.plus((Iterable) Snapshots.applyObservers, function2);
        }
    }
    @Override
    public void accept(Object obj, Object obj2, Object obj3) {
        // The three untyped arguments are cast to the List, Boolean and Runnable that
        // dispatchSysMessages expects, with the use case from target.
        Melronix.dispatchSysMessages((ProcessSysMessagesUseCase) this.target, (List) obj, (Boolean) obj2, (Runnable) obj3);
    }
    @Override
    public Object apply(Object obj) {
        HashMap hashMap = (HashMap) this.target;
        Cursor cursor = (Cursor) obj;
        // The cursor is read until exhausted: column 0 is the event id, column 1 the name and
        // column 2 the value. Rows are grouped into one set per id. For example, rows (7,a,1),
        // (7,b,2) and (9,a,3) leave key 7 with two entries and key 9 with one.
        while (cursor.moveToNext()) {
            long eventId = cursor.getLong(0);
            Set set = (Set) hashMap.get(eventId);
            // A set is created and stored only on the first row for an id; later rows reuse it.
            if (set == null) {
                set = new HashSet();
                hashMap.put(eventId, set);
            }
            String string = cursor.getString(1);
            String string2 = cursor.getString(2);
            EventMetadata metadata = new EventMetadata();
            metadata.name = string;
            metadata.value = string2;
            // The fence orders the name and value writes before the metadata object is published
            // into the set.
            VarHandle.storeStoreFence();
            set.add(metadata);
        }
        // The grouped result lives in the target map, so the mapper itself returns null.
        return null;
    }
    @Override
    public EventListener create(Call call) {
        // Listener creation for each call is delegated to Util.a with the wrapped target listener.
        return Util.a((EventListener) this.target, call);
    }
    }

    // Other-version roles of unnamed.DispatchingCallback that no constructed kind is used as, naming classes
    // that exist nowhere: ResultListener + onResult (ViewRefreshTarget/ViewIdHolder/RefreshableView), ValueConsumer + accept
    // (TimeRangeHandler/TimeRange), SearchView.OnCloseListener + onClose (SearchController). The `implements CallbackAction`
    // entry is dropped: unnamed.CallbackAction is a Modifier.Node class (another meaning), and no method here belongs to it.
    static final class OtherVersionRoles {

    @Override
    public void onResult(ViewLookup lookup) {
        ViewIdHolder holder = (ViewRefreshTarget) this.target;
        // A null lookup does nothing. A view found under the holder's id is refreshed only if it
        // is a RefreshableView.
        if (lookup != null) {
            View view = lookup.findView(holder.viewId);
            if (view instanceof RefreshableView) {
                ((RefreshableView) view).refresh();
            }
        }
    }
    @Override
    public void accept(Object obj) {
        // All modes reach the default branch, which hands the casted TimeRange to the target
        // handler.
        int i = this.mode;
        Object obj2 = this.target;
        switch (i) {
            default:
                ((TimeRangeHandler) obj2).handle((TimeRange) obj);
                return;
        }
    }
    @Override
    public boolean onClose() {
        SearchController.onSearchClosed((SearchController) this.target);
        // Returning false leaves SearchView's default close behaviour, clearing the query and
        // collapsing, in place after onSearchClosed runs.
        return false;
    }
    }
}
