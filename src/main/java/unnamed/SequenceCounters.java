/*
 * Shares three atomic counters, a concurrent map and a lazily built Handler, and class
 * initialization posts two ErrorTask2 instances to that handler. adjustValue moves a counter's
 * value by a delta within bounds and tells the listener when the value changes.
 */
package unnamed;

import android.os.Handler;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Lazy;
import kotlin.ranges.RangesKt;

public abstract class SequenceCounters {
    public static final AtomicInteger counterA = new AtomicInteger(0);
    public static final AtomicInteger counterB = new AtomicInteger(0);
    public static final AtomicInteger counterC = new AtomicInteger(0);

    public static final ConcurrentHashMap cache = new ConcurrentHashMap();
    public static final Lazy mainHandler = kotlin.a.a(new LazyInit(0));

    public static final ErrorTask2 firstTask = new ErrorTask2(2);
    public static final ErrorTask2 secondTask = new ErrorTask2(3);

    static {
        ((Handler) mainHandler.getValue()).post(firstTask);
        ((Handler) mainHandler.getValue()).post(secondTask);
    }

    public static void adjustValue(CounterState counter, int delta) {

        int max = counter.maxValue;
        CounterValue value = counter.value;

        float minRatio = (max) * 0.5f;
        // The lower bound is half of maxValue truncated, but at least 1: maxValue 5 gives 2.5,
        // then 2, and maxValue 1 gives 1. counter.maxValue must be at least 1, or coerceIn rejects
        // the reversed range.
        int min = (int) ((minRatio < 1f) ? 1f : minRatio);

        int current = value.currentValue;
        int temp = current + delta;
        int updated = RangesKt.coerceIn(temp, min, max);

        if (updated == current) {
            return;
        }
        if (updated == current) {
            return;
        }

        value.currentValue = RangesKt.coerceIn(updated, 1, value.maxValue);

        ValueListener listener = value.getListener();
        if (listener != null) {
            listener.onValueChanged(value.currentValue);
        }
    }
}
