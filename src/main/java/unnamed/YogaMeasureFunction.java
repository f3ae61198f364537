/*
 * Measures a Yoga node from a width and a height with their modes, returning one long.
 */
package unnamed;

import com.facebook.yoga.YogaMeasureMode;
import com.facebook.yoga.YogaNodeJNIBase;

public interface YogaMeasureFunction {
    long measure(YogaNodeJNIBase node, float width, YogaMeasureMode widthMode, float height, YogaMeasureMode heightMode);
}
