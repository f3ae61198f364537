package com.melronix.testing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseOptions;
import com.melronix.core.ContactsSyncHandler;
import com.melronix.core.FeedSyncHandler;
import com.melronix.core.backend.IBackend;
import com.melronix.core.store.LocalDataStore;
import com.melronix.messenger.splash_screen.LoadingActivity;
import com.melronix.twandroid.Melronix;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** A signed-in user as the sign-up leaves one: logged in through the app's SignupHandler and synced. */
public final class SignedIn {

    private SignedIn() {}

    /**
     * Logs in through the app's SignupHandler and syncs as the sign-up's sync screen does (contacts, the initial and
     * then an incremental feed sync, the version marks it stores); returns the intent the loading screen then opens.
     */
    public static Intent signedIn(Melronix melronix, String email, String password) {
        // what the merged FirebaseInitProvider does on a device, with a project of the test's own
        if (FirebaseApp.getApps(RuntimeEnvironment.getApplication()).isEmpty()) {
            FirebaseApp.initializeApp(RuntimeEnvironment.getApplication(), new FirebaseOptions.Builder()
                    .setApplicationId("1:1:android:1").setProjectId("melronix-test").setApiKey("test").build());
        }
        melronix.configureBackend();
        assertNull(StandIn.logIn(melronix.getSignupHandler(), email, password));
        AtomicReference<Object> contacts = new AtomicReference<>();
        ContactsSyncHandler.ContactsSyncListener listener = new ContactsSyncHandler.ContactsSyncListener() {
            @Override public void onContactsSyncSuccess() { contacts.set(Boolean.TRUE); }
            @Override public void onContactsSyncFailure(IBackend.ContactsSyncFailureReason r) { contacts.set(r); }
            @Override public void onContactsSyncProgress(ContactsSyncHandler.ContactsSyncStep s, int p, int m) {}
        };
        melronix.getContactsSyncHandler().addContactsSyncListener(listener);
        melronix.getContactsSyncHandler().syncBackendContacts(false);
        assertEquals(Boolean.TRUE, StandIn.await("the contacts sync", contacts::get));
        melronix.getContactsSyncHandler().removeContactsSyncListener(listener);
        feedSync(melronix.getFeedSyncHandler(), true);
        feedSync(melronix.getFeedSyncHandler(), false);
        LocalDataStore store = new LocalDataStore(RuntimeEnvironment.getApplication());
        store.setLastSyncedAppVersionCode(701010000);
        store.setForceSyncVersion(1);
        ActivityController<LoadingActivity> loading = Robolectric.buildActivity(LoadingActivity.class).setup();
        return StandIn.await("the screen after loading", () -> shadowOf(loading.get()).getNextStartedActivity());
    }

    public static void feedSync(FeedSyncHandler handler, boolean initial) {
        AtomicReference<Object> result = new AtomicReference<>();
        handler.syncFeed(initial, new FeedSyncHandler.IFeedSyncCallback() {
            @Override public void onFeedSyncSuccess(Set<String> ids) { result.set(Boolean.TRUE); }
            @Override public void onFeedSyncFailure(IBackend.GenericNetFailureReason r) { result.set(r); }
        }, false, false);
        assertEquals(Boolean.TRUE, StandIn.await("the feed sync", result::get));
    }
}
