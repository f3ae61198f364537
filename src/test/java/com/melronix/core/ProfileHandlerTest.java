package com.melronix.core;

import static org.junit.Assert.assertTrue;

import com.melronix.core.backend.IBackend;
import com.melronix.core.entities.IUserProfile;
import com.melronix.testing.CrashReportingOff;
import com.melronix.testing.PlainDatabaseFactory;
import com.melronix.testing.SignedIn;
import com.melronix.testing.StandIn;
import com.melronix.twandroid.Melronix;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Profiles (the settings tab loads the own one on every return): a profile that came with the contacts
 * sync is asked for again once it is more than a minute old, with the time of that sync, and the answer reaches the
 * profile's listeners.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {PlainDatabaseFactory.class, CrashReportingOff.class},
        instrumentedPackages = {"net.zetetic.database.sqlcipher", "com.google.firebase.crashlytics", "com.melronix.messenger.Application"})
public class ProfileHandlerTest {

    @BeforeClass
    public static void standIn() throws Exception {
        StandIn.start();
    }

    @Test
    public void aSyncedProfileOlderThanAMinuteIsAskedForAgain() {
        Melronix melronix = StandIn.initializedCore();
        SignedIn.synced(melronix, "alice@melronix.test", "alice-secret-1");
        ProfileHandler profiles = melronix.getProfileHandler();
        IUserProfile synced = profiles.loadCachedUserProfile("102");
        synced.setLastPullTimestamp(System.currentTimeMillis() - 2 * 60_000); // pulled two minutes ago
        synced.store();

        AtomicReference<Object> answer = new AtomicReference<>();
        profiles.addProfileLoadedListener("102", new ProfileHandler.IProfileLoadedListener() {
            @Override public void onProfileLoaded(IUserProfile profile) { answer.set(profile); }
            @Override public void onProfileLoadFailure(IBackend.GetProfileFailureReason r) { answer.set(r); }
            @Override public void onProfileNotModified() { answer.set("not modified"); }
        });
        profiles.loadUserProfile(profiles.getUser("102"));
        Object loaded = StandIn.await("Bob's profile", answer::get);
        assertTrue(String.valueOf(loaded), loaded instanceof IUserProfile || "not modified".equals(loaded));
    }
}
