package com.melronix.messenger.signup.loginregister;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.melronix.messenger.R;
import com.melronix.messenger.signup.SignupActivity;
import com.melronix.testing.ComposeTree;
import com.melronix.testing.CrashReportingOff;
import com.melronix.testing.LoginForm;
import com.melronix.testing.PlainDatabaseFactory;
import com.melronix.testing.StandIn;
import com.melronix.twandroid.Melronix;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * Log in: on a fresh install the sign-up's login form, switched to "Have password" and given an e-mail, a
 * password and the backend URL as a person types them, logs in to the stand-in server through the app's SignupHandler
 * and goes on to the sync screen; a server error shows its toast, once though a form was opened and closed before, and
 * a wrong password its dialog first.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {PlainDatabaseFactory.class, CrashReportingOff.class},
        instrumentedPackages = {"net.zetetic.database.sqlcipher", "com.google.firebase.crashlytics", "com.melronix.messenger.Application"})
public class LoginRegisterViewModelTest {

    private static String url;

    @BeforeClass
    public static void startStandIn() throws Exception {
        url = StandIn.start();
    }

    @Test
    public void aLoginWithEmailPasswordAndBackendUrlSignsInAndGoesOnToTheSync() throws Exception {
        StandIn.initializedCore();
        // as the loading screen opens it on a fresh install (StartupRoutine), on the server this device used last
        // (DataStore.updateDefaultHost: the form shows it in its backend URL field), switched to "Have password"
        Melronix.getDataStore().storeUserDefinedBackendUrl(url);
        Intent open = new Intent(RuntimeEnvironment.getApplication(), SignupActivity.class);
        // a form opened and closed before this one hears none of its logins
        ActivityController<SignupActivity> closed = Robolectric.buildActivity(SignupActivity.class, open).setup();
        ComposeTree.await(closed.get().getString(R.string.have_password));
        closed.pause().stop().destroy();
        SignupActivity activity = Robolectric.buildActivity(SignupActivity.class, open).setup().get();
        ComposeTree.click(activity.getString(R.string.have_password));
        ComposeTree.type(activity.getString(R.string.work_email), "Alice@melronix.test");
        ComposeTree.type(activity.getString(R.string.password), "not-alices-password");
        // a server error shows its toast once
        StandIn.failNext("{\"status\": 500, \"path\": \"u/login/.*\", \"times\": 1}");
        ComposeTree.click(activity.getString(R.string.next));
        StandIn.await("the server error's toast", ShadowToast::getLatestToast);
        assertEquals(1, ShadowToast.shownToastCount());
        // a wrong password shows its dialog; "Retry" goes back to the form
        ComposeTree.click(activity.getString(R.string.next));
        ComposeTree.await(activity.getString(R.string.wrong_password_title));
        ComposeTree.click(activity.getString(R.string.retry));

        ComposeTree.type(activity.getString(R.string.password), "alice-secret-1");
        // "Show password" shows it as typed
        ComposeTree.click(activity.getString(R.string.show_password));
        ComposeTree.await("alice-secret-1");
        // the URL typed without the slash
        ComposeTree.type(url, url.substring(0, url.length() - 1));
        ComposeTree.click(activity.getString(R.string.next));
        ComposeTree.await(activity.getString(R.string.dialog_registration_contact_info_collection_title));
        assertTrue(Melronix.isAuthenticated());
        assertEquals(url, Melronix.getInstance().getBackendUrl());
        assertEquals(Integer.valueOf(4), Melronix.getDataStore().getUserData().getSignupNextStep());
    }
}
