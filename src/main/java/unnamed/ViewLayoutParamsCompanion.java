package unnamed;

/**
 * Companion of ViewLayoutParams; it holds no state.
 */
public final class ViewLayoutParamsCompanion {
    public static final ViewLayoutParamsCompanion INSTANCE = new ViewLayoutParamsCompanion();
}
