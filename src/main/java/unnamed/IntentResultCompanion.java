package unnamed;

/**
 * Companion of IntentResultContract; it holds no state.
 */
public final class IntentResultCompanion {
    public static final IntentResultCompanion INSTANCE = new IntentResultCompanion();
}
