/*
 * Single-element attribute array holding the framework orientation attribute id.
 */
package unnamed;

public abstract class OrientationAttrs {
    public static final int[] orientationAttrs = {
            android.R.attr.orientation,
    };
}
