/*
 * Mutable range record holding an item, a start, an end that may still be open, and a tag. An end
 * of Integer.MIN_VALUE marks the end as not yet set. toImmutableRange closes an open end with a
 * caller default and copies the fields into an ImmutableRange. equals and hashCode cover all four
 * fields, so changing end changes both.
 */
package unnamed;

public final class MutableRange {
    public static final MutableRangeCompanion Companion = new MutableRangeCompanion();

    public final Object item;

    public final int start;

    /**
     * The only mutable field; Integer.MIN_VALUE stands for an unset end until it is assigned.
     */
    public int end;

    public final String tag;

    public MutableRange(String tag, int start, int end, Object item) {
        this.item = item;
        this.start = start;
        this.end = end;
        this.tag = tag;
    }

    /**
     * Precondition: either end is already set or defaultEnd is a real value.
     */
    public final ImmutableRange toImmutableRange(int defaultEnd) {
        int i = this.end;
        // For example, an unset end with defaultEnd 12 yields an end of 12, while a stored end of
        // 5 ignores defaultEnd.
        if (i == Integer.MIN_VALUE) {
            i = defaultEnd;
        }

        boolean z = i != Integer.MIN_VALUE;
        if (!z) {
            // Reached only when both the stored end and defaultEnd are Integer.MIN_VALUE.
            IllegalStateHelper2.checkState("Item.end should be set first");
        }

        int start = this.start;
        String tag = this.tag;
        Object item = this.item;
        // The ImmutableRange constructor takes its arguments in the order tag, start, end, item.
        return new ImmutableRange(tag, start, i, item);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MutableRange)) {
            return false;
        }
        MutableRange mutableRange = (MutableRange) o;
        if (!TextUtils2.safeEquals(this.item, mutableRange.item)) {
            return false;
        } else if (this.start != mutableRange.start) {
            return false;
        } else if (this.end != mutableRange.end) {
            return false;
        } else {
            if (!TextUtils2.safeEquals(this.tag, mutableRange.tag)) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final int hashCode() {
        int i;
        Object obj = this.item;
        // A null item hashes as 0, in line with equals using safeEquals.
        if (obj == null) {
            i = 0;
        } else {
            i = obj.hashCode();
        }
        // Start and end are folded in with multiplier 31, and the tag hash is added last.
        int hashCombine = ExceptionMessages.hashCombine(this.start, i * 31, 31);
        int hashCombine2 = ExceptionMessages.hashCombine(this.end, hashCombine, 31);
        return this.tag.hashCode() + hashCombine2;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("MutableRange(item=");
        sb.append(this.item);
        sb.append(", start=");
        sb.append(this.start);
        sb.append(", end=");
        sb.append(this.end);
        sb.append(", tag=");
        // The tag and the closing ')' are appended by formatWithSuffix.
        return StringFormatter.formatWithSuffix(sb, this.tag, ')');
    }

    // Bit 4 of the mask leaves the end unset, bit 8 uses an empty tag.
    public MutableRange(RangeItem item, int start, int end, String tag, int mask) {
        // For example, mask 12 gives an empty tag and an open end, while mask 0 keeps both as
        // passed.
        this((mask & 8) != 0 ? "" : tag, start, (mask & 4) != 0 ? Integer.MIN_VALUE : end, item);
    }
}
