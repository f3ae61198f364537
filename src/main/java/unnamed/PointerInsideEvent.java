/*
 * Event built from a scroll item; it adds a pointerInside flag to the data map after the base
 * class has written its own entries.
 */
package unnamed;

import com.facebook.react.bridge.WritableMap;

public final class PointerInsideEvent extends PointerEventBase {
    public boolean pointerInside;

    public PointerInsideEvent(ScrollItem scrollItem) {
        super(scrollItem);
    }

    @Override
    public final void addEventData(WritableMap map) {
        super.addEventData(map);
        map.putBoolean("pointerInside", this.pointerInside);
    }
}
