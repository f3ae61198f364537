package unnamed;

/**
 * Companion of UnsignedByte; it holds no state.
 */
public final class UnsignedByteCompanion {
    public static final UnsignedByteCompanion INSTANCE = new UnsignedByteCompanion();
}
