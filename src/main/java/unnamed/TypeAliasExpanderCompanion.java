package unnamed;

/**
 * Companion of TypeAliasExpander; it holds no state.
 */
public final class TypeAliasExpanderCompanion {
    public static final TypeAliasExpanderCompanion INSTANCE = new TypeAliasExpanderCompanion();
}
