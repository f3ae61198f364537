package com.melronix.messenger.directory;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.melronix.messenger.R;
import com.melronix.messenger.main.MainActivity;
import com.melronix.profile.presentation.profile.activity.ProfileActivity;
import com.melronix.testing.CrashReportingOff;
import com.melronix.testing.PlainDatabaseFactory;
import com.melronix.testing.SignedIn;
import com.melronix.testing.StandIn;
import com.melronix.twandroid.Melronix;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The contacts directory (job 31): MainActivity's directory tab lists the synced colleagues; a tap opens one's profile. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {PlainDatabaseFactory.class, CrashReportingOff.class},
        instrumentedPackages = {"net.zetetic.database.sqlcipher", "com.google.firebase.crashlytics", "com.melronix.messenger.Application"})
public class DirectoryTest {

    @Test
    public void theDirectoryTabListsColleaguesAndOpensAProfile() throws Exception {
        StandIn.start();
        Melronix melronix = StandIn.initializedCore();
        Intent main = SignedIn.signedIn(melronix, "alice@melronix.test", "alice-secret-1");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, main).setup().get();

        ((BottomNavigationView) activity.findViewById(R.id.bnv_main_activity)).setSelectedItemId(R.id.item_directory);

        View bob = StandIn.await("Bob's row in the directory", () -> row(activity, "Bob Berger"));
        bob.performClick();
        Intent profile = StandIn.await("the profile opened", () -> shadowOf(activity).getNextStartedActivity());
        assertEquals(ProfileActivity.class.getName(), profile.getComponent().getClassName());
        assertEquals("102", profile.getStringExtra("extra_user_id"));
    }

    /** The directory's row that shows the name, once the list shows it. */
    private static View row(MainActivity activity, String name) {
        RecyclerView list = activity.findViewById(R.id.contacts_recycler_view);
        if (list == null) {
            return null;
        }
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView text = list.getChildAt(i).findViewById(R.id.contact_name);
            if (text != null && name.equals(text.getText().toString())) {
                return list.getChildAt(i);
            }
        }
        return null;
    }
}
