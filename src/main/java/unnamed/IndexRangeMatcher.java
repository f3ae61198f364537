package unnamed;

/**
 * Finds the match range covering offset; start and end remain -1 when no match contains it.
 */
public final class IndexRangeMatcher implements Listener {
    public int start = -1;
    public int end = -1;
    public final int offset;

    public IndexRangeMatcher(final int i) {
        this.offset = i;
    }

    @Override
    public final Object getResult() {
        return this;
    }

    // Stores the range that contains the offset; keeps searching while ranges end at or before it.
    @Override
    public final boolean handleMatch(final CharSequence charSequence, final int start, final int end, final FlatBufferTable flatBufferTable) {
        final int offset = this.offset;
        if (start <= offset && offset < end) {
            this.start = start;
            this.end = end;
            return false;
        }
        // A range starting after the offset can no longer be followed by one containing it, so the
        // search stops.
        return end <= offset;
    }
}
