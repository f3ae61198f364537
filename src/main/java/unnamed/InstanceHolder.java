/*
 * Holds one eagerly created instance in INSTANCE. The class declares no other members.
 */
package unnamed;

public final class InstanceHolder {

    public static final InstanceHolder INSTANCE = new InstanceHolder();
}
