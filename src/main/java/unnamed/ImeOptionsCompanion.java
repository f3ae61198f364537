package unnamed;

/**
 * Companion of ImeOptions; it holds no state.
 */
public final class ImeOptionsCompanion {
    public static final ImeOptionsCompanion INSTANCE = new ImeOptionsCompanion();
}
