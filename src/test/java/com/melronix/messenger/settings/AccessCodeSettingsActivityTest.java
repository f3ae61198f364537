package com.melronix.messenger.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.google.firebase.FirebaseApp;
import com.melronix.messenger.R;
import com.melronix.messenger.base.BaseActivity;
import com.melronix.messenger.main.MainActivity;
import com.melronix.testing.CrashReportingOff;
import com.melronix.testing.PlainDatabaseFactory;
import com.melronix.testing.SignedIn;
import com.melronix.testing.StandIn;
import com.melronix.twandroid.Melronix;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * App lock (job 6): the settings tab's access code row opens the access code settings, whose switch sets a code
 * (entered, then confirmed); when the app comes back to the front after the interval the access code dialog asks for
 * it, refuses a wrong code and unlocks with the right one. With a code set, the row asks for it before the settings
 * open, and the interval picked there keeps the lock away while the app comes back within it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {PlainDatabaseFactory.class, CrashReportingOff.class},
        instrumentedPackages = {"net.zetetic.database.sqlcipher", "com.google.firebase.crashlytics", "com.melronix.messenger.Application"})
public class AccessCodeSettingsActivityTest {

    @BeforeClass
    public static void startStandIn() throws Exception {
        StandIn.start();
    }

    @Before
    public void aFreshProcess() {
        // what the class's other test left in this JVM
        FirebaseApp.clearInstancesForTest();
        com.melronix.messenger.Application.wasStopped = true;
        BaseActivity.accessCodeHandled = false;
    }

    @Test
    public void theSwitchSetsACodeThatTheLockThenAsksFor() throws Exception {
        Melronix melronix = StandIn.initializedCore();
        melronix.configureBackend();
        assertNull(StandIn.logIn(melronix.getSignupHandler(), "bob@melronix.test", "bob-secret-2"));
        SignedIn.firebase();
        SignedIn.syncAsTheSignupDoes();
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        main.get().bottomNavigation.findViewById(R.id.item_settings).performClick();
        View row = StandIn.await("the settings tab", () -> main.get().findViewById(R.id.access_code_settings));
        while (shadowOf(main.get()).getNextStartedActivity() != null) { } // what the main screen opened before
        row.performClick();
        Intent open = shadowOf(main.get()).getNextStartedActivity();
        assertEquals(AccessCodeSettingsActivity.class.getName(), open.getComponent().getClassName());

        ActivityController<AccessCodeSettingsActivity> screen = Robolectric.buildActivity(AccessCodeSettingsActivity.class, open).setup();
        AccessCodeSettingsActivity settings = screen.get();
        assertFalse(settings.changeAccessCodeButton.isEnabled());
        tap(settings.accessCodeSwitch.switchView);
        DialogFragment setDialog = StandIn.await("the set dialog", () -> dialog(settings, "settings_access_code"));
        type(setDialog, "1234");
        type(setDialog, "1234");
        StandIn.await("the code's confirmation", () -> setDialog.isAdded() ? null : Boolean.TRUE);
        assertTrue(melronix.getPermissionsHandler().isUserAccessCodeEnabled());
        assertTrue(settings.accessCodeSwitch.getChecked());
        assertTrue(settings.changeAccessCodeButton.isEnabled());
        settings.findViewById(R.id.toolbar).findViewById(R.id.back_icon).performClick();
        assertTrue(settings.isFinishing());
        screen.pause().stop().destroy();

        // the app goes to the background, and comes back after the interval (a second by default): it is locked
        main.pause().stop();
        StandIn.await("the app in the background", () -> com.melronix.messenger.Application.inBackground ? Boolean.TRUE : null);
        Thread.sleep(1100);
        main.start().resume();
        DialogFragment lock = StandIn.await("the lock", () -> dialog(main.get(), "fragment_access_code"));
        type(lock, "9999");
        assertTrue(lock.isAdded());
        assertFalse(BaseActivity.accessCodeHandled);
        Thread.sleep(600);
        type(lock, "1234");
        StandIn.await("the unlock", () -> BaseActivity.accessCodeHandled ? Boolean.TRUE : null);
        assertFalse(lock.isAdded());
    }

