/*
 * DirectionValue holding one LinearGradient keyword with value equality: two instances are equal
 * when they hold the identical enum constant, the hash comes from that constant, and it prints as
 * Keyword(value=...).
 */
package unnamed;

import com.facebook.react.uimanager.style.LinearGradient;

public final class GradientKeywordValue extends DirectionValue {
    public LinearGradient.Direction.Keywords value;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GradientKeywordValue)) {
            return false;
        }
        return this.value == ((GradientKeywordValue) other).value;
    }

    @Override
    public final int hashCode() {
        // Throws NullPointerException when value is null, although equals accepts two nulls.
        return this.value.hashCode();
    }

    @Override
    public final String toString() {
        return "Keyword(value=" + this.value + ")";
    }
}
