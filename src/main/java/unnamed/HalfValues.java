/*
 * Holds one float constant built from a fixed bit pattern with Float.intBitsToFloat.
 */
package unnamed;

public abstract class HalfValues {

    public static final float halfValue = Float.intBitsToFloat(1056964608);
}
