package unnamed;

/**
 * Implemented by SpanConfig and CompositeCodecAdapter; its member is not known from the callers.
 */
public interface ImageTypeChecker {
}
