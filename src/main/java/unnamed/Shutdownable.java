/*
 * Contract for objects that can be shut down and asked whether they are.
 */
package unnamed;

public interface Shutdownable {
    boolean isShutdown();

    void shutdown();
}
