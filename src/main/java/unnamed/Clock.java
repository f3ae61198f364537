/*
 * Captures System.nanoTime once, when the class first initializes, alongside a zero constant.
 */
package unnamed;

public abstract class Clock {

    public static final int ZERO_VALUE;
    public static final long startNanos;

    static {
        ZERO_VALUE = 0;
        startNanos = System.nanoTime();
    }
}
