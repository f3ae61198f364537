/*
 * a() returns the e field of the segment at index c plus offset; b() also adds that segment's c
 * field.
 */
package unnamed;

import java.util.List;

public final class SegmentRange extends of0 {
    public long offset;
    public List segments;

    public SegmentRange(long l, long l1) {
        super(l, l1);
    }

    @Override
    public final long a() {
        c();
        // For example, e = 100 and offset = 20 gives 120; an index outside segments throws.
        return ((fz5) this.segments.get((int) this.c)).e + this.offset;
    }

    @Override
    public final long b() {
        c();
        fz5 fz5Var = (fz5) this.segments.get((int) this.c);
        return fz5Var.c + fz5Var.e + this.offset;
    }
}
