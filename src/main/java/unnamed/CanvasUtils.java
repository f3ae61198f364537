/*
 * Holds two helpers. One wraps a BitmapImage's Android bitmap in a new Canvas held by a
 * CanvasHolder; the other rejects measure specs that lack a size.
 */
package unnamed;

import android.graphics.Canvas;
import android.view.View;

public abstract class CanvasUtils {
    public static final CanvasHolder createCanvasHolder(BitmapImage image) {
        Canvas canvas = CanvasDefaults.EMPTY;
        CanvasHolder m = new CanvasHolder();
        m.canvas = new Canvas(BitmapImages.toAndroidBitmap(image));
        return m;
    }

    public static final void assertExplicitSize(int i, int i2) {
        // Mode 0 is MeasureSpec.UNSPECIFIED, so either dimension being unspecified triggers the
        // error.
        if (View.MeasureSpec.getMode(i) == 0 || View.MeasureSpec.getMode(i2) == 0) {
            Errors.illegalState("A catalyst view must have an explicit width and height given to it. This should normally happen as part of the standard catalyst UI framework.");
        }
    }
}
