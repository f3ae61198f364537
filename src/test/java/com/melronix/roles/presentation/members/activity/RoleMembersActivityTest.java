package com.melronix.roles.presentation.members.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.melronix.profile.presentation.profile.activity.ProfileActivity;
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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** A role's members screen, opened as the roles list opens it, lists the role's members and opens a member's profile. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {PlainDatabaseFactory.class, CrashReportingOff.class},
        instrumentedPackages = {"net.zetetic.database.sqlcipher", "com.google.firebase.crashlytics", "com.melronix.messenger.Application"})
public class RoleMembersActivityTest {

    @Test
    public void listsTheRolesMembersAndOpensAMembersProfile() throws Exception {
        SignedIn.withContacts("alice@melronix.test", "alice-secret-1");
        SignedIn.feedSync(Melronix.getInstance().getFeedSyncHandler(), true);
        // as the roles list's router opens it for the role "Dispatch"
        Intent dispatch = new Intent(RuntimeEnvironment.getApplication(), RoleMembersActivity.class).putExtra("ROLE_ID", "201");
        RoleMembersActivity screen = Robolectric.buildActivity(RoleMembersActivity.class, dispatch).setup().get();
        ComposeTree.await("Dispatch");

        // a tap on the member's row
        ComposeTree.click("Bob Berger");
        Intent opened = StandIn.await("the member's profile", () -> shadowOf(screen).getNextStartedActivity());
        assertEquals(ProfileActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("102", opened.getStringExtra("extra_user_id"));

        // Back closes the screen
        ComposeTree.click("Back");
        StandIn.await("the screen closed", () -> screen.isFinishing() ? true : null);
    }
}
