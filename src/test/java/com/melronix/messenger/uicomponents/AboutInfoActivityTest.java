/*
 * Opens an about page through AboutInfoActivity.launch from a plain host activity and builds the
 * page from the intent that was captured. It checks that the CIRCLES type shows its title and text
 * and that "Close" finishes the page.
 */
package com.melronix.messenger.uicomponents;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import com.melronix.messenger.R;
import com.melronix.testing.CrashReportingOff;
import com.melronix.testing.DeviceKeyStore;
import com.melronix.testing.PlainDatabaseFactory;
import com.melronix.testing.StandIn;
import com.melronix.testing.Views;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The "about" info pages, opened as the app opens them, show the page of their type and close. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {PlainDatabaseFactory.class, CrashReportingOff.class},
        instrumentedPackages = {"net.zetetic.database.sqlcipher", "com.google.firebase.crashlytics", "com.melronix.messenger.Application"})
public class AboutInfoActivityTest {

    @Test
    public void theCirclesPageShowsItsTextAndCloses() {
        // The class has no setup method, so the test installs the key store and the core itself.
        DeviceKeyStore.install();
        StandIn.initializedCore();
        Application app = RuntimeEnvironment.getApplication();
        // the directory's footer or the new-chat dialog launches it from the screen it shows on
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        // launch starts the page through the given host, so its intent lands in that host's queue
        // of started activities.
        AboutInfoActivity.launch(screen, AboutInfoActivity.AboutType.CIRCLES);
        Intent opened = shadowOf(screen).getNextStartedActivity();

        // The captured intent carries whatever launch put in it, including the page type.
        AboutInfoActivity about = Robolectric.buildActivity(AboutInfoActivity.class, opened).setup().get();

        // Expected texts come from the same string resources, so the check holds in any locale.
        assertEquals(app.getString(R.string.about_circles_title), ((TextView) about.findViewById(R.id.about_title)).getText().toString());
        assertEquals(app.getString(R.string.about_circles), ((TextView) about.findViewById(R.id.about_subtitle)).getText().toString());
        Views.tap(about.getWindow().getDecorView(), "Close");
        // isFinishing turning true shows that the tap made the page call finish.
        assertTrue(about.isFinishing());
    }
}
