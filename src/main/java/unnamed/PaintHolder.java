/*
 * Mutable pair grouping a Paint with a DrawingState; both start null.
 */
package unnamed;

import android.graphics.Paint;

public final class PaintHolder {

    public Paint paint;
    public DrawingState state;

    public PaintHolder() {
    }
}
