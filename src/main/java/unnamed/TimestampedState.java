/*
 * Event state with a start time, an enabled flag and a settable timeout.
 */
package unnamed;

public interface TimestampedState {
    long getStartTime();
    boolean isEnabled();
    boolean isApplicable(TrackedEvent ev);
    long getTimeout();
    void setTimeout(long ms);
}
