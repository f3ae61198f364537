/*
 * Looks up a Service by its class, or checks whether one exists.
 */
package unnamed;

public interface ServiceRegistry {
    Service getService(Class cls);

    boolean hasService(Class cls);
}
