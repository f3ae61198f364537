package com.melronix.messenger.signup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;

import com.melronix.messenger.R;
import com.melronix.messenger.main.MainActivity;
import com.melronix.testing.ComposeTree;
import com.melronix.testing.CrashReportingOff;
import com.melronix.testing.LoginForm;
import com.melronix.testing.MainScreen;
import com.melronix.testing.PlainDatabaseFactory;
import com.melronix.testing.SignedIn;
import com.melronix.testing.StandIn;
import com.melronix.testing.Views;
import com.melronix.twandroid.Melronix;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.spongycastle.jce.ECNamedCurveTable;
import org.spongycastle.util.encoders.Hex;

/**
 * Sign up: on a fresh install the sign-up screens, tapped as a new user taps them, register a new phone number
 * and e-mail with the stand-in server (after a refusal for want of licences, shown in its dialog), take the e-mail's
 * confirmation, refuse a wrong PIN with their dialog, show a sign-in reply that doesn't decrypt as a failure, sign in
 * with the PIN the server sent and go on to the sync, which runs without the contacts permission once its explanation
 * and the system's prompt are answered; the name entered then is the one the main screen's settings tab shows.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {PlainDatabaseFactory.class, CrashReportingOff.class},
        instrumentedPackages = {"net.zetetic.database.sqlcipher", "com.google.firebase.crashlytics", "com.melronix.messenger.Application"})
public class SignupActivityTest {

    private static String url;

    @BeforeClass
    public static void startStandIn() throws Exception {
        url = StandIn.start();
    }

    @Test
    public void aNewPhoneAndEmailRegisterThenThePinSignsIn() throws Exception {
        StandIn.initializedCore();
        // the server this device used last (DataStore.updateDefaultHost): the form shows it in its backend URL field
        Melronix.getDataStore().storeUserDefinedBackendUrl(url);
        SignupActivity activity = Robolectric.buildActivity(SignupActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SignupActivity.class)).setup().get();

        // the login/register screen: prefix, number, e-mail, the terms, then its button
        ComposeTree.type("- - -", "49");
        ComposeTree.type(activity.getString(R.string.phone), "15100000999");
        ComposeTree.type(activity.getString(R.string.work_email), "dave@melronix.test");
        ComposeTree.click(ComposeTree.withRole("Checkbox").get(0));
        // the organisation has no licence left for a new user: the registration is refused with 402, and shows why
        StandIn.failNext("{\"status\": 402, \"path\": \"u/register/.*\", \"times\": 1}");
        ComposeTree.click(activity.getString(R.string.next));
        ComposeTree.await(activity.getString(R.string.out_of_licences_text));
        ComposeTree.click(activity.getString(R.string.ok));
        ComposeTree.click(activity.getString(R.string.next));

        // the e-mail confirmation screen
        ComposeTree.click(activity.getString(R.string.yes_confirmed_email));

        // the PIN screen: a wrong PIN shows its dialog, then the PIN the server sent signs in
        String pin = sentPin();
        ComposeTree.type(activity.getString(R.string.pin), pin.equals("000000") ? "111111" : "000000");
        ComposeTree.click(activity.getString(R.string.next));
        ComposeTree.await(activity.getString(R.string.wrongpin));
        ComposeTree.click(activity.getString(R.string.ok));
        // a sign-in reply whose data the derived key can't decrypt (a key of the app's curve, data sent plain) fails
        String serverKey = Hex.toHexString(ECNamedCurveTable.getParameterSpec("secp256k1").getG().getEncoded(false));
        StandIn.failNext("{\"status\": 200, \"path\": \"u/signin/.*\", \"times\": 1, \"body\": {\"token\": \""
                + serverKey + "\", \"data\": \"bm90IGVuY3J5cHRlZA==\", \"type\": \"session\"}}");
        ComposeTree.type(activity.getString(R.string.pin), pin);
        ComposeTree.click(activity.getString(R.string.next));
        ComposeTree.await(activity.getString(R.string.server_500));
        ComposeTree.click(activity.getString(R.string.ok));
        ComposeTree.type(activity.getString(R.string.pin), pin);
        ComposeTree.click(activity.getString(R.string.next));
        // the sync screen explains why it asks for the contacts, then the system asks: refused here
        ComposeTree.await(activity.getString(R.string.dialog_registration_contact_info_collection_title));
        assertTrue(Melronix.isAuthenticated());
        ComposeTree.click(activity.getString(R.string.ok));
        ShadowActivity.PermissionsRequest prompt = StandIn.await("the permission prompt",
                () -> shadowOf(activity).getLastRequestedPermission());
        assertEquals(Manifest.permission.READ_CONTACTS, prompt.requestedPermissions[0]);
        activity.onRequestPermissionsResult(prompt.requestCode, prompt.requestedPermissions, new int[] {-1});
        // without the permission, the sign-up's sync runs and goes on to the name and picture, whose button offers
        // the gallery and the camera
        ComposeTree.await(activity.getString(R.string.enter_first_name));
        ComposeTree.click(activity.getString(R.string.avatar_action_sheet_title));
        ComposeTree.await(activity.getString(R.string.camera));

        // the name, and Next: the main screen opens, and its settings tab's header shows the new name
        ComposeTree.type(activity.getString(R.string.enter_first_name), "Frank");
        ComposeTree.type(activity.getString(R.string.enter_last_name), "Neumann");
        ComposeTree.click(activity.getString(R.string.next));
        SignedIn.firebase();
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                MainScreen.awaitStarted("the main screen", activity, MainActivity.class)).setup().get();
        Views.tap(main.getWindow().getDecorView(), main.getString(R.string.settings));
        ComposeTree.await("Frank Neumann");
    }

    /** The one pending registration's PIN, as the stand-in's control route lists it. */
    private static String sentPin() throws Exception {
        try (InputStream in = new URL(url + "_control/pins").openStream()) {
            Matcher pin = Pattern.compile(":\\s*\"(\\d+)\"").matcher(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            assertTrue("no pending registration", pin.find());
            return pin.group(1);
        }
    }
}
