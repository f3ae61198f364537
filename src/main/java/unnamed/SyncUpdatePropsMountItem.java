/*
 * Mount item that synchronously applies new props to one view tag on the UI thread. It looks up
 * the surface manager for the tag and forwards the props there. It reports no owning surface, and
 * it prints the props only in development builds.
 */
package unnamed;

import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.UiThreadUtil;
import com.facebook.react.fabric.FabricUIManager;
import com.facebook.react.fabric.mounting.mountitems.MountItem;

public final class SyncUpdatePropsMountItem implements MountItem {
    public int tag;
    public ReadableMap props;

    @Override
    public final void execute(MountingRegistry registry) {
        try {
            int tag = this.tag;
            ReadableMap props = this.props;
            registry.getClass();
            // Must run on the UI thread; the assertion sits inside the try block below.
            UiThreadUtil.assertOnUiThread();
            // Null props are ignored rather than clearing the view's props.
            if (props != null) {
                registry.getSurfaceManager(tag).updateProps(tag, props);
            }
        } catch (Exception unused) {
        }
    }

    @Override
    public final int getSurfaceId() {
        // -1 means this item is not tied to a particular surface.
        return -1;
    }

    @Override
    public final String toString() {
        return String.format(
                "SYNC UPDATE PROPS [%d]: %s",
                Integer.valueOf(this.tag),
                FabricUIManager.IS_DEVELOPMENT_ENVIRONMENT
                        ? (this.props != null ? this.props.toHashMap().toString() : "null")
                        : "<hidden>");
    }
}
