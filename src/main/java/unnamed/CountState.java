/*
 * Holds a mutable count as a CountHolder, with no logic of its own.
 */
package unnamed;

public final class CountState implements CountHolder {
    public int count;
}
