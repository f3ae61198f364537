package unnamed;

/**
 * Recovery from an UnsatisfiedLinkError while loading a native library (SpanConfig implements it
 * with onLinkError(UnsatisfiedLinkError, NativeLibraryInfo[]); that member joins here once
 * NativeLibraryInfo exists).
 */
public interface LinkErrorRecovery {
}
