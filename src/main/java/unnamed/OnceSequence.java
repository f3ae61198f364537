package unnamed;

import java.util.Iterator;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Wraps a sequence so that it can be iterated at most once.
 */
public final class OnceSequence implements SequenceSource {
    public AtomicReference sequenceRef;

    @Override
    public final Iterator iterator() {
        // The wrapped sequence is handed out only to the first caller.
        SequenceSource source = (SequenceSource) sequenceRef.getAndSet(null);
        if (source != null) {
            return source.iterator();
        }
        // A second or later call always throws, even across threads, because getAndSet is atomic.
        IllegalStateHelper.throwIllegalState("This sequence can be consumed only once.");
        return null;
    }
}
