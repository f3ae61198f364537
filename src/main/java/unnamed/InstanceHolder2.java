/*
 * Stateless InstanceHolder reached through its single shared INSTANCE.
 */
package unnamed;

public final class InstanceHolder2 implements InstanceHolder {
    public static final InstanceHolder2 INSTANCE = new InstanceHolder2();
}
