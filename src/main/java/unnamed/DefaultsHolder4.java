/*
 * Exposes a zero default intensity and, on class load, constructs a ValueBox from null.
 */
package unnamed;

public abstract class DefaultsHolder4 {
    public static final int defaultIntensity;

    static {
        defaultIntensity = 0;
        new ValueBox(null);
    }
}
