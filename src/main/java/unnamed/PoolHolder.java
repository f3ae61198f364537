/*
 * Holds one shared TypeTag, created with argument 22, as POOL.
 */
package unnamed;

public abstract class PoolHolder {
    public static final TypeTag POOL = new TypeTag(22);
}
