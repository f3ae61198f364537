package com.melronix.testing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.ServiceInfo;
import android.os.Bundle;
import androidx.lifecycle.ViewModelProvider;
import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseOptions;
import com.melronix.core.ContactsSyncHandler;
import com.melronix.core.FeedSyncHandler;
import com.melronix.core.backend.IBackend;
import com.melronix.core.store.LocalDataStore;
import com.melronix.messenger.signup.SignupActivity;
import com.melronix.messenger.signup.syncdata.ContinueAction;
import com.melronix.messenger.signup.syncdata.StartSyncAction;
import com.melronix.messenger.signup.syncdata.SyncDataViewModel;
import com.melronix.messenger.splash_screen.LoadingActivity;
import com.melronix.twandroid.Melronix;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import unnamed.ContactsPermissionGranted;
import unnamed.SyncState;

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
        synced(melronix, email, password);
        feedSync(melronix.getFeedSyncHandler(), false);
        LocalDataStore store = new LocalDataStore(RuntimeEnvironment.getApplication());
        store.setLastSyncedAppVersionCode(701010000);
        store.setForceSyncVersion(1);
        ActivityController<LoadingActivity> loading = Robolectric.buildActivity(LoadingActivity.class).setup();
        return StandIn.await("the screen after loading", () -> shadowOf(loading.get()).getNextStartedActivity());
    }

    /** Logs in through the app's SignupHandler, then syncs contacts and the feed as the sign-up's sync screen does. */
    public static void synced(Melronix melronix, String email, String password) {
        melronix.configureBackend();
        assertNull(StandIn.logIn(melronix.getSignupHandler(), email, password));
        contactsSync(melronix.getContactsSyncHandler(), false);
        feedSync(melronix.getFeedSyncHandler(), true);
        assertTrue("not signed in", Melronix.isAuthenticated());
    }

    /** The stand-in started, the core brought up, logged in through the app's SignupHandler, the contacts synced. */
    public static void withContacts(String email, String password) throws Exception {
        StandIn.start();
        Melronix melronix = StandIn.initializedCore();
        melronix.configureBackend();
        assertNull(StandIn.logIn(melronix.getSignupHandler(), email, password));
        contactsSync(melronix.getContactsSyncHandler(), true);
    }

    /**
     * What the merged manifest (Firebase's component discovery service) and Firebase's start-up provider give the app on
     * a device with its Google services configuration.
     */
    public static void firebase() {
        ServiceInfo discovery = new ServiceInfo();
        discovery.packageName = RuntimeEnvironment.getApplication().getPackageName();
        discovery.name = "com.google.firebase.components.ComponentDiscoveryService";
        discovery.metaData = new Bundle();
        for (String registrar : new String[] {"FirebaseCommonKtxRegistrar", "datatransport.TransportRegistrar",
                "installations.FirebaseInstallationsRegistrar", "messaging.FirebaseMessagingRegistrar"}) {
            discovery.metaData.putString("com.google.firebase.components:com.google.firebase." + registrar,
                    "com.google.firebase.components.ComponentRegistrar");
        }
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addOrUpdateService(discovery);
        FirebaseApp.initializeApp(RuntimeEnvironment.getApplication(), new FirebaseOptions.Builder()
                .setApplicationId("1:1:android:1").setProjectId("melronix-test").setApiKey("test-key")
                .setGcmSenderId("1").build());
    }

    /**
     * The sign-up's sync step after a login, as its screen's effect (runSyncScreenEffect) starts it with the contacts
     * permission granted: the view model of the sign-up activity runs the first sync to its end.
     */
    public static void syncAsTheSignupDoes() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        SignupActivity signup = Robolectric.buildActivity(SignupActivity.class).create().get();
        SyncDataViewModel sync = new ViewModelProvider(signup).get(SyncDataViewModel.class);
        sync.dispatchAction(new ContactsPermissionGranted(true));
        sync.dispatchAction(ContinueAction.INSTANCE);
        sync.dispatchAction(StartSyncAction.INSTANCE);
        // its end: the bar at 100 and the full sync's mark cleared (progress steps can bring the bar to 100 before the last sync ends)
        StandIn.await("the first sync", () -> sync.getUiState().getValue().getProgressPercent() == 100
                && !SyncState.fullSyncRunning.get() ? true : null);
    }

    public static void contactsSync(ContactsSyncHandler handler, boolean clear) {
        AtomicReference<Object> contacts = new AtomicReference<>();
        ContactsSyncHandler.ContactsSyncListener listener = new ContactsSyncHandler.ContactsSyncListener() {
            @Override public void onContactsSyncSuccess() { contacts.set(Boolean.TRUE); }
            @Override public void onContactsSyncFailure(IBackend.ContactsSyncFailureReason r) { contacts.set(r); }
            @Override public void onContactsSyncProgress(ContactsSyncHandler.ContactsSyncStep s, int p, int m) {}
        };
        handler.addContactsSyncListener(listener);
        handler.syncBackendContacts(clear);
        assertEquals(Boolean.TRUE, StandIn.await("the contacts sync", contacts::get));
        handler.removeContactsSyncListener(listener);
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
