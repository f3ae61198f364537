/*
 * Robolectric test of the block list screen. It signs in with contacts, blocks user "102" through
 * the users handler and waits for the block to be confirmed. It then builds the block list
 * activity and reads its fragment's list to check that one row appears. Tapping that row leads
 * through two profile activities to the profile screen, where "Unblock user" is pressed, and the
 * same list must then empty.
 */
package com.melronix.messenger.settings;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;

import com.melronix.core.UsersHandler;
import com.melronix.messenger.profile.ProfileActivity;
import com.melronix.testing.ComposeTree;
import com.melronix.testing.CrashReportingOff;
import com.melronix.testing.PlainDatabaseFactory;
import com.melronix.testing.SignedIn;
import com.melronix.testing.StandIn;
import com.melronix.testing.Views;
import com.melronix.twandroid.Melronix;

import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The block list shows whom the user blocked; a row opens that user's profile, whose unblock button takes
 * the user off the block list.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {PlainDatabaseFactory.class, CrashReportingOff.class},
        instrumentedPackages = {"net.zetetic.database.sqlcipher", "com.google.firebase.crashlytics", "com.melronix.messenger.Application"})
public class BlockListActivityTest {

    @Test
    public void listsTheBlockedUserAndOpensTheirProfile() throws Exception {
        SignedIn.withContacts("alice@melronix.test", "alice-secret-1");
        // blocked stays null until one of the callbacks runs, so the await below has nothing to
        // return before then; a failed block sets false and makes the assertEquals fail instead of
        // leaving the wait hanging.
        AtomicReference<Object> blocked = new AtomicReference<>();
        Melronix.getInstance().getUsersHandler().blockContact("102", new UsersHandler.IBlockContactCallback() {
            @Override public void contactBlocked(String userId) { blocked.set(true); }
            @Override public void contactBlockFailed(String userId) { blocked.set(false); }
        });
        assertEquals(true, StandIn.await("bob blocked", blocked::get));

        BlockListActivity activity = Robolectric.buildActivity(BlockListActivity.class).setup().get();
        BlockListFragment fragment = (BlockListFragment) activity.getSupportFragmentManager().findFragmentByTag("block_list");
        ListView list = fragment.listView;
        // A count of exactly one means the list holds only the contact blocked above.
        StandIn.await("the blocked row", () -> list.getAdapter().getCount() == 1 ? true : null);

        // the row opens the profile (through the old profile screen, which hands on to the new one)
        Views.tap(activity.getWindow().getDecorView(), "Bob Berger");
        Intent old = StandIn.await("the profile opened", () -> shadowOf(activity).getNextStartedActivity());
        assertEquals(ProfileActivity.class.getName(), old.getComponent().getClassName());
        // This activity is built only to catch the intent it starts next, which carries on to the
        // profile screen built below.
        ProfileActivity handOn = Robolectric.buildActivity(ProfileActivity.class, old).setup().get();
        Intent profile = shadowOf(handOn).getNextStartedActivity();
        Robolectric.buildActivity(com.melronix.profile.presentation.profile.activity.ProfileActivity.class, profile).setup();
        ComposeTree.await("Bob Berger");

        ComposeTree.click("Unblock user");
        // The list read here is the one captured before the profile opened, so a count of zero
        // shows the unblock has reached the still-running block list.
        StandIn.await("bob off the block list", () -> list.getAdapter().getCount() == 0 ? true : null);
    }
}
