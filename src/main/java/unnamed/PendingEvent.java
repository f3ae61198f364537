/*
 * Mutable holder for an event's name, payload, view tag and coalescing flag.
 */
package unnamed;

import com.facebook.react.bridge.WritableMap;

public final class PendingEvent {

    public String name;
    public WritableMap payload;
    public boolean coalescing;
    public int viewTag;
}
