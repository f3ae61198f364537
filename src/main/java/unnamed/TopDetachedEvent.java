/*
 * Describes a view-detached event sent under the name topDetached with an empty data map.
 */
package unnamed;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.WritableMap;

public final class TopDetachedEvent extends ViewTagEvent {
    public static final TopDetachedEventCompanion Companion = new TopDetachedEventCompanion();

    @Override
    public final short getCoalescingKey() {
        // Every instance returns the same key 0, so events of this type cannot be told apart by
        // coalescing key.
        return (short) 0;
    }

    @Override
    public final WritableMap getEventData() {
        return Arguments.createMap();
    }

    @Override
    public final String getEventName() {
        return "topDetached";
    }

    public TopDetachedEvent(int i, int i2) {
        super(i, i2);
    }
}
