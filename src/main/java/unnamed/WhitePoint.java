/*
 * Holds a white point as x, y chromaticity, converts it to XYZ with Y fixed at 1, and compares by
 * value.
 */
package unnamed;

public final class WhitePoint {
    public final float x;
    public final float y;

    public WhitePoint(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public float[] toXyz() {
        // X = x / y and Z = (1 - x - y) / y. For x 0.25 and y 0.5 this gives [0.5, 1.0, 0.5]; a y
        // of 0 gives infinite or NaN entries.
        return new float[]{this.x / this.y, 1.0f, ((1.0f - this.x) - this.y) / this.y};
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof WhitePoint)) return false;
        WhitePoint that = (WhitePoint) other;
        // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, consistent with
        // the Float.hashCode used below.
        if (Float.compare(this.x, that.x) != 0) return false;
        if (Float.compare(this.y, that.y) != 0) return false;
        return true;
    }

    public int hashCode() {
        int result = Float.hashCode(this.x);
        return (result * 31) + Float.hashCode(this.y);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("WhitePoint(x=");
        sb.append(this.x);
        sb.append(", y=");
        return ExceptionMessages.appendValueAndClose(sb, this.y, ')');
    }
}
