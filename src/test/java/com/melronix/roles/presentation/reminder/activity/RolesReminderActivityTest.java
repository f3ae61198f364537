package com.melronix.roles.presentation.reminder.activity;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.test.platform.app.InstrumentationRegistry;

import com.melronix.backend.api.ApiRoles;
import com.melronix.core.store.LocalDataStore;
import com.melronix.messenger.R;
import com.melronix.messenger.main.MainActivity;
import com.melronix.roles.data.datasource.RolesDataSource;
import com.melronix.testing.ComposeTree;
import com.melronix.testing.CrashReportingOff;
import com.melronix.testing.MainScreen;
import com.melronix.testing.PlainDatabaseFactory;
import com.melronix.testing.SignedIn;
import com.melronix.testing.StandIn;
import com.melronix.testing.Views;
import com.melronix.twandroid.Melronix;

import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import unnamed.RolesResult;

/**
 * Roles: the roles reminder picks one's roles: from the Roles page's add button the user joins the open role
 * "Dispatch" and leaves it again (the server's roles change); "Remind me later" puts the reminder off.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {PlainDatabaseFactory.class, CrashReportingOff.class},
        instrumentedPackages = {"net.zetetic.database.sqlcipher", "com.google.firebase.crashlytics", "com.melronix.messenger.Application"})
public class RolesReminderActivityTest {

    @Test
    public void theRolesAddButtonJoinsAndLeavesAnOpenRole() throws Exception {
        InstrumentationRegistry.getInstrumentation().setInTouchMode(true);
        MainActivity activity = MainScreen.alicesDirectory();
        ComposeTree.click("Roles");
        ComposeTree.await("Dispatch");

        // the add button, "Select role", Dispatch, Done: Alice joins
        Views.tap(activity.getWindow().getDecorView(), activity.getString(R.string.select_role));
        Intent reminder = MainScreen.awaitStarted("the role picker", activity, RolesReminderActivity.class);
        pickDispatch(reminder);
        StandIn.await("Alice in Dispatch on the server", () -> dispatchMembers().contains("101") ? true : null);

        // once more: Dispatch unpicked, Done: Alice leaves
        pickDispatch(reminder);
        StandIn.await("Alice out of Dispatch on the server", () -> dispatchMembers().contains("101") ? null : true);
    }

    @Test
    public void remindMeLaterPutsTheReminderOff() throws Exception {
        StandIn.start();
        Melronix melronix = StandIn.initializedCore();
        SignedIn.signedIn(melronix, "alice@melronix.test", "alice-secret-1");
        LocalDataStore store = new LocalDataStore(RuntimeEnvironment.getApplication());
        store.setLastRolesReminderTimestamp(0L);

        // as the main screen's RolesReminder event opens it
        RolesReminderActivity screen = Robolectric.buildActivity(RolesReminderActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), RolesReminderActivity.class)).setup().get();
        ComposeTree.click("Remind me later");

        StandIn.await("the reminder closed", () -> screen.isFinishing() ? true : null);
        assertTrue(store.getLastRolesReminderTimestamp() > 0L);
    }

    /** The reminder: "Select role", a tap on Dispatch in the picker, Done; the reminder closes (and goes, as finished ones do). */
    private static void pickDispatch(Intent reminder) {
        ActivityController<RolesReminderActivity> controller = Robolectric.buildActivity(RolesReminderActivity.class, reminder).setup();
        RolesReminderActivity screen = controller.get();
        ComposeTree.click("Select role");
        // the picker's row of Dispatch, the last one shown (over the Roles page's)
        ComposeTree.await("Done");
        ComposeTree.click("Dispatch");
        ComposeTree.click("Done");
        StandIn.await("the reminder closed", () -> screen.isFinishing() ? true : null);
        controller.pause().stop().destroy();
    }

    /** The members of Dispatch (201) as the server gives the roles. */
    private static List<String> dispatchMembers() {
        RolesDataSource roles = new RolesDataSource(Melronix.getBackend().createRetrofit().create(ApiRoles.class),
                Melronix.getDataStore(), Melronix.getInstance().getUsersHandler(), new LocalDataStore(RuntimeEnvironment.getApplication()));
        try {
            RolesResult result = (RolesResult) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                    (scope, continuation) -> roles.getRoles(continuation));
            return result.getRoles().stream().filter(r -> r.id.equals("201")).findFirst().get().memberIds;
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }
}
