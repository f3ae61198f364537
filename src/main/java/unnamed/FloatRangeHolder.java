/*
 * Holds a lower and an upper value pair. The shared DEFAULT instance has a lower pair of (0, 0)
 * and an upper pair of (1, 1), both as boxed floats.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public final class FloatRangeHolder {
    public static final FloatRangeHolder DEFAULT;
    public ValuePair lower;
    public ValuePair upper;

    static {
        Object object = 0.0f;
        ValuePair lowerPair = new ValuePair(object, object);
        Object object2 = Float.valueOf(1.0f);
        ValuePair upperPair = new ValuePair(object2, object2);
        FloatRangeHolder floatRangeHolder = new FloatRangeHolder();
        floatRangeHolder.lower = lowerPair;
        floatRangeHolder.upper = upperPair;
        // The fence makes both fields visible before DEFAULT is published.
        VarHandle.storeStoreFence();
        DEFAULT = floatRangeHolder;
    }
}
