/*
 * Holds a float value and an untyped unit field that different callers fill with different kinds
 * of objects: a size change type, a mutable state, a range value or a Yoga unit. Each method casts
 * unit to the type it expects. A method called on an instance that holds another kind of unit
 * fails with a ClassCastException.
 */
package unnamed;

import com.facebook.react.bridge.Dynamic;
import com.facebook.react.bridge.ReadableType;
import com.facebook.yoga.YogaUnit;
import androidx.compose.runtime.MutableState;
import com.google.android.material.shape.StateListSizeChange;

public final class StyleValue implements AdjustableValue {
    public float value;
    public Object unit;

    public StyleValue() {}

    public StyleValue(StateListSizeChange.SizeChangeType sizeChangeType, float widthChange) {
        this.unit = sizeChangeType;
        this.value = widthChange;
    }

    @Override
    public boolean setValueIfChanged(float value) {
        if (this.value == value) {
            return true;
        }
        this.value = value;
        return false;
    }

    /**
     * Keeps the sub-pixel remainder between calls: 0.3 plus 1.9 gives 2.2, adds 2 to the state and
     * leaves about 0.2. The int cast truncates toward zero, so -1.5 adds -1 and leaves -0.5.
     */
    public void accumulateDelta(float pixelsPerSecond) {
        float newValue = this.value + pixelsPerSecond;
        int pixelsToAdd = (int) newValue; // Get whole pixels
        this.value = newValue - pixelsToAdd; // Store fractional part
        MutableState mutableStateHolder = (MutableState) this.unit;
        mutableStateHolder.setValue(((Number) mutableStateHolder.getValue()).intValue() + pixelsToAdd);
    }

    @Override
    public RangeValue getSource() {
        return (RangeValue) this.unit;
    }

    @Override
    public float getMin() {
        return ((RangeValue) this.unit).lowerBound();
    }

    @Override
    public float getMax() {
        return ((RangeValue) this.unit).upperBound();
    }

    @Override
    public boolean isFinished(float threshold) {
        return !((RangeValue) this.unit).isActive();
    }

    @Override
    public boolean isEmpty() {
        return false;
    }

    /**
     * Maps a React Native dynamic value to a Yoga unit and a number. Null, unknown strings and
     * other types become UNDEFINED with NaN, "auto" becomes AUTO with NaN, "50%" becomes PERCENT
     * 50, and a number becomes POINT after dpToPx conversion.
     */
    public void setFromDynamic(Dynamic value) {
        if (value.isNull()) {
            unit = YogaUnit.UNDEFINED;
            this.value = Float.NaN;
            return;
        }

        if (value.getType() == ReadableType.String) {
            String stringValue = value.asString();
            if (stringValue.equals("auto")) {
                unit = YogaUnit.AUTO;
                this.value = Float.NaN;
                return;
            }

            if (stringValue.endsWith("%")) {
                unit = YogaUnit.PERCENT;
                // A malformed prefix such as "abc%" makes parseFloat throw NumberFormatException.
                this.value = Float.parseFloat(stringValue.substring(0, stringValue.length() - 1));
                return;
            }

            Log3.warn("ReactNative", "Unknown value: ".concat(stringValue));
            unit = YogaUnit.UNDEFINED;
            this.value = Float.NaN;
            return;
        }

        if (value.getType() == ReadableType.Number) {
            unit = YogaUnit.POINT;
            this.value = MediaUtils2.dpToPx((float) value.asDouble());
            return;
        }

        unit = YogaUnit.UNDEFINED;
        this.value = Float.NaN;
    }
}
