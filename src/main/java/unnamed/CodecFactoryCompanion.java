package unnamed;

/**
 * Companion object of CodecFactory; it declares no members of its own.
 */
public final class CodecFactoryCompanion {
    public static final CodecFactoryCompanion INSTANCE = new CodecFactoryCompanion();

    private CodecFactoryCompanion() {
    }
}
