package com.melronix.messenger.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.melronix.messenger.R;
import com.melronix.messenger.uicomponents.Toolbar;
import com.melronix.testing.CrashReportingOff;
import com.melronix.testing.PlainDatabaseFactory;
import com.melronix.testing.StandIn;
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
import org.robolectric.shadows.ShadowDialog;

/** Job 37: the sessions screen lists the signed-in user's sessions with their last access, ends another one, then all others. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {PlainDatabaseFactory.class, CrashReportingOff.class},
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

        // another device's row offers to end its session and tells when it was last used: today
        String today = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(new Date());
        View delete = null;
        for (int i = 0; i < 3; i++) {
            View row = rowAt(list, i);
            if (row.findViewById(R.id.user_session_delete).getVisibility() == View.VISIBLE) {
                delete = row.findViewById(R.id.user_session_delete);
                assertEquals("Last access: " + today, ((TextView) row.findViewById(R.id.user_session_last_user)).getText().toString());
            }
        }
        assertNotNull("no row offers to end its session", delete);
        delete.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        StandIn.await("the ended session gone", () -> list.getAdapter().getItemCount() == 2 ? true : null);

        // the menu's "end all" leaves only this device's session
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(toolbar.getMenu().performIdentifierAction(R.id.action_revoke_all_sessions, 0));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        StandIn.await("the other sessions ended", () -> list.getAdapter().getItemCount() == 1 ? true : null);
    }

    private static View rowAt(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}
