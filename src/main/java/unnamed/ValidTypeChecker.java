/*
 * Singleton IntValidator that accepts exactly 0 through 3, so 4 or -1 return false.
 */
package unnamed;

public final class ValidTypeChecker implements IntValidator {
    public static final ValidTypeChecker INSTANCE = new ValidTypeChecker();

    private ValidTypeChecker() {
    }

    @Override
    public final boolean isValidType(int value) {
        return value == 0 || value == 1 || value == 2 || value == 3;
    }
}
