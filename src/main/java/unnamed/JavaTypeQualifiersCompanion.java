package unnamed;

/**
 * Companion of JavaTypeQualifiers; it holds no state.
 */
public final class JavaTypeQualifiersCompanion {
    public static final JavaTypeQualifiersCompanion INSTANCE = new JavaTypeQualifiersCompanion();
}
