package com.melronix.testing;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import com.melronix.messenger.R;
import com.melronix.messenger.main.MainActivity;
import com.melronix.twandroid.Melronix;
import org.robolectric.Robolectric;

/** Alice's main screen (messenger/main/MainActivity), as the loading screen opens it once she is signed in. */
public final class MainScreen {

    private MainScreen() {}

    /** The stand-in started, Alice signed in and synced, and her main screen built on what the loading screen opens. */
    public static MainActivity alices() throws Exception {
        StandIn.start();
        Melronix melronix = StandIn.initializedCore();
        Intent main = SignedIn.signedIn(melronix, "alice@melronix.test", "alice-secret-1");
        return Robolectric.buildActivity(MainActivity.class, main).setup().get();
    }

    /** Alice's main screen on its directory tab (the contacts directory and its Lists and Roles pages). */
    public static MainActivity alicesDirectory() throws Exception {
        MainActivity activity = alices();
        Views.tap(activity.getWindow().getDecorView(), activity.getString(R.string.directory));
        return activity;
    }

    /** Waits until the screen starts an activity of the class (starts of others before it are passed over); its intent. */
    public static Intent awaitStarted(String what, Activity screen, Class<?> started) {
        return StandIn.await(what, () -> {
            Intent next = shadowOf(screen).getNextStartedActivity();
            return next != null && next.getComponent() != null
                    && next.getComponent().getClassName().equals(started.getName()) ? next : null;
        });
    }
}
