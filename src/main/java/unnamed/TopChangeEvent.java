/*
 * React Native event named topChange whose payload carries the view tag as target and the boolean
 * field as value.
 */
package unnamed;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.WritableMap;

public final class TopChangeEvent extends ViewTagEvent {
    private static final TopChangeEventCompanion Companion = new TopChangeEventCompanion();
    public boolean value;

    public TopChangeEvent(int i, int i2) {
        super(i, i2);
    }

    @Override
    public WritableMap getEventData() {
        WritableMap createMap = Arguments.createMap();
        createMap.putInt("target", getViewTag());
        // value is read when the payload is built, so a value set after construction but before
        // this call is included.
        createMap.putBoolean("value", this.value);
        return createMap;
    }

    @Override
    public String getEventName() {
        return "topChange";
    }
}
