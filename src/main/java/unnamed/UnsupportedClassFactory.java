package unnamed;

/**
 * Implementation of the {@link ClassFactory} which throws an {@link IllegalStateException} if the
 * {@link #create(Class)} method is invoked.
 */
public final class UnsupportedClassFactory implements ClassFactory {

    /**
     * Always reports no support, so callers that check first never reach create.
     */
    @Override
    public final boolean isSupported(Class type) {
        return false;
    }

    @Override
    public final ReactBinding create(Class type) {
        throw new IllegalStateException("This should never be called.");
    }
}
