package com.melronix.testing;

import android.os.SystemClock;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.layout.LayoutCoordinatesKt;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;

import kotlin.jvm.functions.Function2;

import org.robolectric.RuntimeEnvironment;

/**
 * Taps what a user sees by its shown words, as a finger does: the word is shown, has a size and lies inside the window
 * (a Compose screen that scrolls is scrolled to it first) before the tap.
 */
public final class OnScreen {

    private OnScreen() {}

    /**
     * Taps the word (a text, or a field's hint) that the window (an activity's or a dialog's decor view) shows: the touch
     * goes to the window at the word's middle, to the control the word is on (its button, its row, an icon it labels).
     */
    public static TextView tap(View window, String word) {
        TextView shown = shown(window, word);
        tap(window, (View) shown);
        return shown;
    }

    /** Taps the control at its middle, as a finger does, once it is shown with a size inside the window. */
    public static void tap(View window, View control) {
        StandIn.await(control + " shown with a size inside the window", () -> inWindow(window, control) ? true : null);
        int[] at = new int[2];
        control.getLocationInWindow(at);
        float x = at[0] + control.getWidth() / 2f;
        float y = at[1] + control.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        StandIn.idleFor(200); // a list's row takes the tap once its pressed state has shown
    }

    /**
     * The text view that shows the word (its text, or a field's hint), once it is shown with a size inside the window; a
     * list that holds it further down is scrolled to it, as a finger's swipe does.
     */
    public static TextView shown(View window, String word) {
        return StandIn.await("\"" + word + "\" shown with a size inside the window", () -> {
            TextView found = find(window, word);
            if (found != null && !inWindow(window, found) && found.isShown()) {
                found.requestRectangleOnScreen(new android.graphics.Rect(0, 0, found.getWidth(), found.getHeight()), true);
            } else if (found == null) {
                swipe(window);
            }
            return found != null && inWindow(window, found) ? found : null;
        });
    }

    /** Scrolls the first shown list that has more below by half its height. */
    private static boolean swipe(View view) {
        if (!view.isShown()) {
            return false;
        }
        if (view instanceof ViewGroup && view.canScrollVertically(1)) {
            view.scrollBy(0, view.getHeight() / 2);
            return true;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (swipe(((ViewGroup) view).getChildAt(i))) {
                return true;
            }
        }
        return false;
    }

    /** Whether the view is shown whole inside the window: not cut by the list or the screen that holds it. */
    private static boolean inWindow(View window, View view) {
        android.graphics.Rect visible = new android.graphics.Rect();
        return view.isShown() && view.getWidth() > 0 && view.getHeight() > 0 && view.getGlobalVisibleRect(visible)
                && visible.width() == view.getWidth() && visible.height() == view.getHeight()
                && visible.left >= 0 && visible.top >= 0 && visible.right <= window.getWidth() && visible.bottom <= window.getHeight();
    }

    /** The last node of the Compose screens that shows the word, scrolled into the window; it is tapped. */
    public static SemanticsNode tap(String word) {
        SemanticsNode node = node(word);
        ComposeTree.click(node);
        return node;
    }

    /**
     * The last node of the Compose screens (the top sheet's over the screen's) that shows the word, once it is shown with
     * a size inside the window; a screen that scrolls is scrolled to it.
     */
    public static SemanticsNode node(String word) {
        DisplayMetrics window = RuntimeEnvironment.getApplication().getResources().getDisplayMetrics();
        return StandIn.await("a node showing \"" + word + "\" with a size inside the window; shown: " + ComposeTree.texts(), () -> {
            SemanticsNode node = null;
            for (SemanticsNode shown : ComposeTree.nodes()) {
                node = ComposeTree.text(shown).equals(word) ? shown : node;
            }
            if (node == null) {
                return null;
            }
            Rect at = node.getBoundsInWindow();
            Rect whole = LayoutCoordinatesKt.boundsInWindow(node.getLayoutInfo().getCoordinates(), false);
            if (whole.getBottom() > window.heightPixels || at.getHeight() < whole.getHeight()) {
                scrollTo(node, whole.getBottom() - window.heightPixels / 2f);
                return null;
            }
            return at.getWidth() > 0 && at.getLeft() >= 0 && at.getTop() >= 0 && at.getRight() <= window.widthPixels ? node : null;
        });
    }

    /**
     * Scrolls the node's nearest scrolling parent down by the distance, as a finger's swipe does (a node in nothing that
     * scrolls, such as a sheet that is still sliding in, is waited for).
     */
    @SuppressWarnings("unchecked")
    private static void scrollTo(SemanticsNode node, float distance) {
        for (SemanticsNode parent = node.getParent(); parent != null; parent = parent.getParent()) {
            if (parent.getConfig().contains(SemanticsActions.INSTANCE.getScrollBy())) {
                ((Function2<Float, Float, Boolean>) parent.getConfig().get(SemanticsActions.INSTANCE.getScrollBy()).getAction())
                        .invoke(0f, distance);
                ComposeTree.settle();
                return;
            }
        }
    }

    /** The text view in the tree under view that is shown and shows the word (or has it as its hint), or null. */
    private static TextView find(View view, String word) {
        if (!view.isShown()) {
            return null;
        }
        if (view instanceof TextView && (word.equals(((TextView) view).getText().toString())
                || ((TextView) view).getText().length() == 0 && ((TextView) view).getHint() != null
                && word.equals(((TextView) view).getHint().toString()))) {
            return (TextView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TextView found = find(((ViewGroup) view).getChildAt(i), word);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
