package com.melronix.messenger.settings;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.preference.PreferenceFragmentCompat;

import com.google.firebase.FirebaseApp;

import com.melronix.core.data.ISecureStorage;
import com.melronix.messenger.R;
import com.melronix.messenger.WebViewActivity;
import com.melronix.messenger.main.MainActivity;
import com.melronix.messenger.profile.SettingsFragment;
import com.melronix.messenger.settings.about.AboutActivity;
import com.melronix.testing.ComposeTree;
import com.melronix.testing.CrashReportingOff;
import com.melronix.testing.PlainDatabaseFactory;
import com.melronix.testing.SignedIn;
import com.melronix.testing.StandIn;
import com.melronix.testing.Views;
import com.melronix.twandroid.Melronix;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.List;

/**
 * The settings tab's "About us" entry opens the about screen (settings/about/AboutActivity), whose entries open
 * the legal pages of the own server, the third-party libraries and the server-health check, which shows the
 * server's database and cache times; "Back" on each bar goes back. The rate prompt's "Send feedback" opens the feedback
 * dialog, whose "Send feedback by e-mail" writes to the support address.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp", shadows = {PlainDatabaseFactory.class, CrashReportingOff.class},
        instrumentedPackages = {"net.zetetic.database.sqlcipher", "com.google.firebase.crashlytics", "com.melronix.messenger.Application"})
public class AboutMelronixActivityTest {

    private static String url;

    @BeforeClass
    public static void standIn() throws Exception {
        url = StandIn.start();
    }

    @Before
    public void aFreshProcess() {
        FirebaseApp.clearInstancesForTest(); // what the class's other test left in this JVM
    }

    @Test
    public void theAboutEntryOpensTheLegalPagesTheLibrariesAndTheServerHealthCheck() {
        Melronix melronix = StandIn.initializedCore();
        melronix.configureBackend();
        assertNull(StandIn.logIn(melronix.getSignupHandler(), "alice@melronix.test", "alice-secret-1"));
        SignedIn.firebase();
        SignedIn.syncAsTheSignupDoes();

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Views.tap(main.getWindow().getDecorView(), "Settings");
        SettingsFragment settings = StandIn.await("the settings tab",
                () -> (SettingsFragment) main.getSupportFragmentManager().findFragmentById(R.id.fcv_container));
        while (shadowOf(main).getNextStartedActivity() != null) { } // what the main screen opened before
        Views.tap(main.getWindow().getDecorView(), "About us");
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(AboutActivity.class.getName(), opened.getComponent().getClassName());
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class, opened).setup().get();

        ComposeTree.click(about.getString(R.string.termsofservice));
        Intent terms = shadowOf(about).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), terms.getComponent().getClassName());
        assertEquals(url + "static/app/terms_en.html", terms.getStringExtra(WebViewActivity.URL));
        ComposeTree.click(about.getString(R.string.privacypolicy));
        assertEquals(url + "static/app/privacy_en.html", shadowOf(about).getNextStartedActivity().getStringExtra(WebViewActivity.URL));

        ComposeTree.click(about.getString(R.string.librariesweuse));
        Intent libraries = shadowOf(about).getNextStartedActivity();
        ActivityController<ThirdPartyLibsActivity> listed = Robolectric.buildActivity(ThirdPartyLibsActivity.class, libraries).setup();
        ThirdPartyLibsActivity list = listed.get();
        PreferenceFragmentCompat libs = (PreferenceFragmentCompat) list.getSupportFragmentManager().findFragmentByTag("third_party_libs");
        assertTrue(libs.getPreferenceScreen().getPreferenceCount() > 0);
        listed.pause().stop().destroy(); // back to the about screen

        // the check asks the server's health route; its database and cache times replace "Waiting"
        ComposeTree.click(about.getString(R.string.diagnose_connection));
        String database = about.getString(R.string.db_opreations);
        List<String> shown = StandIn.await("the health result", () -> {
            List<String> texts = ComposeTree.texts();
            int row = texts.indexOf(database);
            return row >= 0 && row + 1 < texts.size() && texts.get(row + 1).matches("\\d+\\.\\d{3} ms") ? texts : null;
        });
        assertTrue(shown.toString(), shown.get(shown.indexOf(about.getString(R.string.cache_operations)) + 1).matches("\\d+\\.\\d{3} ms"));
        assertFalse(shown.toString(), shown.contains(about.getString(R.string.error)));

        // the check's bar goes back to the about screen, whose bar's "Back" closes it
        ComposeTree.click("Back");
        ComposeTree.awaitGone(database); // the check's page has left, its Back with it
        ComposeTree.await(about.getString(R.string.termsofservice));
        ComposeTree.click("Back");
        assertTrue(about.isFinishing());
    }

    @Test
    public void theRatePromptsFeedbackWritesAnEmailToSupport() {
        Melronix melronix = StandIn.initializedCore();
        melronix.configureBackend();
        assertNull(StandIn.logIn(melronix.getSignupHandler(), "alice@melronix.test", "alice-secret-1"));
        SignedIn.firebase();
        SignedIn.syncAsTheSignupDoes();
        // the rate prompt is due (it comes three days after the first start)
        ISecureStorage storage = melronix.getSecureStorage();
        storage.setUserData(storage.getUserData().setShowRateDialogFrom(1L));

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        while (shadowOf(main).getNextStartedActivity() != null) { } // what the main screen opened before
        Views.tap(Views.window("Send feedback"), "Send feedback");
        Views.tap(Views.window("Send feedback by e-mail"), "Send feedback by e-mail");
        Intent mail = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertArrayEquals(new String[] {"support@feedback.example"}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
    }
}
