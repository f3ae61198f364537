/*
 * Mutable float rectangle that can be clipped to another box, shifted by a packed offset and
 * tested for emptiness.
 */
package unnamed;

public final class MutableRect {
    public float left = 0.0F;
    public float top = 0.0F;
    public float right = 0.0F;
    public float bottom = 0.0F;

    /**
     * Shrinks to the overlap. Disjoint boxes end with left >= right or top >= bottom, which
     * isEmpty reports.
     */
    public final void intersect(float newLeft, float newTop, float newRight, float newBottom) {
        left = Math.max(newLeft, left);
        top = Math.max(newTop, top);
        right = Math.min(newRight, right);
        bottom = Math.min(newBottom, bottom);
    }

    public final boolean isEmpty() {
        float l = left;
        float r = right;
        // NaN edges make both comparisons false, so such a rectangle is not reported empty.
        return (l >= r) | (top >= bottom);
    }

    public final void offset(long l) {
        // The high 32 bits hold the x shift and the low 32 bits hold y, each as float bits. For
        // example, high bits 0x3F800000 (1.0f) move the rectangle right by 1.
        float dx = Float.intBitsToFloat((int)(l >> 32));
        float dy = Float.intBitsToFloat((int)(l & 0xFFFFFFFFL));
        left += dx;
        top += dy;
        right += dx;
        bottom += dy;
    }

    @Override
    public final String toString() {
        return "MutableRect(" + FloatFormatter.format(left) + ", " + FloatFormatter.format(top) + ", " + FloatFormatter.format(right) + ", " + FloatFormatter.format(bottom) + ")";
    }
}
