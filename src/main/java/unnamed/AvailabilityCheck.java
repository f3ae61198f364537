/*
 * Single-method contract that answers, as a boolean, whether something is available.
 */
package unnamed;

public interface AvailabilityCheck {
    boolean isAvailable();
}
