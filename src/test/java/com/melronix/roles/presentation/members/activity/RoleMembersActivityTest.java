package com.melronix.roles.presentation.members.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.lifecycle.ViewModelProvider;

import com.melronix.core.ContactsSyncHandler;
import com.melronix.core.FeedSyncHandler;
import com.melronix.core.backend.IBackend;
import com.melronix.profile.presentation.profile.activity.ProfileActivity;
import com.melronix.roles.presentation.members.viewmodel.RoleMembersViewModel;
import com.melronix.testing.CrashReportingOff;
import com.melronix.testing.PlainDatabaseFactory;
import com.melronix.testing.StandIn;
import com.melronix.twandroid.Melronix;

import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import unnamed.MemberInfo;
import unnamed.MemberSelected;
import unnamed.SearchSuccess;

/** Job 33: a role's members screen, opened as the roles list opens it, lists the role's members and opens a member's profile. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {PlainDatabaseFactory.class, CrashReportingOff.class},
        instrumentedPackages = {"net.zetetic.database.sqlcipher", "com.google.firebase.crashlytics", "com.melronix.messenger.Application"})
public class RoleMembersActivityTest {

    @Test
    public void listsTheRolesMembersAndOpensAMembersProfile() throws Exception {
        signedInAndSynced("alice@melronix.test", "alice-secret-1");
        // as the roles list's router opens it for the role "Dispatch"
        Intent dispatch = new Intent(RuntimeEnvironment.getApplication(), RoleMembersActivity.class).putExtra("ROLE_ID", "201");
        RoleMembersActivity screen = Robolectric.buildActivity(RoleMembersActivity.class, dispatch).setup().get();
        RoleMembersViewModel viewModel = new ViewModelProvider(screen).get(RoleMembersViewModel.class);

        SearchSuccess members = StandIn.await("the role's members",
                () -> viewModel.getUiState().getValue() instanceof SearchSuccess ? (SearchSuccess) viewModel.getUiState().getValue() : null);
        assertEquals("Dispatch", members.title);
        assertEquals(1, members.members.size());
        assertEquals("102", ((MemberInfo) members.members.get(0)).id);

        // a tap on the member's row
        viewModel.onIntent(new MemberSelected("102"));
        Intent opened = StandIn.await("the member's profile", () -> shadowOf(screen).getNextStartedActivity());
        assertEquals(ProfileActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("102", opened.getStringExtra("extra_user_id"));
    }

    /** Logs in through the app's SignupHandler, then syncs contacts and the feed (with roles and lists) as the sign-up's sync screen does. */
    private static void signedInAndSynced(String email, String password) throws Exception {
        StandIn.start();
        StandIn.initializedCore();
        Melronix.getInstance().configureBackend();
        assertNull(StandIn.logIn(Melronix.getInstance().getSignupHandler(), email, password));
        AtomicReference<Object> synced = new AtomicReference<>();
        ContactsSyncHandler contacts = Melronix.getInstance().getContactsSyncHandler();
        contacts.addContactsSyncListener(new ContactsSyncHandler.ContactsSyncListener() {
            @Override public void onContactsSyncSuccess() { synced.set(Boolean.TRUE); }
            @Override public void onContactsSyncFailure(IBackend.ContactsSyncFailureReason reason) { synced.set(reason); }
            @Override public void onContactsSyncProgress(ContactsSyncHandler.ContactsSyncStep step, int progress, int max) { }
        });
        contacts.syncBackendContacts(true);
        assertEquals(Boolean.TRUE, StandIn.await("the contacts sync", synced::get));
        AtomicReference<Object> fed = new AtomicReference<>();
        Melronix.getInstance().getFeedSyncHandler().syncFeed(true, new FeedSyncHandler.IFeedSyncCallback() {
            @Override public void onFeedSyncSuccess(Set<String> updatedChatIds) { fed.set(Boolean.TRUE); }
            @Override public void onFeedSyncFailure(IBackend.GenericNetFailureReason reason) { fed.set(reason); }
        }, false, false);
        assertEquals(Boolean.TRUE, StandIn.await("the feed sync", fed::get));
    }
}
