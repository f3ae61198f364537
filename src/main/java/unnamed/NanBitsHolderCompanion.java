package unnamed;

/**
 * Companion of NanBitsHolder; it holds no state.
 */
public final class NanBitsHolderCompanion {}
