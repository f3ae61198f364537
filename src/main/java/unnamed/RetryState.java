/*
 * Mutable state tied to a Clock2. It starts ready, not cancelled and with delayMillis 0, and
 * lastEventTime starts at Long.MIN_VALUE, below any real reading.
 */
package unnamed;

public final class RetryState {
    public final Clock2 clock;

    public boolean cancelled;
    public boolean ready;
    public long lastEventTime;

    public long delayMillis;

    public RetryState(Clock2 clock) {
        this.clock = clock;
        this.ready = true;
        this.lastEventTime = Long.MIN_VALUE;
    }
}
