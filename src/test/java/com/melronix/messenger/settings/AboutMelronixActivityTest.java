package com.melronix.messenger.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;

import com.melronix.messenger.WebViewActivity;
import com.melronix.testing.CrashReportingOff;
import com.melronix.testing.PlainDatabaseFactory;
import com.melronix.testing.StandIn;
import com.melronix.twandroid.Melronix;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import unnamed.RateAppDialogFragment;

/**
 * Job 40: the about page shows the version and opens the legal pages of the own server, the rating dialog and the
 * third-party libraries.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {PlainDatabaseFactory.class, CrashReportingOff.class},
        instrumentedPackages = {"net.zetetic.database.sqlcipher", "com.google.firebase.crashlytics", "com.melronix.messenger.Application"})
public class AboutMelronixActivityTest {

    private static String url;

    @BeforeClass
    public static void standIn() throws Exception {
        url = StandIn.start();
    }

    @Test
    public void showsTheVersionAndOpensTheLegalPagesTheRatingAndTheLibraries() {
        Melronix melronix = StandIn.initializedCore();
        melronix.configureBackend();
        assertNull(StandIn.logIn(melronix.getSignupHandler(), "alice@melronix.test", "alice-secret-1"));

        AboutMelronixActivity about = Robolectric.buildActivity(AboutMelronixActivity.class).setup().get();
        PreferenceFragmentCompat page = (PreferenceFragmentCompat) about.getSupportFragmentManager().findFragmentByTag("about_melronix");
        assertEquals("Version 7.1.1", page.findPreference("version").getTitle().toString());

        Preference terms = page.findPreference("termsofservice");
        terms.performClick();
        Intent legal = shadowOf(about).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), legal.getComponent().getClassName());
        assertTrue(legal.getStringExtra("URL"), legal.getStringExtra("URL").startsWith(url + "legal/terms_"));

        page.findPreference("rate_us").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(page.getParentFragmentManager().findFragmentByTag("") instanceof RateAppDialogFragment);

        page.findPreference("third_party_libs").performClick();
        Intent libraries = shadowOf(about).getNextStartedActivity();
        ThirdPartyLibsActivity list = Robolectric.buildActivity(ThirdPartyLibsActivity.class, libraries).setup().get();
        PreferenceFragmentCompat libs = (PreferenceFragmentCompat) list.getSupportFragmentManager().findFragmentByTag("third_party_libs");
        assertTrue(libs.getPreferenceScreen().getPreferenceCount() > 0);
    }
}