    @Test
    public void withACodeTheRowAsksForItAndThePickedIntervalKeepsTheLockAway() throws Exception {
        Melronix melronix = StandIn.initializedCore();
        melronix.configureBackend();
        assertNull(StandIn.logIn(melronix.getSignupHandler(), "bob@melronix.test", "bob-secret-2"));
        SignedIn.firebase();
        SignedIn.syncAsTheSignupDoes();
        melronix.setAccessCode("2580"); // as the set dialog stores it
        Thread.sleep(1100);
        // the app's start asks for the code
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        type(StandIn.await("the lock at the start", () -> dialog(main.get(), "fragment_access_code")), "2580");
        StandIn.await("the unlock", () -> BaseActivity.accessCodeHandled ? Boolean.TRUE : null);

        // the settings row asks for the code again: a wrong one keeps the settings shut
        main.get().bottomNavigation.findViewById(R.id.item_settings).performClick();
        View row = StandIn.await("the settings tab", () -> main.get().findViewById(R.id.access_code_settings));
        while (shadowOf(main.get()).getNextStartedActivity() != null) { } // what the main screen opened before
        row.performClick();
        DialogFragment ask = StandIn.await("the code dialog", () -> dialog(main.get(), "settings_fragment_access_code"));
        type(ask, "1111");
        assertNull(shadowOf(main.get()).getNextStartedActivity());
        Thread.sleep(600);
        type(ask, "2580");
        Intent open = StandIn.await("the settings", () -> shadowOf(main.get()).getNextStartedActivity());
        assertEquals(AccessCodeSettingsActivity.class.getName(), open.getComponent().getClassName());

        // the interval row's dialog: "After 15 minutes"
        AccessCodeSettingsActivity settings = Robolectric.buildActivity(AccessCodeSettingsActivity.class, open).setup().get();
        assertTrue(settings.accessCodeSwitch.getChecked());
        settings.accessCodeInterval.performClick();
        AlertDialog intervals = StandIn.await("the interval dialog", () -> {
            DialogFragment shown = (DialogFragment) settings.getSupportFragmentManager()
                    .findFragmentByTag(SettingsAccessCodeIntervalDialog.SETTINGS_ACCESS_CODE_INTERVAL_DIALOG_TAG);
            return shown != null ? (AlertDialog) shown.getDialog() : null;
        });
        ListView entries = intervals.getListView();
        assertEquals("After 15 minutes", entries.getAdapter().getItem(3));
        entries.performItemClick(entries.getAdapter().getView(3, null, entries), 3, 3);
        assertEquals("After 15 minutes", settings.accessCodeInterval.labelView.getText().toString());
        settings.findViewById(R.id.toolbar).findViewById(R.id.back_icon).performClick();

        // away and back within the interval: no lock
        main.pause().stop();
        StandIn.await("the app in the background", () -> com.melronix.messenger.Application.inBackground ? Boolean.TRUE : null);
        Thread.sleep(1100);
        main.start().resume();
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        assertNull(main.get().getSupportFragmentManager().findFragmentByTag("fragment_access_code"));
    }

    private static DialogFragment dialog(FragmentActivity screen, String tag) {
        DialogFragment dialog = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag(tag);
        return dialog != null && dialog.getView() != null ? dialog : null;
    }

    /** A finger's tap on the view. */
    private static void tap(View view) {
        shadowOf(Looper.getMainLooper()).idle();
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, 5, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 5, 5, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Types a code into the dialog's field, as the keyboard does. */
    private static void type(DialogFragment dialog, String code) {
        EditText field = dialog.getView().findViewById(R.id.edit_access_code);
        assertNotNull(field);
        field.setText("");
        field.append(code);
        StandIn.await("the entry", () -> Boolean.TRUE);
    }
}
