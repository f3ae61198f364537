/*
 * A stateless integer condition, shared as one instance, that accepts exactly 0, 1, 2 and 3.
 */
package unnamed;

public final class SmallValuePredicate implements IntCondition {

    public static final SmallValuePredicate INSTANCE = new SmallValuePredicate();

    private SmallValuePredicate() {}

    @Override
    public final boolean matches(int value) {
        // Negative values and values of 4 or more, such as -1 or 4, return false.
        return value == 0 || value == 1 || value == 2 || value == 3;
    }
}
