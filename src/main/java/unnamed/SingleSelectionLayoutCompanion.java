package unnamed;

/**
 * Companion of SingleSelectionLayout; it holds no state.
 */
public final class SingleSelectionLayoutCompanion {
    public static final SingleSelectionLayoutCompanion INSTANCE = new SingleSelectionLayoutCompanion();
}
