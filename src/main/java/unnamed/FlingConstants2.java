/*
 * Fling constants computed once at class load: ln(0.78)/ln(0.9), about 2.358, that value minus
 * one, about 1.358, and the platform scroll friction.
 */
package unnamed;

import android.view.ViewConfiguration;

public abstract class FlingConstants2 {
	public static final double decelerationRate;
	public static final double decelerationRateMinusOne;
	public static final float scrollFriction = ViewConfiguration.getScrollFriction();

	static {
		decelerationRate = Math.log(0.78D) / Math.log(0.9D);
		decelerationRateMinusOne = decelerationRate - 1.0D;
	}
}
