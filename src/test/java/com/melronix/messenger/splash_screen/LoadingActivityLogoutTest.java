package com.melronix.messenger.splash_screen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.melronix.messenger.R;
import com.melronix.messenger.main.MainActivity;
import com.melronix.messenger.signup.SignupActivity;
import com.melronix.testing.BobsChat;
import com.melronix.testing.ComposeTree;
import com.melronix.testing.CrashReportingOff;
import com.melronix.testing.LoginForm;
import com.melronix.testing.MainScreen;
import com.melronix.testing.PlainDatabaseFactory;
import com.melronix.testing.SignedIn;
import com.melronix.testing.StandIn;
import com.melronix.testing.Views;
import com.melronix.twandroid.Melronix;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

/**
 * Log out: the settings tab's logout, confirmed (LogoutClickListener), restarts at the loading screen with
 * DO_LOGOUT; the loading screen ends the session, deletes the account's data and opens the sign-up, where the user logs
 * in again (the server set by hand, as the deleted data held it) and gets on the main screen's chat list what another
 * member writes to a chat.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {PlainDatabaseFactory.class, CrashReportingOff.class},
        instrumentedPackages = {"net.zetetic.database.sqlcipher", "com.google.firebase.crashlytics", "com.melronix.messenger.Application"})
public class LoadingActivityLogoutTest {

    @BeforeClass
    public static void startStandIn() throws Exception {
        StandIn.start();
    }

    @Test
    public void aConfirmedLogoutDeletesTheSessionAndOpensTheSignupWhichLogsInAgain() throws Exception {
        Melronix melronix = StandIn.initializedCore();
        BobsChat bobs = BobsChat.opened(melronix);
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                SignedIn.signedIn(melronix, "alice@melronix.test", "alice-secret-1")).setup().get();
        Views.tap(main.getWindow().getDecorView(), "Settings");
        Views.tap(main.getWindow().getDecorView(), "Log out");
        Views.tap(Views.window("Do you want to log out?"), "Confirm");

        Intent logout = StandIn.await("the loading screen", () -> {
            Intent started = shadowOf(main).getNextStartedActivity();
            return started != null && started.getComponent() != null
                    && LoadingActivity.class.getName().equals(started.getComponent().getClassName()) ? started : null;
        });
        assertTrue(logout.getBooleanExtra("DO_LOGOUT", false));
        LoadingActivity loading = Robolectric.buildActivity(LoadingActivity.class, logout).setup().get();
        Intent next = StandIn.await("the first screen", () -> shadowOf(loading).getNextStartedActivity());

        assertEquals(SignupActivity.class.getName(), next.getComponent().getClassName());
        assertFalse(Melronix.isAuthenticated());
        assertNull(Melronix.getDataStore().getAesKey());
        // the sign-up logs Alice in again with no server stored: the server that the e-mail's domain can't give is set
        // through the dialog's "Set manually", a wrong password refused first; its sync, the contacts refused, opens
        // the main screen
        SignupActivity signup = LoginForm.logIn(next, "alice@melronix.test", "not-alices-password", "alice-secret-1");
        ComposeTree.await(signup.getString(R.string.dialog_registration_contact_info_collection_title));
        ComposeTree.click(signup.getString(R.string.ok));
        ShadowActivity.PermissionsRequest prompt = StandIn.await("the permission prompt",
                () -> shadowOf(signup).getLastRequestedPermission());
        signup.onRequestPermissionsResult(prompt.requestCode, prompt.requestedPermissions, new int[] {-1});
        Intent again = MainScreen.awaitStarted("the main screen", signup, MainActivity.class);
        MainActivity back = Robolectric.buildActivity(MainActivity.class, again).setup().get();
        // what Bob writes now reaches her chat list through the websocket
        bobs.bob.send(bobs.tid, melronix.getPlatformUtils().AESEncrypt(bobs.secret, "Road closed at exit 4"));
        StandIn.await("Bob's message on the chat list",
                () -> Views.textView(back.findViewById(R.id.inbox_list), "Bob: Road closed at exit 4"));
    }
}
