package com.melronix.roles.presentation.list.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.melronix.messenger.R;
import com.melronix.messenger.main.MainActivity;
import com.melronix.roles.presentation.members.activity.RoleMembersActivity;
import com.melronix.testing.ComposeTree;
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

/** Roles (job 33): the directory's Roles page lists the organisation's roles; a role opens its members. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {PlainDatabaseFactory.class, CrashReportingOff.class},
        instrumentedPackages = {"net.zetetic.database.sqlcipher", "com.google.firebase.crashlytics", "com.melronix.messenger.Application"})
public class RolesFragmentTest {

    @Test
    public void theRolesPageListsTheRolesAndOpensARolesMembers() throws Exception {
        StandIn.start();
        Melronix melronix = StandIn.initializedCore();
        Intent main = SignedIn.signedIn(melronix, "alice@melronix.test", "alice-secret-1");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        ((BottomNavigationView) activity.findViewById(R.id.bnv_main_activity)).setSelectedItemId(R.id.item_directory);

        ComposeTree.click("Roles");
        ComposeTree.await("Incident command");
        ComposeTree.click("Dispatch");

        Intent opened = StandIn.await("the role's members screen", () -> {
            Intent next = shadowOf(activity).getNextStartedActivity();
            return next != null && next.getComponent() != null
                    && next.getComponent().getClassName().equals(RoleMembersActivity.class.getName()) ? next : null;
        });
        assertEquals("201", opened.getStringExtra("ROLE_ID"));
    }
}
