package com.melronix.messenger.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;

import com.melronix.core.UsersHandler;
import com.melronix.messenger.R;
import com.melronix.messenger.profile.ProfileActivity;
import com.melronix.testing.CrashReportingOff;
import com.melronix.testing.PlainDatabaseFactory;
import com.melronix.testing.StandIn;
import com.melronix.twandroid.Melronix;

import java.util.concurrent.atomic.AtomicReference;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Job 39: the block list shows whom the user blocked; a row opens that user's profile (where unblocking is). */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {PlainDatabaseFactory.class, CrashReportingOff.class},
        instrumentedPackages = {"net.zetetic.database.sqlcipher", "com.google.firebase.crashlytics", "com.melronix.messenger.Application"})
public class BlockListActivityTest {

    @BeforeClass
    public static void standIn() throws Exception {
        StandIn.start();
    }

    @Test
    public void listsTheBlockedUserAndOpensTheirProfile() {
        Melronix melronix = StandIn.initializedCore();
        melronix.configureBackend();
        assertNull(StandIn.logIn(melronix.getSignupHandler(), "alice@melronix.test", "alice-secret-1"));
        AtomicReference<Object> blocked = new AtomicReference<>();
        melronix.getUsersHandler().blockContact("102", new UsersHandler.IBlockContactCallback() {
            @Override public void contactBlocked(String userId) { blocked.set(true); }
            @Override public void contactBlockFailed(String userId) { blocked.set(false); }
        });
        assertEquals(true, StandIn.await("bob blocked", blocked::get));

        BlockListActivity activity = Robolectric.buildActivity(BlockListActivity.class).setup().get();
        BlockListFragment fragment = (BlockListFragment) activity.getSupportFragmentManager().findFragmentByTag("block_list");
        ListView list = fragment.listView;
        StandIn.await("the blocked row", () -> list.getAdapter().getCount() == 1 ? true : null);

        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        Intent profile = shadowOf(activity).getNextStartedActivity();
        assertEquals(ProfileActivity.class.getName(), profile.getComponent().getClassName());
        assertEquals("102", profile.getStringExtra("USER_ID"));
    }
}
