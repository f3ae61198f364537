/*
 * Holds one float, log(0.78) / log(0.9), about 2.358.
 */
package unnamed;

public abstract class FlingConstants {
	public static final float FLING_SCALE = (float) (Math.log(0.78) / Math.log(0.9));
}
