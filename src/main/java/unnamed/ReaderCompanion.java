package unnamed;

/**
 * Companion of KotlinMetadataReader; it holds no state.
 */
public final class ReaderCompanion {
    public static final ReaderCompanion INSTANCE = new ReaderCompanion();
}
