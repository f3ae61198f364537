/*
 * Accepts only states 0 through 3 through a single shared instance; any other value, such as -1 or
 * 4, is invalid.
 */
package unnamed;

public final class SupportedTypeFilter implements StateValidator {
    public static final SupportedTypeFilter INSTANCE;
    static {
        INSTANCE = new SupportedTypeFilter();
    }

    private SupportedTypeFilter() {
    }

    @Override  // unnamed.StateValidator
    public final boolean isValidState(int state) {
        boolean valid = state == 0 || state == 1 || state == 2 || state == 3;
        return valid;
    }
}
