package unnamed;

/**
 * Companion of WordSegmenter; it holds no state.
 */
public final class WordSegmenterCompanion {
    public static final WordSegmenterCompanion INSTANCE = new WordSegmenterCompanion();
}
