/*
 * Singleton value whose toString reports the text kotlin.Unit.
 */
package unnamed;

public final class Unit2 {
    public static final Unit2 instance = new Unit2();

    @Override
    public final String toString() {
        return "kotlin.Unit";
    }
}
