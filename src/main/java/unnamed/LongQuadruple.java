/*
 * Immutable value of four longs with a copy method and slot-by-slot equality.
 */
package unnamed;

public final class LongQuadruple {
    public final long first;
    public final long second;
    public final long third;
    public final long fourth;

    public LongQuadruple(long a, long b, long c, long d) {
        this.first = a;
        this.second = b;
        this.third = c;
        this.fourth = d;
    }

    /**
     * An argument equal to 16 keeps this object's value in that slot: for (1, 2, 3, 4), copy(16,
     * 9, 16, 16) gives (1, 9, 3, 4).
     */
    public final LongQuadruple copy(long a, long b, long c, long d) {
        if (a == 16L) a = (this).first;
        if (b == 16L) b = (this).second;
        if (c == 16L) c = (this).third;
        if (d == 16L) d = (this).fourth;
        return new LongQuadruple(a, b, c, d);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (other == null) return false;
        if (!(other instanceof LongQuadruple)) return false;
        LongQuadruple that = (LongQuadruple)other;
        // Slots are compared with Color2.areEqual in order, and the comparison stops at the first
        // mismatch.
        return Color2.areEqual(this.first, that.first) &&
                Color2.areEqual(this.second, that.second) &&
                Color2.areEqual(this.third, that.third) &&
                Color2.areEqual(this.fourth, that.fourth);
    }

    @Override
    public final int hashCode() {
        ColorCompanion hc = Color2.Companion;
        // Starts from first's hash times 31, folds in second and then third through
        // BuilderUtils.hashLongMix with 31, and adds fourth's hash last.
        int result = BuilderUtils.hashLongMix(BuilderUtils.hashLongMix(Long.hashCode(this.first) * 31, 31, this.second), 31, this.third);
        return Long.hashCode(this.fourth) + result;
    }
}
