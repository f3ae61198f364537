/*
 * Spec factory that turns an optional source into gradient stops bounded by minValue and maxValue,
 * wrapped for callers in a TaskCompletionSource2. Equality and hashing cover both bounds and the
 * source.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public final class GradientStopsProvider implements SpecFactory {
    public final float minValue;
    public final float maxValue;
    public final Object source;

    public GradientStopsProvider(float minValue, float maxValue, Object source) {
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.source = source;
    }

    public GradientStopsProvider(Object source, int i) {
        // Shortcut with bounds 1 to 1500; bit 4 of i drops the source to null.
        this(1.0F, 1500.0F, (i & 4) != 0 ? null : source);
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof GradientStopsProvider)) {
            return false;
        }
        GradientStopsProvider other = (GradientStopsProvider) obj;
        return other.minValue == this.minValue && other.maxValue == this.maxValue && TextUtils2.safeEquals(other.source, this.source);
    }

    @Override
    public final TaskCompletionSource2 create(SequenceConverter clock) {
        // The clock's toSequence converts a non-null source into per-stop weights. With no source,
        // a single stop of weight 0.01 is used instead.
        FloatSequence weights = this.source == null ? null : (FloatSequence) clock.toSequence.invoke(this.source);
        int[] tables = LookupTables.values;
        float minValue = this.minValue;
        float maxValue = this.maxValue;
        StopsSource stops;
        if (weights != null) {
            StopsArraySource arraySource = new StopsArraySource(0);
            stops = arraySource;
            // One stop is made per weight, e.g. weights [0.2, 0.8] give two stops sharing the same
            // bounds. An empty sequence gives an empty stop array, not the single-stop fallback.
            int count = weights.size();
            GradientStop[] gradientStops = new GradientStop[count];
            for (int i = 0; i < count; i++) {
                float weight = weights.get(i);
                gradientStops[i] = new GradientStop(minValue, maxValue, weight);
            }
            arraySource.stops = gradientStops;
            // The fence orders the preceding field stores before later stores that hand the object
            // on.
            VarHandle.storeStoreFence();
        } else {
            SingleStopSource singleSource = new SingleStopSource(8);
            stops = singleSource;
            singleSource.stop = new GradientStop(minValue, maxValue, 0.01F);
            VarHandle.storeStoreFence();
        }
        TaskCompletionSource2 effectsProvider = new TaskCompletionSource2(29);
        effectsProvider.content = new StopsSourceHolder(stops);
        VarHandle.storeStoreFence();
        return effectsProvider;
    }

    @Override
    public final int hashCode() {
        Object obj = this.source;
        // Hashes the source (0 when null), mixes in minValue, then adds maxValue's hash.
        return Float.hashCode(this.maxValue) + ExceptionMessages.combineHash((obj == null ? 0 : obj.hashCode()) * 31, this.minValue, 31);
    }
}
