/*
 * Mutable holder for one colour's red, green and blue values as separate ints, with no range
 * checks.
 */
package unnamed;

public final class ColorComponents {
    public int red;
    public int green;
    public int blue;
}
