package com.melronix.testing;

import android.graphics.Point;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManagerGlobal;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.Supplier;

/** Lookups in a view-based screen's view tree, and taps on what it shows, as a user taps. */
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

    /** The text field in the tree under view that shows the hint (its label), once it is shown whole inside its window. */
    public static EditText field(View view, String hint) {
        return StandIn.await("a field \"" + hint + "\" shown whole inside its window", () -> {
            TextView found = hinted(view, hint);
            return found instanceof EditText && whole(found) ? (EditText) found : null;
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
     * Taps the words that the window (an activity's or a dialog's decor view, or a view in it, under which they are
     * looked for) shows, as a user does: once they are shown whole inside the window (shown(view, word)), a text that
     * is itself a control is clicked; else the touch goes to the window at the words' middle, to the control they lie
     * on (a button's art, a row), as tap(View) touches it. A disabled or covered control fails the test, as
     * enabled(View, View) and uncovered(View, Supplier, Object) say.
     */
    public static TextView tap(View window, String word) {
        TextView shown = shown(window, word);
        if (shown.isClickable()) {
            uncovered(shown, () -> {
                Rect visible = new Rect();
                shown.getGlobalVisibleRect(visible); // where it shows, also while it turns or moves in
                return new Point(visible.centerX(), visible.centerY());
            }, shown.getText());
            enabled(shown, shown);
            shown.performClick();
            StandIn.idleFor(50);
        } else {
            tap(shown);
        }
        return shown;
    }

    /**
     * Taps the control (or a word that lies on one), as a finger does: once it is shown whole inside its window, the down
     * and up go to the window at its middle, to whatever takes touches there. Returns the control.
     */
    public static <V extends View> V tap(V control) {
        press(control, MotionEvent.ACTION_DOWN, 0);
        press(control, MotionEvent.ACTION_UP, 50);
        StandIn.idleFor(200); // a list's row takes the tap once its pressed state has shown
        return control;
    }

    /** Where the last press went down: the finger's later events come there, wherever the view has gone meanwhile. */
    private static float[] finger = new float[2];

    /**
     * A finger's event on the shown view, for a press held as long as a user holds it (push-to-talk, SOS): ACTION_DOWN
     * at its middle, dispatched to its window, once it is shown whole inside the window (and the control there is
     * enabled, as enabled(View, View) says); later actions (ACTION_UP, ...)
     * where that finger went down, millis after it.
     */
    public static void press(View shown, int action, long millis) {
        if (action == MotionEvent.ACTION_DOWN) {
            StandIn.idleFor(20); // a change just made is laid out
            StandIn.await(shown + " shown whole inside its window", () -> inWindow(shown) ? true : null);
            int[] at = new int[2];
            shown.getLocationInWindow(at);
            enabled(taking(shown.getRootView(), at[0] + shown.getWidth() / 2, at[1] + shown.getHeight() / 2, null), shown);
            shown.getLocationInWindow(at);
            finger = new float[] {at[0] + shown.getWidth() / 2f, at[1] + shown.getHeight() / 2f};
        }
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now - millis, now, action, finger[0], finger[1], 0);
        shown.getRootView().dispatchTouchEvent(event);
        event.recycle();
        StandIn.idleFor(30); // past the next frame: what the event posts runs after a pending layout's traversal
    }

    /**
     * Waits until the control is enabled, as one may be once a form is filled: a finger's tap on a disabled control does
     * nothing, so the test fails, naming the tapped view's words.
     */
    private static void enabled(View control, View tapped) {
        if (control != null && !control.isEnabled()) {
            Object word = tapped instanceof TextView ? ((TextView) tapped).getText() : tapped.getContentDescription() != null ? tapped.getContentDescription() : tapped;
            StandIn.await("\"" + word + "\" to be enabled (it is disabled: a finger's tap on it does nothing)", () -> control.isEnabled() ? true : null);
        }
    }

    /**
     * Waits until nothing that takes clicks lies over the control (a text, or the Compose view that shows one) at the
     * point of its window where the tap goes, as a loading overlay may lie over a form: a finger's tap there goes to
     * what lies on top, so the test fails, naming the tapped words.
     */
    static void uncovered(View control, Supplier<Point> at, Object word) {
        Point first = at.get();
        View top = taking(control.getRootView(), first.x, first.y, control);
        if (top != control) {
            StandIn.await("\"" + word + "\" to be uncovered (" + top + " lies over it: a finger's tap there goes to that)", () -> {
                Point now = at.get();
                return taking(control.getRootView(), now.x, now.y, control) == control ? true : null;
            });
        }
    }

    /**
     * The view under view that a touch at x, y of the window goes to: the highest, then last drawn, shown one there that
     * takes clicks, or null; where the touch comes to below (which lies there) first, below.
     */
    private static View taking(View view, int x, int y, View below) {
        if (view == below) {
            return view;
        }
        int[] at = new int[2];
        view.getLocationInWindow(at);
        if (view.getVisibility() != View.VISIBLE || x < at[0] || y < at[1] || x >= at[0] + view.getWidth() || y >= at[1] + view.getHeight()) {
            return null;
        }
        List<View> children = new ArrayList<>();
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            children.add(((ViewGroup) view).getChildAt(i));
        }
        children.sort(Comparator.comparing(View::getZ)); // the highest, then the last drawn, on top, as a ViewGroup hands touches out
        for (int i = children.size() - 1; i >= 0; i--) {
            View found = taking(children.get(i), x, y, below);
            if (found != null) {
                return found;
            }
        }
        return view.isClickable() || view.isLongClickable() ? view : null;
    }

    /** Swipes the shown view sideways by dx pixels (to the left where less than 0), as a finger does: a row's swipe menu. */
    public static void swipe(View shown, float dx) {
        press(shown, MotionEvent.ACTION_DOWN, 0);
        float from = finger[0];
        for (int i = 1; i <= 4; i++) {
            finger[0] = from + dx * i / 4;
            press(shown, MotionEvent.ACTION_MOVE, 20 * i);
        }
        press(shown, MotionEvent.ACTION_UP, 100);
        StandIn.idleFor(500); // the row settles
    }

    /**
     * The text view under view that shows the word (one that takes clicks first: a dialog's button before its title),
     * once it is shown whole, with a size, inside its window: scrolled there as a user scrolls (a list that has not
     * bound it yet is swiped on).
     */
    public static TextView shown(View view, String word) {
        return StandIn.await("\"" + word + "\" shown whole inside its window", () -> {
            TextView found = shownText(view, word, true);
            found = found != null ? found : shownText(view, word, false);
            if (found == null) {
                scroll(view);
            }
            return found != null && whole(found) ? found : null;
        });
    }

    /** Whether the view is shown whole inside its window; where it is not, its list or page is scrolled to it. */
    private static boolean whole(View view) {
        if (view.isShown() && !inWindow(view)) {
            view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        }
        return inWindow(view);
    }

    /** Whether the view is shown whole inside its window: a size, and not cut by the list or the screen that holds it. */
    private static boolean inWindow(View view) {
        Rect visible = new Rect();
        View window = view.getRootView();
        return view.isShown() && view.getWidth() > 0 && view.getHeight() > 0 && view.getGlobalVisibleRect(visible)
                && visible.width() == view.getWidth() && visible.height() == view.getHeight()
                && visible.left >= 0 && visible.top >= 0 && visible.right <= window.getWidth() && visible.bottom <= window.getHeight();
    }

    /** Scrolls the first shown list under view that has more below by half its height, as a swipe does. */
    private static boolean scroll(View view) {
        if (!view.isShown()) {
            return false;
        }
        if (view instanceof AbsListView && view.canScrollVertically(1)) {
            ((AbsListView) view).scrollListBy(view.getHeight() / 2); // a list view's own scrollBy would shift the view
            return true;
        }
        if (view instanceof ViewGroup && view.canScrollVertically(1)) {
            view.scrollBy(0, view.getHeight() / 2);
            return true;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (scroll(((ViewGroup) view).getChildAt(i))) {
                return true;
            }
        }
        return false;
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
}
