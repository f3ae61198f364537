package com.melronix.messenger.signup.syncdata;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelProvider;

import com.melronix.messenger.main.MainActivity;
import com.melronix.messenger.signup.SignupActivity;
import com.melronix.messenger.splash_screen.LoadingActivity;
import com.melronix.testing.CrashReportingOff;
import com.melronix.testing.PlainDatabaseFactory;
import com.melronix.testing.StandIn;
import com.melronix.twandroid.Melronix;

import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import unnamed.ContactsPermissionGranted;
import unnamed.NavigateToClassEvent;

/**
 * The sync (job 4): a signed-in user's sync screen, opened as BaseActivity.startSignupWithSync opens it, syncs contacts
 * and feed from the stand-in server and hands on to the main screen; the next start then opens the main screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {PlainDatabaseFactory.class, CrashReportingOff.class},
        instrumentedPackages = {"net.zetetic.database.sqlcipher", "com.google.firebase.crashlytics", "com.melronix.messenger.Application"})
public class SyncDataViewModelTest {

    @BeforeClass
    public static void startStandIn() throws Exception {
        StandIn.start();
    }

    @Test
    public void theSyncScreenSyncsThenTheAppStartsOnTheMainScreen() {
        StandIn.initializedCore();
        Melronix.getInstance().configureBackend();
        assertNull(StandIn.logIn(Melronix.getInstance().getSignupHandler(), "bob@melronix.test", "bob-secret-2"));
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS);

        Intent intent = new Intent(app, SignupActivity.class);
        intent.putExtra("START_SCREEN", 4);
        intent.putExtra("FORCE_SYNC", true);
        intent.putExtra("CLEAN_CONTACTS", false);
        intent.putExtra("BLOCK_20_CHAT_SYNC", false);
        SignupActivity activity = Robolectric.buildActivity(SignupActivity.class, intent).create().start().resume().get();
        SyncDataViewModel sync = new ViewModelProvider(activity).get(SyncDataViewModel.class);
        AtomicReference<NavigateToClassEvent> next = classEvent(sync.getEventFlow(), activity);
        // the sync screen's launched effect with the contacts permission granted
        sync.dispatchAction(new ContactsPermissionGranted(true));
        sync.dispatchAction(ContinueAction.INSTANCE);
        sync.dispatchAction(StartSyncAction.INSTANCE);

        assertEquals(MainActivity.class, StandIn.await("the end of the sync", next::get).getTargetClass());
        assertEquals(100, sync.getUiState().getValue().getProgressPercent());
        assertTrue(Melronix.getDataStore().isFirstSyncDone());

        LoadingActivity loading = Robolectric.buildActivity(LoadingActivity.class).setup().get();
        Intent started = StandIn.await("the first screen", () -> shadowOf(loading).getNextStartedActivity());
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
    }

    /** The screen-opening event the sync screen would collect from the view model's flow. */
    private static AtomicReference<NavigateToClassEvent> classEvent(Flow<?> events, LifecycleOwner screen) {
        AtomicReference<NavigateToClassEvent> found = new AtomicReference<>();
        FlowKt.launchIn(FlowKt.onEach(events, (event, continuation) -> {
            if (event instanceof NavigateToClassEvent) {
                found.set((NavigateToClassEvent) event);
            }
            return Unit.INSTANCE;
        }), LifecycleOwnerKt.getLifecycleScope(screen));
        return found;
    }
}
