/*
 * Holds one shared IntValueHolder, created with the value zero.
 */
package unnamed;

public abstract class Defaults2 {

    public static final IntValueHolder defaultInstance = new IntValueHolder(0);
}
