package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.melronix.core.backend.IBackend;
import com.melronix.messenger.R;
import com.melronix.messenger.settings.AccessCodeSettingsActivity;
import com.melronix.messenger.settings.ChangePasswordActivity;
import com.melronix.testing.CrashReportingOff;
import com.melronix.testing.PlainDatabaseFactory;
import com.melronix.testing.StandIn;
import com.melronix.twandroid.Melronix;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Password change (job 7): the backend's answer 419 opens the forced change dialog on the screen in front; the old and a
 * new password change the password at the stand-in server, and the user logs in with the new one. The settings' change
 * (ChangePasswordActivity) sends the PIN and the new password.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {PlainDatabaseFactory.class, CrashReportingOff.class},
        instrumentedPackages = {"net.zetetic.database.sqlcipher", "com.google.firebase.crashlytics", "com.melronix.messenger.Application"})
public class ChangePasswordFragment2Test {

    @BeforeClass
    public static void startStandIn() throws Exception {
        StandIn.start();
    }

    @Test
    public void a419OpensTheForcedChangeWhichSetsTheNewPassword() throws Exception {
        StandIn.initializedCore();
        Melronix.getInstance().configureBackend();
        assertNull(StandIn.logIn(Melronix.getInstance().getSignupHandler(), "carol@melronix.test", "carol-secret-3"));
        AccessCodeSettingsActivity screen = Robolectric.buildActivity(AccessCodeSettingsActivity.class).setup().get();

        StandIn.failNext("{\"status\": 419, \"path\": \"u/appsettings\", \"times\": 1}");
        Melronix.getInstance().getPermissionsHandler().loadPermissionsAndSettings();
        ChangePasswordFragment2 dialog = StandIn.await("the forced change", () -> {
            ChangePasswordFragment2 shown = (ChangePasswordFragment2) screen.getSupportFragmentManager()
                    .findFragmentByTag("force_password_change_dialog");
            return shown != null && shown.getView() != null ? shown : null;
        });
        type(dialog.oldPasswordEditText, "carol-secret-3");
        type(dialog.newPasswordEditText, "Carol-secret-4");
        type(dialog.repeatPasswordEditText, "Carol-secret-4");
        assertTrue(dialog.changePasswordButton.isEnabled());
        dialog.changePasswordButton.performClick();
        StandIn.await("the change", () -> dialog.isAdded() ? null : Boolean.TRUE);

        assertEquals(null, StandIn.logIn(Melronix.getInstance().getSignupHandler(), "carol@melronix.test", "Carol-secret-4"));
    }

    @Test
    public void theSettingsChangeSendsThePinAndTheNewPassword() throws Exception {
        StandIn.initializedCore();
        Melronix.getInstance().configureBackend();
        assertNull(StandIn.logIn(Melronix.getInstance().getSignupHandler(), "alice@melronix.test", "alice-secret-1"));
        // the PIN screen's request (ChangePasswordClickListener2 kind 0), then the screen it opens with the mailed PIN
        Melronix.getInstance().getUsersHandler().changePassword(new IBackend.IChangePasswordCallback() {
            @Override public void onSuccess() { }
            @Override public void onError(IBackend.ChangePasswordFailureReason reason) { }
        });
        String mailed = StandIn.await("the PIN", () -> StandIn.pin("101"));
        Intent pin = new Intent(RuntimeEnvironment.getApplication(), ChangePasswordActivity.class).putExtra("PIN", mailed);
        ChangePasswordActivity screen = Robolectric.buildActivity(ChangePasswordActivity.class, pin).setup().get();
        type(screen.findViewById(R.id.new_password), "Alice-secret-9");
        type(screen.findViewById(R.id.repeat_password), "Alice-secret-9");
        assertTrue(screen.findViewById(R.id.change_password_button).isEnabled());
        screen.findViewById(R.id.change_password_button).performClick();
        StandIn.await("the change", () -> shadowOf(screen).getResultCode() == Activity.RESULT_OK ? Boolean.TRUE : null);

        assertNull(StandIn.logIn(Melronix.getInstance().getSignupHandler(), "alice@melronix.test", "Alice-secret-9"));
    }

    private static void type(View field, String text) {
        ((EditText) field.findViewById(R.id.edit_text_2_input)).setText(text);
    }
}
