package com.melronix.testing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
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
