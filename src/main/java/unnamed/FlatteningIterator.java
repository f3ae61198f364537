package unnamed;

/**
 * Flattens the inner iterators taken from outer. The remaining count, not the iterators, decides
 * hasNext, so it must equal the total element count.
 */
public final class FlatteningIterator implements CountingIterator {
    public OuterIterator outer;
    public InnerIterator inner;
    public int remaining;

    @Override
    public final boolean hasNext() {
        return this.remaining > 0;
    }

    @Override
    public final Object next() {
        // Moves on to the next inner iterator once the current one is used up
        if (!this.inner.hasNext()) {
            // Moves on only once; an empty next inner iterator would be read anyway, so every
            // inner iterator must be non-empty.
            this.inner = (InnerIterator) this.outer.next().iterator();
        }

        this.remaining--;
        return this.inner.nextValue();
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
