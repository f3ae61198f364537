package unnamed;

/**
 * Companion of UriPrefixMatcher; it holds no state.
 */
public final class UriPrefixMatcherCompanion {
    public static final UriPrefixMatcherCompanion INSTANCE = new UriPrefixMatcherCompanion();
}
