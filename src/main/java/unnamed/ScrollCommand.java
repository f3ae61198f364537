/*
 * Reads x and y in dp and an animated flag from argument indexes 0 to 2, rounds the converted
 * offsets to whole pixels, and passes them to the manager as a ScrollState.
 */
package unnamed;

import com.facebook.react.bridge.ReadableArray;

import java.lang.invoke.VarHandle;

public final class ScrollCommand {

    public static void scrollTo(ScrollViewManager manager, Object parent, ReadableArray args) {
        int x = Math.round(MediaUtils2.dpToPx((float) args.getDouble(0)));
        int y = Math.round(MediaUtils2.dpToPx((float) args.getDouble(1)));
        boolean animated = args.getBoolean(2);

        ScrollState state = new ScrollState();
        state.x = x;
        state.y = y;
        state.animated = animated;

        VarHandle.storeStoreFence();

        manager.scrollTo(parent, state);
    }
}
