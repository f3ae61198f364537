/*
 * Turns a rectangle into one float value chosen by each implementation.
 */
package unnamed;

import android.graphics.RectF;

public interface RectMeasurer {
    public float measure(RectF rect);
}
