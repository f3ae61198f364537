/*
 * Mutable holder for a single WatchdogState reference, null until assigned.
 */
package unnamed;

public final class StateHolder7 {
    public WatchdogState state;
}
