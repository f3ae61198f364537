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

/**
 * One callback class for many interfaces: target holds the object each call acts on, and mode
 * picks the branch inside the methods that have more than one case.
 */
public final class DispatchingCallback implements Deferred.DeferredHandler, CallbackAction, GuardedWork, ResultListener, SearchView.OnCloseListener, TransactionWork, Continuation, ResultCallback4, ValueConsumer, FeedSyncHandler.ISyncTrigger, TriConsumer, CursorMapper, ResultMapper, ResultCallback, Task3, CallbackToFutureAdapter.Resolver, EventListener.Factory {
    public Object target;
    public final int mode;

    public DispatchingCallback(int i) {
        this.mode = i;
    }

    @Override
    public void onResult(ViewLookup lookup) {
        ViewIdHolder holder = (ViewRefreshTarget) this.target;
        // A null lookup is ignored; the view is refreshed only when it is a RefreshableView.
        if (lookup != null) {
            View view = lookup.findView(holder.viewId);
            if (view instanceof RefreshableView) {
                ((RefreshableView) view).refresh();
            }
        }
    }

    @Override
    public void accept(Object obj) {
        int i = this.mode;
        Object obj2 = this.target;
        switch (i) {
            default:
                ((TimeRangeHandler) obj2).handle((TimeRange) obj);
                return;
        }
    }

    @Override
    public Object then(Task task) {
        return SessionReportingCoordinator.b((SessionReportingCoordinator) this.target, task);
    }

    /**
     * Each branch stores or uses the completer, then returns a label that describes the future.
     */
    @Override
    public Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        int i = this.mode;
        Object obj = this.target;
        switch (i) {
            default:
                ((TextureViewController) obj).nextFrameCompleter.set(completer);
                return "textureViewImpl_waitForNextFrame";
        }
    }

    @Override
    public boolean onClose() {
        SearchController.onSearchClosed((SearchController) this.target);
        return false;
    }

    @Override
    public Object execute() {
        EventStore store = (EventStore) ((StoreHolder) this.target).store;
        SQLiteDatabase database = store.getDatabase();
        // Both statements run in one transaction: the dropped-event rows are cleared and the
        // upload time is stamped together, or neither happens.
        database.beginTransaction();
        try {
            database.compileStatement("DELETE FROM log_event_dropped").execute();
            // The clock value is a long put straight into the SQL, so it cannot inject text.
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
        RemoteConfigDeferredProxy.a((CrashlyticsRemoteConfigListener) this.target, provider);
    }

    @Override
    public void handleEvent(long time, ParsableBytes data) {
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
        // The observer list is replaced by a new list under the lock, not changed in place, so
        // readers keep seeing a consistent list.
        synchronized (Snapshots.lock) {
            Snapshots.applyObservers = CollectionJoiner.plus((Iterable) Snapshots.applyObservers, function2);
        }
    }

    @Override
    public void accept(Object obj, Object obj2, Object obj3) {
        Melronix.dispatchSysMessages((ProcessSysMessagesUseCase) this.target, (List) obj, (Boolean) obj2, (Runnable) obj3);
    }

    @Override
    public void run(Consumer consumer) {
        int i = this.mode;
        Object obj = this.target;
        switch (i) {
            case 17:
                ((InitialSyncUseCase) obj).startAsync(consumer);
                return;
            case 18:
                ((IncrementalSyncUseCase) obj).startAsync(consumer);
                return;
            default:
                ((SyncReactionsUseCase) obj).invoke(consumer);
                return;
        }
    }

    @Override
    public Object apply(Object obj) {
        HashMap hashMap = (HashMap) this.target;
        Cursor cursor = (Cursor) obj;
        // Groups the cursor rows by event id (column 0) into sets of name/value metadata (columns
        // 1 and 2). A set is created the first time an event id is seen.
        while (cursor.moveToNext()) {
            long eventId = cursor.getLong(0);
            Set set = (Set) hashMap.get(eventId);
            if (set == null) {
                set = new HashSet();
                hashMap.put(eventId, set);
            }
            String string = cursor.getString(1);
            String string2 = cursor.getString(2);
            EventMetadata metadata = new EventMetadata();
            metadata.name = string;
            metadata.value = string2;
            VarHandle.storeStoreFence();
            set.add(metadata);
        }
        return null;
    }

    @Override
    public void finishActivity() {
        int i = this.mode;
        Object obj = this.target;
        switch (i) {
            case 25:
                ((ThirdPartyLibsActivity) obj).finish();
                return;
            default:
                ((UserSessionsActivity) obj).finish();
                return;
        }
    }

    @Override
    public void onActivityResult(Object obj) {
        ShareWithActivity shareWithActivity = (ShareWithActivity) this.target;
        ShareWithActivity.Companion companion = ShareWithActivity.Companion;
        // -1 is Activity.RESULT_OK; any other result is ignored.
        if (((ActivityResult) obj).getResultCode() == -1) {
            shareWithActivity.handleIntent();
        }
    }

    @Override
    public EventListener create(Call call) {
        return Util.a((EventListener) this.target, call);
    }
}
