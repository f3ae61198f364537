/*
 * Shared singleton marker that carries no state, exposed through INSTANCE.
 */
package unnamed;

public final class SharedInstance implements InstanceMarker {
    public static final SharedInstance INSTANCE = new SharedInstance();
}
