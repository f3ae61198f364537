/*
 * React Native event for a view on a surface, sent under the name topDrawerClose with an empty
 * data map.
 */
package unnamed;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.WritableMap;

public final class DrawerCloseEvent extends ViewTagEvent {

    public static final DrawerCloseEventCompanion Companion = new DrawerCloseEventCompanion();

    public DrawerCloseEvent(int surfaceId, int viewId) {
        super(surfaceId, viewId);
    }

    @Override
    public String getEventName() {
        return "topDrawerClose";
    }

    @Override
    public WritableMap getEventData() {
        return Arguments.createMap();
    }

}
