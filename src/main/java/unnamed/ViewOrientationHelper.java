/*
 * Base for helpers that measure views, padding and available space along one layout axis, with
 * subclasses supplying the abstract getters. createOrientationHelper builds an rl9 for orientation
 * 0 or 1. The two constructors store the given object as layoutManager and set up different
 * scratch state.
 */
package unnamed;

import android.graphics.Rect;
import android.text.TextPaint;
import android.view.View;

import java.lang.invoke.VarHandle;

public abstract class ViewOrientationHelper {
    public final Object layoutManager;
    public int previousSize;
    /**
     * Holds a Rect or a TextPaintHolder depending on the constructor used, so users must know
     * which one built the instance.
     */
    public final Object scratch;

    public ViewOrientationHelper(i4b i4bVar) {
        // This constructor starts previousSize at Integer.MIN_VALUE; the other starts it at 0.
        this.previousSize = Integer.MIN_VALUE;
        this.scratch = new Rect();
        this.layoutManager = i4bVar;
    }

    public static ViewOrientationHelper createOrientationHelper(i4b layoutManager, int orientation) {
        // Only 0 and 1 are accepted; each maps to an rl9 with that same value.
        if (orientation != 0) {
            if (orientation == 1) {
                return new rl9(layoutManager, 1);
            }
            // Any other orientation goes to Failures.fail; null is returned only if that call
            // returns normally.
            Failures.fail("invalid orientation");
            return null;
        }
        return new rl9(layoutManager, 0);
    }

    public abstract int getViewStart(View view);

    public abstract int getViewEnd(View view);

    public abstract int getViewMeasurement(View view);

    public abstract int getViewMeasurementInOther(View view);

    public abstract int getStartAfterPadding();

    public abstract int getEndAfterPadding();

    public abstract int getTotalSpace();

    public abstract int getStartPadding();

    public abstract int getEndPadding();

    public abstract int getMode();

    public abstract int getModeInOther();

    public abstract int getMarginStart(View view);

    public abstract int getMarginEnd(View view);

    /**
     * Shifts all children by the given amount along this helper's axis.
     */
    public abstract void offsetChildren(int i);


    public ViewOrientationHelper(wy3 wy3Var) {
        this.previousSize = 0;
        TextPaintHolder textPaintHolder = new TextPaintHolder();
        TextPaint textPaint = new TextPaint();
        textPaintHolder.paint = textPaint;
        // The scratch paint is prepared with a 10.0f text size before it is published.
        textPaint.setTextSize(10.0f);
        // Orders the paint setup writes before scratch is assigned, so a reader that sees scratch
        // also sees a configured paint.
        VarHandle.storeStoreFence();
        this.scratch = textPaintHolder;
        this.layoutManager = wy3Var;
    }
}
