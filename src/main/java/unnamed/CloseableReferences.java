package unnamed;

public final class CloseableReferences {
    /**
     * Returns a new reference to the value held by the given reference's shared reference and
     * closes the given reference; returns null (after closing it) when it is not usable.
     */
    public static CloseableReference copyAndClose(CloseableReference closeableReference) {
        // The labelled block lets every unusable input reach one shared close-and-return-null
        // exit.
        invalid: {
            CloseableReference copy;
            try {
                if (!CloseableReference.isValid(closeableReference)) {
                    break invalid;
                }
                closeableReference.getClass();
                if (!(closeableReference.getUnderlyingReference() instanceof SharedReference)) {
                    break invalid;
                }
                SharedReference sharedReference2 = (SharedReference) closeableReference.getUnderlyingReference();
                // Holding the shared reference's lock stops its value changing while the new
                // reference is made.
                synchronized (sharedReference2) {
                    copy = CloseableReference.of(sharedReference2.value);
                }
            } catch (Throwable t) {
                CloseableReference.closeSafely(closeableReference);
                throw t;
            }
            // Closing only after the copy exists keeps the value open until the new reference
            // holds it.
            closeableReference.close();
            return copy;
        }
        CloseableReference.closeSafely(closeableReference);
        return null;
    }
}
