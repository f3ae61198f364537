/*
 * Declares a single release operation, plus a shared SwitchHandler constant built with argument
 * 24.
 */
package unnamed;

public interface Releasable {
    SwitchHandler DEFAULT_BUFFER = new SwitchHandler(24);

    void release();
}
