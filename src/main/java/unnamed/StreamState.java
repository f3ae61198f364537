/*
 * Holds a mutable channel and a stream status, with a companion object created at class
 * initialization.
 */
package unnamed;

public final class StreamState {
    public static final StreamStateCompanion Companion;
    public kotlinx.coroutines.channels.a channel;
    public StreamStatus state;

    static {
        Companion = new StreamStateCompanion();
    }
}
