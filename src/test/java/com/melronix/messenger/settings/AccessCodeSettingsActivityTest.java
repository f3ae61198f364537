package com.melronix.messenger.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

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
import com.melronix.testing.Views;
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
 * App lock: the settings tab's "Access code settings" row opens the access code settings, whose "Access code"
 * switch sets a code (entered, then confirmed); when the app comes back to the front after the interval the access code dialog asks for
 * it, refuses a wrong code and unlocks with the right one. With a code set, the row asks for it before the settings
 * open, and the interval picked there keeps the lock away while the app comes back within it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp", shadows = {PlainDatabaseFactory.class, CrashReportingOff.class},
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
        Views.tap(main.get().getWindow().getDecorView(), "Settings");
        while (shadowOf(main.get()).getNextStartedActivity() != null) { } // what the main screen opened before
        Views.tap(main.get().getWindow().getDecorView(), "Access code settings");
        Intent open = shadowOf(main.get()).getNextStartedActivity();
        assertEquals(AccessCodeSettingsActivity.class.getName(), open.getComponent().getClassName());

        ActivityController<AccessCodeSettingsActivity> screen = Robolectric.buildActivity(AccessCodeSettingsActivity.class, open).setup();
        AccessCodeSettingsActivity settings = screen.get();
        assertFalse(Views.textView(settings.getWindow().getDecorView(), "Change access code").isEnabled());
        // the switch of the "Access code" row
        Views.tap(settings.accessCodeSwitch.switchView);
        assertEquals("Access code", settings.accessCodeSwitch.labelView.getText().toString());
        DialogFragment setDialog = StandIn.await("the set dialog", () -> dialog(settings, "settings_access_code"));
        type(setDialog, "Enter new PIN", "1234");
        type(setDialog, "Confirm new PIN", "1234");
        StandIn.await("the code's confirmation", () -> setDialog.isAdded() ? null : Boolean.TRUE);
        assertTrue(melronix.getPermissionsHandler().isUserAccessCodeEnabled());
        assertTrue(settings.accessCodeSwitch.getChecked());
        assertTrue(settings.changeAccessCodeButton.isEnabled());
        Views.tap(settings.getWindow().getDecorView(), "Back");
        assertTrue(settings.isFinishing());
        screen.pause().stop().destroy();

        // the app goes to the background, and comes back after the interval (a second by default): it is locked
        main.pause().stop();
        StandIn.await("the app in the background", () -> com.melronix.messenger.Application.inBackground ? Boolean.TRUE : null);
        Thread.sleep(1100);
        main.start().resume();
        DialogFragment lock = StandIn.await("the lock", () -> dialog(main.get(), "fragment_access_code"));
        type(lock, "Enter access code", "9999");
        assertTrue(lock.isAdded());
        assertFalse(BaseActivity.accessCodeHandled);
        Thread.sleep(600);
        type(lock, "Enter access code", "1234");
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
        type(StandIn.await("the lock at the start", () -> dialog(main.get(), "fragment_access_code")), "Enter access code", "2580");
        StandIn.await("the unlock", () -> BaseActivity.accessCodeHandled ? Boolean.TRUE : null);

        // the settings row asks for the code again: a wrong one keeps the settings shut
        Views.tap(main.get().getWindow().getDecorView(), "Settings");
        while (shadowOf(main.get()).getNextStartedActivity() != null) { } // what the main screen opened before
        Views.tap(main.get().getWindow().getDecorView(), "Access code settings");
        DialogFragment ask = StandIn.await("the code dialog", () -> dialog(main.get(), "settings_fragment_access_code"));
        type(ask, "Enter access code", "1111");
        assertNull(shadowOf(main.get()).getNextStartedActivity());
        Thread.sleep(600);
        type(ask, "Enter access code", "2580");
        Intent open = StandIn.await("the settings", () -> shadowOf(main.get()).getNextStartedActivity());
        assertEquals(AccessCodeSettingsActivity.class.getName(), open.getComponent().getClassName());

        // the interval row's dialog: "After 15 minutes"
        AccessCodeSettingsActivity settings = Robolectric.buildActivity(AccessCodeSettingsActivity.class, open).setup().get();
        assertTrue(settings.accessCodeSwitch.getChecked());
        Views.tap(settings.getWindow().getDecorView(), "Ask for the access code");
        AlertDialog intervals = StandIn.await("the interval dialog", () -> {
            DialogFragment shown = (DialogFragment) settings.getSupportFragmentManager()
                    .findFragmentByTag(SettingsAccessCodeIntervalDialog.SETTINGS_ACCESS_CODE_INTERVAL_DIALOG_TAG);
            return shown != null ? (AlertDialog) shown.getDialog() : null;
        });
        Views.tap(intervals.getWindow().getDecorView(), "After 15 minutes");
        assertEquals("After 15 minutes", settings.accessCodeInterval.labelView.getText().toString());
        Views.tap(settings.getWindow().getDecorView(), "Back");

        // away and back within the interval: no lock
        main.pause().stop();
        StandIn.await("the app in the background", () -> com.melronix.messenger.Application.inBackground ? Boolean.TRUE : null);
        Thread.sleep(1100);
        main.start().resume();
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        assertNull(main.get().getSupportFragmentManager().findFragmentByTag("fragment_access_code"));
    }

    @Test
    public void afterTwoWrongCodesTheLockRefusesEvenTheRightOneAndClosesTheApp() throws Exception {
        Melronix melronix = StandIn.initializedCore();
        melronix.configureBackend();
        assertNull(StandIn.logIn(melronix.getSignupHandler(), "bob@melronix.test", "bob-secret-2"));
        SignedIn.firebase();
        SignedIn.syncAsTheSignupDoes();
        melronix.setAccessCode("2580");
        Thread.sleep(1100);
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        DialogFragment lock = StandIn.await("the lock at the start", () -> dialog(main.get(), "fragment_access_code"));
        EditText field = lock.getView().findViewById(R.id.edit_access_code);

        // two wrong codes, each cleared half a second later, then the right one: too many tries, the app closes locked
        type(lock, "Enter access code", "1111");
        StandIn.await("the entry's reset", () -> field.length() == 0 ? Boolean.TRUE : null);
        type(lock, "Enter access code", "2222");
        StandIn.await("the entry's reset", () -> field.length() == 0 ? Boolean.TRUE : null);
        type(lock, "Enter access code", "2580");
        View error = Views.window("You entered a wrong PIN too many times.");
        assertFalse(BaseActivity.accessCodeHandled);
        assertTrue(lock.isAdded());
        Views.tap(error, "OK");
        assertTrue(main.get().isFinishing());
        assertFalse(BaseActivity.accessCodeHandled);
    }

    private static DialogFragment dialog(FragmentActivity screen, String tag) {
        DialogFragment dialog = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag(tag);
        return dialog != null && dialog.getView() != null ? dialog : null;
    }

    /** Types a code into the field of the dialog that asks for it with the prompt, as the keyboard does. */
    private static void type(DialogFragment dialog, String prompt, String code) {
        StandIn.await("\"" + prompt + "\"", () -> Views.textView(dialog.getView(), prompt));
        EditText field = dialog.getView().findViewById(R.id.edit_access_code);
        assertTrue("PIN".contentEquals(field.getHint()) && field.isShown() && field.getHeight() > 0);
        field.setText("");
        field.append(code);
        StandIn.await("the entry", () -> Boolean.TRUE);
    }
}
