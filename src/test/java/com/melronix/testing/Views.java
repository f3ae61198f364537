package com.melronix.testing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManagerGlobal;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/** Lookups in a view-based screen's view tree. */
public final class Views {

    private Views() {}

    /** The text view in the tree under view that shows the text, or null. */
    public static TextView textView(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return (TextView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TextView found = textView(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The text field in the tree under view that is shown with the hint (its label), once it is. */
    public static EditText field(View view, String hint) {
        return StandIn.await("a field \"" + hint + "\"", () -> {
            TextView found = hinted(view, hint);
            return found instanceof EditText && found.isShown() && found.getHeight() > 0 ? (EditText) found : null;
        });
    }

    private static TextView hinted(View view, String hint) {
        if (view instanceof TextView && ((TextView) view).getHint() != null && hint.equals(((TextView) view).getHint().toString())) {
            return (TextView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TextView found = hinted(((ViewGroup) view).getChildAt(i), hint);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * Taps the text that the window (an activity's or a dialog's decor view) shows: a text that is a control is clicked
     * once it is shown, has a size and lies inside the window; a word that lies on a control (a button's art, a row) is
     * touched as a finger does (tap(View, View)).
     */
    public static TextView tap(View window, String text) {
        TextView shown = StandIn.await("\"" + text + "\" on the screen", () -> {
            TextView control = shownText(window, text, true); // a dialog's button before its title
            return control != null ? control : shownText(window, text, false);
        });
        if (shown.isClickable()) {
            inWindow(window, shown);
            shown.performClick();
            StandIn.idleFor(50);
        } else {
            tap(window, (View) shown);
        }
        return shown;
    }

    /**
     * Taps the control, as a finger does: it is shown, has a size and lies inside the window, and the touch goes to the
     * window at its middle (to the control, or to the button that a word lies on).
     */
    public static void tap(View window, View control) {
        int[] at = inWindow(window, control);
        float x = at[0] + control.getWidth() / 2f;
        float y = at[1] + control.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        StandIn.idleFor(200); // a list's row takes the tap once its pressed state has shown
    }

    /**
     * Waits until the control is shown, has a size and lies inside the window (a window's opening animation ended; a
     * scrolling screen scrolled to it, as the user does); its place there.
     */
    private static int[] inWindow(View window, View control) {
        int[] at = new int[2];
        StandIn.await(control + " shown with a size inside the window", () -> {
            control.requestRectangleOnScreen(new Rect(0, 0, control.getWidth(), control.getHeight()), true);
            control.getLocationInWindow(at);
            return control.isShown() && control.getWidth() > 0 && control.getHeight() > 0 && at[0] >= 0 && at[1] >= 0
                    && at[0] + control.getWidth() <= window.getWidth() && at[1] + control.getHeight() <= window.getHeight() ? true : null;
        });
        return at;
    }

    /** The window (an activity's, a dialog's or a menu's decor view) that shows the text, the last opened first, once one does. */
    public static View window(String text) {
        return StandIn.await("a window showing \"" + text + "\"", () -> {
            List<View> windows = WindowManagerGlobal.getInstance().getWindowViews();
            for (int i = windows.size() - 1; i >= 0; i--) {
                if (shownText(windows.get(i), text, false) != null) {
                    return windows.get(i);
                }
            }
            return null;
        });
    }

    /** The text view in the tree under view that is shown and shows the text (and takes a click), or null. */
    private static TextView shownText(View view, String text, boolean clickable) {
        if (!view.isShown()) {
            return null;
        }
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString()) && (!clickable || view.isClickable())) {
            return (TextView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TextView found = shownText(((ViewGroup) view).getChildAt(i), text, clickable);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * Touches the text that the window (an activity's or a dialog's decor view) shows, as a finger does: scrolled into
     * view, the text is shown, has a size and lies whole inside the window, and the touch goes to the window at its
     * middle (to the text if it is a control, else to the row or button that it lies on). A text that takes clicks (a
     * dialog's button) comes before one that does not (its title).
     */
    public static void touch(View window, String text) {
        List<TextView> found = textViews(window, text, new ArrayList<>());
        found.removeIf(view -> !view.isShown());
        found.sort((a, b) -> Boolean.compare(b.isClickable(), a.isClickable()));
        assertTrue("nothing shows \"" + text + "\"", !found.isEmpty());
        TextView shown = found.get(0);
        shown.requestRectangleOnScreen(new Rect(0, 0, shown.getWidth(), shown.getHeight()), true);
        StandIn.idleFor(20);
        Rect onScreen = new Rect();
        assertTrue("\"" + text + "\" has no size", shown.getWidth() > 0 && shown.getHeight() > 0);
        assertTrue("\"" + text + "\" lies outside its window", shown.getGlobalVisibleRect(onScreen));
        assertEquals("\"" + text + "\" lies partly outside its window", shown.getHeight(), onScreen.height());
        int[] at = new int[2];
        shown.getLocationInWindow(at);
        float x = at[0] + shown.getWidth() / 2f;
        float y = at[1] + shown.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0);
        MotionEvent up = MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0);
        window.dispatchTouchEvent(down);
        window.dispatchTouchEvent(up);
        down.recycle();
        up.recycle();
        StandIn.idleFor(200);
    }

    private static List<TextView> textViews(View view, String text, List<TextView> into) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            into.add((TextView) view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            textViews(((ViewGroup) view).getChildAt(i), text, into);
        }
        return into;
    }
}
