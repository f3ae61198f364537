package unnamed;

/**
 * Creates the set of media extractors to try on a stream.
 */
public interface ExtractorArrayFactory {
    MediaExtractor2[] createExtractors();
}
