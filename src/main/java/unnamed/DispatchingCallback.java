/*
 * One callback object that implements several unrelated callback interfaces; mode picks the
 * behaviour, and target holds the object acted on. As a sync trigger, run passes its consumer to
 * an initial sync in mode 17, an incremental sync in mode 18, or a reaction sync otherwise.
 * execute3 finishes either the third-party libraries screen or the user sessions screen.
 * onActivityResult ignores mode and hands the result to the share screen. Each branch casts
 * target, so target must already hold the type that the mode and the called method expect.
 */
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

public final class DispatchingCallback implements androidx.activity.result.ActivityResultCallback, FeedSyncHandler.ISyncTrigger, ResultCallback, Task3 {
    /**
     * Untyped on purpose: its expected class depends on both mode and the method called, and a
     * mismatch only surfaces as a ClassCastException at the cast.
     */
    public Object target;
    public final int mode;

    public DispatchingCallback(int mode) {
        this.mode = mode;
    }











    @Override
    public void run(Consumer consumer) {
        int mode = this.mode;
        Object target = this.target;
        switch (mode) {
            // Modes 17 and 18 start their use cases through startAsync with the consumer; every
            // other mode value falls through to the reaction sync, which is invoked directly.
            case 17:
                ((InitialSyncUseCase) target).startAsync(consumer);
                return;
            case 18:
                ((IncrementalSyncUseCase) target).startAsync(consumer);
                return;
            default:
                ((SyncReactionsUseCase) target).invoke(consumer);
                return;
        }
    }


    @Override
    public void execute3() {
        int mode = this.mode;
        Object target = this.target;
        // Mode 25 finishes the third-party libraries activity; any other mode treats target as the
        // user sessions activity.
        switch (mode) {
            case 25:
                ((ThirdPartyLibsActivity) target).finish();
                return;
            default:
                ((UserSessionsActivity) target).finish();
                return;
        }
    }

    @Override
    public void onActivityResult(Object result) {
        // Unlike the other callbacks, this one never checks mode and always treats target as the
        // share activity.
        ShareWithActivity shareWithActivity = (ShareWithActivity) this.target;
        ShareWithActivity.Companion companion = ShareWithActivity.Companion;
        // -1 is Activity.RESULT_OK, so cancelled or other results leave the share screen
        // untouched.
        if (((ActivityResult) result).getResultCode() == -1) {
            shareWithActivity.handleIntent();
        }
    }

}
