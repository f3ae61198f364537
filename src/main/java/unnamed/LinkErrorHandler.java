package unnamed;

/**
 * Provides a callback to use when an UnsatisfiedLinkError occurs.
 */
public interface LinkErrorHandler {
    /**
     * Called when an UnsatisfiedLinkError occurs.
     *
     * @param error The UnsatisfiedLinkError that occurred.
     * @param libraries The native libraries involved.
     */
    boolean onLinkError(UnsatisfiedLinkError error, NativeLibraryInfo[] libraries);
}
