/*
 * Contract for delivering a named event with its map payload to a view tag on a surface, with a
 * category and coalescing and synchronous flags.
 */
package unnamed;

import com.facebook.react.bridge.WritableMap;

public interface EventReceiver
{
    void receiveEvent(int surfaceId, int viewTag, String eventName, boolean canCoalesceEvent, WritableMap event,
                      int category, boolean experimental_isSynchronous);
}
