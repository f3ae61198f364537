package com.melronix.messenger.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melronix.messenger.R;
import com.melronix.messenger.uicomponents.Toolbar;
import com.melronix.testing.CrashReportingOff;
import com.melronix.testing.PlainDatabaseFactory;
import com.melronix.testing.StandIn;
import com.melronix.testing.Views;
import com.melronix.twandroid.Melronix;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The sessions screen lists the signed-in user's sessions with their last access; a row's "Revoke session" ends
 * another one, the menu's "Revoke all other sessions" all others.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp", shadows = {PlainDatabaseFactory.class, CrashReportingOff.class},
        instrumentedPackages = {"net.zetetic.database.sqlcipher", "com.google.firebase.crashlytics", "com.melronix.messenger.Application"})
public class UserSessionsActivityTest {

    @BeforeClass
    public static void standIn() throws Exception {
        StandIn.start();
    }

    @Test
    public void listsTheSessionsEndsOneThenAllOthers() {
        Melronix melronix = StandIn.initializedCore();
        melronix.configureBackend();
        // alice signs in three times: the first two sessions stay open on the server as other devices'
        for (int i = 0; i < 3; i++) {
            assertNull(StandIn.logIn(melronix.getSignupHandler(), "alice@melronix.test", "alice-secret-1"));
        }

        UserSessionsActivity activity = Robolectric.buildActivity(UserSessionsActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.user_sessions_list);
        StandIn.await("the session rows", () -> list.getAdapter().getItemCount() == 3 ? true : null);

        // another device's row offers to revoke its session and tells when it was last used: today
        View screen = activity.getWindow().getDecorView();
        View row = (View) Views.tap(screen, "Revoke session").getParent();
        String today = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(new Date());
        assertEquals("Last access: " + today, ((TextView) row.findViewById(R.id.user_session_last_user)).getText().toString());
        Views.tap(Views.window(activity.getString(R.string.revoke_confirmation)), "OK");
        StandIn.await("the ended session gone", () -> list.getAdapter().getItemCount() == 2 ? true : null);

        // the menu's "Revoke all other sessions" leaves only this device's session, which offers no revoke
        ((Toolbar) activity.findViewById(R.id.toolbar)).showOverflowMenu();
        Views.tap(Views.window("Revoke all other sessions"), "Revoke all other sessions");
        Views.tap(Views.window(activity.getString(R.string.revoke_confirmation)), "OK");
        StandIn.await("the other sessions ended", () -> list.getAdapter().getItemCount() == 1 ? true : null);
        assertEquals("This device", Views.textView(screen, "This device").getText().toString());
    }
}
