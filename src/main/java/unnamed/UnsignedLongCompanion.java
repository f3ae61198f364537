package unnamed;

/**
 * Companion of UnsignedLong; it holds no state.
 */
public final class UnsignedLongCompanion {
    public static final UnsignedLongCompanion INSTANCE = new UnsignedLongCompanion();
}
