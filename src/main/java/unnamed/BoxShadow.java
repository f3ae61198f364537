/*
 * Holds one box-shadow value: two float offsets plus a nullable color, blur radius, spread
 * distance and inset flag. It has value semantics, because equals, hashCode and toString all cover
 * the same six fields.
 */
package unnamed;

/**
 * Box shadow configuration with offsets, optional color, blur radius, spread distance and inset flag.
 */
public final class BoxShadow {
    public static final BoxShadowCompanion Companion = new BoxShadowCompanion();
    /**
     * The four wrapper-typed fields can be null to mean unset; hashCode counts a null field as 0.
     */
    public Boolean inset;
    public float offsetX;
    public float offsetY;
    public Integer color;
    public Float blurRadius;
    public Float spreadDistance;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BoxShadow)) {
            return false;
        }
        BoxShadow boxShadow = (BoxShadow) other;
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f. This matches
        // Float.hashCode, so equal shadows hash equally.
        if (Float.compare(this.offsetX, boxShadow.offsetX) != 0) {
            return false;
        }
        if (Float.compare(this.offsetY, boxShadow.offsetY) != 0) {
            return false;
        }
        if (!TextUtils2.safeEquals(this.color, boxShadow.color))
            return false;
        if (!TextUtils2.safeEquals(this.blurRadius, boxShadow.blurRadius))
            return false;
        if (!TextUtils2.safeEquals(this.spreadDistance, boxShadow.spreadDistance))
            return false;
        return TextUtils2.safeEquals(this.inset, boxShadow.inset);
    }

    @Override
    public final int hashCode() {
        // Uses the usual multiply-by-31 chain: each field's hash is added and the sum is
        // multiplied by 31. Null fields add 0, and the last field is added without a trailing
        // multiply.
        int combined = HashUtils.combine(Float.hashCode(this.offsetX) * 31, this.offsetY, 31);
        Integer num = this.color;
        int hash = (combined + (num == null ? 0 : num.hashCode())) * 31;
        Float f2 = this.blurRadius;
        int hash2 = (hash + (f2 == null ? 0 : f2.hashCode())) * 31;
        Float f3 = this.spreadDistance;
        int hash3 = (hash2 + (f3 == null ? 0 : f3.hashCode())) * 31;
        Boolean bool = this.inset;
        return hash3 + (bool != null ? bool.hashCode() : 0);
    }

    @Override
    public final String toString() {
        float f = this.offsetX;
        float f2 = this.offsetY;
        Integer num = this.color;
        Float f3 = this.blurRadius;
        Float f4 = this.spreadDistance;
        Boolean bool = this.inset;
        return "BoxShadow(offsetX=" + f + ", offsetY=" + f2 + ", color=" + num + ", blurRadius=" + f3
                + ", spreadDistance=" + f4 + ", inset=" + bool + ")";
    }
}
