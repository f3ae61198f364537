package com.melronix.messenger.settings;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.melronix.messenger.R;
import com.melronix.messenger.base.BaseActivity;
import com.melronix.testing.CrashReportingOff;
import com.melronix.testing.PlainDatabaseFactory;
import com.melronix.testing.StandIn;
import com.melronix.twandroid.Melronix;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * App lock (job 6): the access code settings switch sets a code (entered, then confirmed); when a screen of the app
 * comes back to the front the access code dialog asks for it, refuses a wrong code and unlocks with the right one.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {PlainDatabaseFactory.class, CrashReportingOff.class},
        instrumentedPackages = {"net.zetetic.database.sqlcipher", "com.google.firebase.crashlytics", "com.melronix.messenger.Application"})
public class AccessCodeSettingsActivityTest {

    @BeforeClass
    public static void startStandIn() throws Exception {
        StandIn.start();
    }

    @Test
    public void theSwitchSetsACodeThatTheLockThenAsksFor() throws Exception {
        StandIn.initializedCore();
        Melronix.getInstance().configureBackend();
        assertNull(StandIn.logIn(Melronix.getInstance().getSignupHandler(), "bob@melronix.test", "bob-secret-2"));

        AccessCodeSettingsActivity settings = Robolectric.buildActivity(AccessCodeSettingsActivity.class).setup().get();
        settings.accessCodeSwitch.switchView.setPressed(true);
        settings.accessCodeSwitch.switchView.setChecked(true);
        DialogFragment setDialog = StandIn.await("the set dialog", () -> dialog(settings, "settings_access_code"));
        type(setDialog, "1234");
        type(setDialog, "1234");
        StandIn.await("the code's confirmation", () -> setDialog.isAdded() ? null : Boolean.TRUE);
        assertTrue(Melronix.getInstance().getPermissionsHandler().isUserAccessCodeEnabled());

        // the next screen that comes to the front after the interval is locked
        Thread.sleep(1100);
        AccessCodeSettingsActivity next = Robolectric.buildActivity(AccessCodeSettingsActivity.class).setup().get();
        DialogFragment lock = StandIn.await("the lock", () -> dialog(next, "fragment_access_code"));
        type(lock, "9999");
        assertTrue(lock.isAdded());
        assertFalse(BaseActivity.accessCodeHandled);
        Thread.sleep(600);
        type(lock, "1234");
        StandIn.await("the unlock", () -> BaseActivity.accessCodeHandled ? Boolean.TRUE : null);
        assertFalse(lock.isAdded());
    }

    private static DialogFragment dialog(FragmentActivity screen, String tag) {
        DialogFragment dialog = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag(tag);
        return dialog != null && dialog.getView() != null ? dialog : null;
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
