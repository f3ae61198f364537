package com.melronix.messenger.profile;

import static org.junit.Assert.assertNull;

import com.melronix.core.ProfileHandler;
import com.melronix.core.backend.IBackend;
import com.melronix.core.backend.IUserProfileResponse;
import com.melronix.core.entities.IUser;
import com.melronix.messenger.R;
import com.melronix.testing.CrashReportingOff;
import com.melronix.testing.PlainDatabaseFactory;
import com.melronix.testing.StandIn;
import com.melronix.twandroid.Melronix;

import java.util.Date;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Job 36: an edit in the own profile's editor reaches the server once its row loses the focus. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {PlainDatabaseFactory.class, CrashReportingOff.class},
        instrumentedPackages = {"net.zetetic.database.sqlcipher", "com.google.firebase.crashlytics", "com.melronix.messenger.Application"})
public class EditThisProfileFragmentTest {

    @BeforeClass
    public static void standIn() throws Exception {
        StandIn.start();
    }

    @Test
    public void anEditedJobTitleIsSavedOnTheServer() {
        Melronix melronix = StandIn.initializedCore();
        melronix.configureBackend();
        assertNull(StandIn.logIn(melronix.getSignupHandler(), "alice@melronix.test", "alice-secret-1"));
        // the own profile, as the main screen loads it on each resume
        ProfileHandler profiles = melronix.getProfileHandler();
        IUser me = melronix.getUsersHandler().getThisUser();
        profiles.loadUserProfile(me);
        StandIn.await("the own profile", () -> profiles.loadCachedUserProfile(me));

        EditThisProfileActivity editor = Robolectric.buildActivity(EditThisProfileActivity.class).setup().get();
        EditThisProfileFragment form = (EditThisProfileFragment) editor.getSupportFragmentManager()
                .findFragmentById(R.id.edit_this_profile_fragment);
        form.jobTitleOption.editText.requestFocus();
        form.jobTitleOption.editText.setText("Dispatcher");
        form.jobTitleOption.editText.clearFocus();
        StandIn.await("the job title on the server", () -> "Dispatcher".equals(serverJobTitle(me)) ? true : null);
    }

    /** The user's job title as the server has it now, through the app's backend. */
    private static String serverJobTitle(IUser user) {
        AtomicReference<IUserProfileResponse> profile = new AtomicReference<>();
        Melronix.getBackend().getUserProfile(user, null, new IBackend.IGetProfileCallback() {
            @Override public void profileDownloadDidSucceed(IUserProfileResponse response, Date eTag) { profile.set(response); }
            @Override public void profileDownloadDidFail(IBackend.GetProfileFailureReason reason) { }
            @Override public void profileNotModified() { }
        });
        return StandIn.await("the profile", profile::get).getJobTitle();
    }
}
