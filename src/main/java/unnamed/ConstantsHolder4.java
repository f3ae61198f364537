/*
 * Fixes DEFAULT_VALUE at zero; loading the class also constructs a RandomPool.
 */
package unnamed;

public abstract class ConstantsHolder4 implements ConstantsContract {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        new RandomPool(1);
    }
}
