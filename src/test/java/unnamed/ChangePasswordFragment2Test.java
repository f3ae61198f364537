package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import com.melronix.messenger.R;
import com.melronix.messenger.settings.AccessCodeSettingsActivity;
import com.melronix.testing.CrashReportingOff;
import com.melronix.testing.PlainDatabaseFactory;
import com.melronix.testing.StandIn;
import com.melronix.twandroid.Melronix;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Forced password change (job 7): the backend's answer 419 opens the forced change dialog on the screen in front; the
 * old and a new password change the password at the stand-in server, and the user logs in with the new one.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {PlainDatabaseFactory.class, CrashReportingOff.class},
        instrumentedPackages = {"net.zetetic.database.sqlcipher", "com.google.firebase.crashlytics", "com.melronix.messenger.Application"})
public class ChangePasswordFragment2Test {

    private static String url;

    @BeforeClass
    public static void startStandIn() throws Exception {
        url = StandIn.start();
    }

    @Test
    public void a419OpensTheForcedChangeWhichSetsTheNewPassword() throws Exception {
        StandIn.initializedCore();
        Melronix.getInstance().configureBackend();
        assertNull(StandIn.logIn(Melronix.getInstance().getSignupHandler(), "carol@melronix.test", "carol-secret-3"));
        AccessCodeSettingsActivity screen = Robolectric.buildActivity(AccessCodeSettingsActivity.class).setup().get();

        failNext("{\"status\": 419, \"path\": \"u/appsettings\", \"times\": 1}");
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

    private static void type(View field, String text) {
        ((EditText) field.findViewById(R.id.edit_text_2_input)).setText(text);
    }

    /** Asks the stand-in to answer the next matching request with an error (its /_control/fail route). */
    private static void failNext(String order) throws Exception {
        HttpURLConnection post = (HttpURLConnection) new URL(url + "_control/fail").openConnection();
        post.setRequestMethod("POST");
        post.setDoOutput(true);
        try (OutputStream out = post.getOutputStream()) {
            out.write(order.getBytes(StandardCharsets.UTF_8));
        }
        assertEquals(200, post.getResponseCode());
    }
}
