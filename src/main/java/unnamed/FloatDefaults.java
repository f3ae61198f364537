/*
 * Holds shared float-related constants that a static initializer builds once, in order, when the
 * class first loads.
 */
package unnamed;

public abstract class FloatDefaults {
    public static final long minThreshold;
    public static final TwoWayConverter lazyPair;
    public static final SpringConfig defaultSpring;
    public static final FloatPair unsetSize;

    static {
        unsetSize = new FloatPair(Float.NaN, Float.NaN);
        lazyPair = Converters.create(new ConverterLambda(23), new ConverterLambda(24));
        int bits = Float.floatToRawIntBits(0.01F);
        // Puts the raw bits of 0.01f into both 32-bit halves. The mask stops sign extension from
        // filling the high half in the low-half term.
        minThreshold = (long)bits & 4294967295L | (long)bits << 32;
        // Must follow the `minThreshold` assignment, since the spring is built from that packed
        // value.
        defaultSpring = new SpringConfig(OffsetValue.box(minThreshold), 3);
    }
}
