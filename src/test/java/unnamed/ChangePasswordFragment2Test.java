package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.google.firebase.FirebaseApp;
import com.melronix.messenger.R;
import com.melronix.messenger.main.MainActivity;
import com.melronix.messenger.profile.EditThisProfileActivity;
import com.melronix.messenger.settings.ChangePasswordActivity;
import com.melronix.messenger.settings.ChangePasswordPinActivity;
import com.melronix.testing.ComposeTree;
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
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;

/**
 * Password change: the backend's answer 419 to the settings tab's user info request opens the forced change
 * dialog on the main screen; a wrong old password is refused, the right one and a new password change the password at
 * the stand-in server. The settings' change (the profile editor's "Change password") asks for the mailed PIN, then the
 * new password; the user logs in with the new one.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp", shadows = {PlainDatabaseFactory.class, CrashReportingOff.class},
        instrumentedPackages = {"net.zetetic.database.sqlcipher", "com.google.firebase.crashlytics", "com.melronix.messenger.Application"})
public class ChangePasswordFragment2Test {

    // Both tests share this server. They change the passwords of different users, carol and alice,
    // so neither test's change affects the other.
    @BeforeClass
    public static void startStandIn() throws Exception {
        StandIn.start();
    }

    @Before
    public void aFreshFirebase() {
        FirebaseApp.clearInstancesForTest(); // the class's other test's
    }

    @Test
    public void a419OpensTheForcedChangeWhichSetsTheNewPassword() throws Exception {
        MainActivity main = mainScreenOf("carol@melronix.test", "carol-secret-3");
        // The failure is armed before the Settings tap because that tap sends the info request.
        // "times": 1 limits the 419 to that one request.
        StandIn.failNext("{\"status\": 419, \"path\": \"u/103/info\", \"times\": 1}");
        Views.tap(main.getWindow().getDecorView(), "Settings");
        // The wait holds until the fragment exists and its view is created, because the form's
        // fields are read from that view next.
        ChangePasswordFragment2 dialog = StandIn.await("the forced change", () -> {
            ChangePasswordFragment2 shown = (ChangePasswordFragment2) main.getSupportFragmentManager()
                    .findFragmentByTag("force_password_change_dialog");
            return shown != null && shown.getView() != null ? shown : null;
        });
        // With its fields empty the button is disabled. Views.tap would wait for it to become
        // enabled before tapping.
        assertFalse(dialog.changePasswordButton.isEnabled());
        View form = dialog.getDialog().getWindow().getDecorView();

        // a wrong old password: the server refuses, the dialog stays
        type(form, "Current password", "carol-secret-0");
        type(form, "New password", "Carol-secret-4");
        type(form, "Repeat new password", "Carol-secret-4");
        Views.tap(form, "Change password");
        // The error is whichever dialog was shown last, once that is no longer the forced-change
        // dialog.
        Dialog error = StandIn.await("the error", () -> ShadowDialog.getLatestDialog() != dialog.getDialog() ? ShadowDialog.getLatestDialog() : null);
        assertTrue(error.isShowing());
        Views.tap(error.getWindow().getDecorView(), "OK");
        StandIn.await("the error closed", () -> error.isShowing() ? null : Boolean.TRUE);
        assertTrue(dialog.isAdded());
        // After the refusal the button is enabled again, so the retry can tap it.
        assertTrue(dialog.changePasswordButton.isEnabled());

        // Only the current password is retyped. The two new-password fields keep the text typed
        // above.
        type(form, "Current password", "carol-secret-3");
        Views.tap(form, "Change password");
        // The dialog is removed only after a successful change, so its removal marks success.
        StandIn.await("the change", () -> dialog.isAdded() ? null : Boolean.TRUE);

        // StandIn.logIn returns null when the login succeeds, and a failure reason otherwise.
        assertNull(StandIn.logIn(Melronix.getInstance().getSignupHandler(), "carol@melronix.test", "Carol-secret-4"));
    }

    @Test
    public void theSettingsChangeSendsThePinAndTheNewPassword() throws Exception {
        MainActivity main = mainScreenOf("alice@melronix.test", "alice-secret-1");
        Views.tap(main.getWindow().getDecorView(), "Settings");
        // This drains every activity the main screen started before, so the next call sees the one
        // that "Edit" starts.
        while (shadowOf(main).getNextStartedActivity() != null) { } // what the main screen opened before
        // The settings tab is Compose, so it is clicked through ComposeTree, not Views.
        ComposeTree.click("Edit");
        Intent edit = shadowOf(main).getNextStartedActivity();
        assertEquals(EditThisProfileActivity.class.getName(), edit.getComponent().getClassName());

        // Robolectric only records the started intent, so the activity is built from it by hand.
        EditThisProfileActivity profile = Robolectric.buildActivity(EditThisProfileActivity.class, edit).setup().get();
        Views.tap(profile.getWindow().getDecorView(), "Change password");
        Intent pinIntent = shadowOf(profile).getNextStartedActivity();
        assertEquals(ChangePasswordPinActivity.class.getName(), pinIntent.getComponent().getClassName());

        // the PIN screen asks the server to mail a PIN; the user types it
        ChangePasswordPinActivity pinScreen = Robolectric.buildActivity(ChangePasswordPinActivity.class, pinIntent).setup().get();
        // This polls until the server has issued a PIN for "101", which the PIN screen requested
        // on setup.
        String mailed = StandIn.await("the PIN", () -> StandIn.pin("101"));
        type(pinScreen.getWindow().getDecorView(), "Enter PIN", mailed);
        Views.tap(pinScreen.getWindow().getDecorView(), "Next");
        // The new-password screen is started for a result. That result is handed back by hand
        // below.
        IntentForResult request = shadowOf(pinScreen).getNextStartedActivityForResult();
        assertEquals(ChangePasswordActivity.class.getName(), request.intent.getComponent().getClassName());

        ChangePasswordActivity screen = Robolectric.buildActivity(ChangePasswordActivity.class, request.intent).setup().get();
        type(screen.getWindow().getDecorView(), "New password", "Alice-secret-9");
        type(screen.getWindow().getDecorView(), "Repeat new password", "Alice-secret-9");
        Views.tap(screen.getWindow().getDecorView(), "Change password");
        // This waits for RESULT_OK before closing the confirmation dialog.
        StandIn.await("the change", () -> shadowOf(screen).getResultCode() == Activity.RESULT_OK ? Boolean.TRUE : null);
        // Views.window finds the dialog window that shows the confirmation message.
        Views.tap(Views.window(screen.getString(R.string.password_changed_message)), "OK");
        StandIn.await("the screen closed", () -> screen.isFinishing() ? Boolean.TRUE : null);
        // Separately built activities don't pass results to each other. This delivers the change
        // screen's code and intent, after which the PIN screen is expected to finish.
        shadowOf(pinScreen).receiveResult(request.intent, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        assertTrue(pinScreen.isFinishing());

        assertNull(StandIn.logIn(Melronix.getInstance().getSignupHandler(), "alice@melronix.test", "Alice-secret-9"));
    }

    /** The user logged in and synced, on the main screen. */
    private static MainActivity mainScreenOf(String email, String password) {
        // The order matters: the backend is configured before logging in through the core's signup
        // handler, and Firebase and the sync run before the main screen is built.
        Melronix melronix = StandIn.initializedCore();
        melronix.configureBackend();
        assertNull(StandIn.logIn(melronix.getSignupHandler(), email, password));
        SignedIn.firebase();
        SignedIn.syncAsTheSignupDoes();
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Types into the form's field with the hint, as the keyboard does. */
    private static void type(View form, String hint, String text) {
        EditText input = Views.field(form, hint);
        // The field is cleared first so that retyping replaces the earlier text. The text is then
        // appended as keystrokes would add it.
        input.setText("");
        input.append(text);
    }
}
