/*
 * Mutable holder for an int width and an int height, with no logic of its own.
 */
package unnamed;

public final class IntPair2 {
    public int width;
    public int height;
}
