package com.melronix.testing;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.melronix.messenger.R;
import com.melronix.messenger.main.MainActivity;
import com.melronix.twandroid.Melronix;
import org.robolectric.Robolectric;

/**
 * Alice's main screen (messenger/main/MainActivity), as the loading screen opens it once she is signed in, and taps on a
 * view-based screen where it shows its words.
 */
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
        ((BottomNavigationView) activity.findViewById(R.id.bnv_main_activity)).setSelectedItemId(R.id.item_directory);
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

    /** The text view under root that shows the text on screen (other views with those words may be hidden), once shown. */
    public static TextView shown(View root, String text) {
        return StandIn.await("\"" + text + "\" shown", () -> showing(root, text));
    }

    /** The text view under view that shows the text on screen now, or null. */
    public static TextView showing(View view, String text) {
        if (view instanceof TextView && view.isShown() && text.equals(((TextView) view).getText().toString())) {
            return (TextView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TextView found = showing(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * Taps the screen where the view shows its words, as a finger does: once the view is shown with a size inside its
     * window, the down and up go to the window at the view's centre, so that whatever takes touches there gets them.
     */
    public static void tap(View shown) {
        press(shown, MotionEvent.ACTION_DOWN, 0);
        press(shown, MotionEvent.ACTION_UP, 50);
    }

    /** Where the last press went down: the finger's later events come there, wherever the view has gone meanwhile. */
    private static float[] finger = new float[2];

    /**
     * A touch event at the centre of the shown view: ACTION_DOWN there, once it is shown with a size inside its window;
     * later actions (ACTION_UP, ...) where that finger went down, millis after it.
     */
    public static void press(View shown, int action, long millis) {
        if (action == MotionEvent.ACTION_DOWN) {
            // a frame first: a change just made is laid out
            StandIn.idleFor(20);
            Rect window = new Rect();
            Rect on = new Rect();
            try {
                StandIn.await("the view shown with a size inside its window", () -> {
                    shown.getRootView().getDrawingRect(window);
                    int[] at = new int[2];
                    shown.getLocationInWindow(at);
                    on.set(at[0], at[1], at[0] + shown.getWidth(), at[1] + shown.getHeight());
                    return shown.isShown() && !on.isEmpty() && window.contains(on) ? true : null;
                });
            } catch (AssertionError e) {
                throw new AssertionError(shown + (shown.isShown() ? " shown" : " not shown") + " at " + on + " in " + window, e);
            }
            finger = new float[] {on.exactCenterX(), on.exactCenterY()};
        }
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now - millis, now, action, finger[0], finger[1], 0);
        shown.getRootView().dispatchTouchEvent(event);
        event.recycle();
        // past the next frame: what the event posts runs after a pending layout's traversal
        StandIn.idleFor(30);
    }
}
