package unnamed;

/**
 * An immutable rectangle by its left, top, right and bottom edges (the shape of Compose's Rect as
 * the decompiled code keeps it: crop regions as 0..1 fractions, cursor and layout bounds).
 */
public final class Bounds {
    public static final Companion Companion = new Companion();

    /** The rectangle with all four edges at 0. */
    public static final Bounds ZERO = new Bounds(0.0f, 0.0f, 0.0f, 0.0f);

    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    public Bounds(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public float getWidth() {
        return this.right - this.left;
    }

    public float getHeight() {
        return this.bottom - this.top;
    }

    /** Width and height packed as float bits, width in the high 32 bits. */
    public long getSize() {
        return ((long) Float.floatToRawIntBits(getWidth()) << 32) | (Float.floatToRawIntBits(getHeight()) & 0xFFFFFFFFL);
    }

    /** True when the rectangle has no area (left >= right or top >= bottom). */
    public boolean isEmpty() {
        return this.left >= this.right || this.top >= this.bottom;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Bounds)) {
            return false;
        }
        Bounds o = (Bounds) other;
        return Float.compare(this.left, o.left) == 0 && Float.compare(this.top, o.top) == 0
                && Float.compare(this.right, o.right) == 0 && Float.compare(this.bottom, o.bottom) == 0;
    }

    @Override
    public int hashCode() {
        return ((Float.hashCode(this.left) * 31 + Float.hashCode(this.top)) * 31 + Float.hashCode(this.right)) * 31
                + Float.hashCode(this.bottom);
    }

    @Override
    public String toString() {
        return "Rect.fromLTRB(" + this.left + ", " + this.top + ", " + this.right + ", " + this.bottom + ')';
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
