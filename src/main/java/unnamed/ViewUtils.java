/*
 * Window-size and key-modifier helpers for views. getWindowSize first looks for an Activity,
 * InputMethodService or Application behind the view's context and measures that window through
 * WindowManager. If none is found, it uses the configuration's screen size in dp. Either way it
 * returns the pixel and dp sizes as two packed longs, with width in the high 32 bits and height in
 * the low 32 bits.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.inputmethodservice.InputMethodService;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;

public abstract class ViewUtils {

    /**
     * Returns the size of the window that contains the [View] in terms of Compose Dp and px.
     */

    public static final PackedLongPair getWindowSize(View view) {
        Context context = view.getContext();
        Context activity = context;
        // Unwrap until an Activity, InputMethodService or Application is found.
        while (true) {
            // The loop ends with null when it reaches a context that is not a ContextWrapper or a
            // wrapper with a null base context.
            if (activity instanceof ContextWrapper) {
                if ((activity instanceof Activity) || (activity instanceof InputMethodService) || (activity instanceof Application)) {
                    break;
                }
                ContextWrapper wrapper = (ContextWrapper) activity;
                if (wrapper.getBaseContext() != null) {
                    activity = wrapper.getBaseContext();
                    continue;
                }
            }
            activity = null;
            break;
        }

        if (activity != null) {
            ContextWrapper wrapped = (ContextWrapper) activity;
            WindowManager windowManager;
            // A UI context can provide the WindowManager directly. Any other context is asked
            // through its application context.
            if (wrapped.isUiContext()) {
                windowManager = wrapped.getSystemService(WindowManager.class);
            } else {
                windowManager = wrapped.getApplicationContext().getSystemService(WindowManager.class);
            }
            Rect bounds = windowManager.getCurrentWindowMetrics().getBounds();
            windowManager.getCurrentWindowMetrics().getDensity();
            BoundsRect windowBounds = new BoundsRect(bounds.left, bounds.top, bounds.right, bounds.bottom);
            Rect windowRect = new Rect(windowBounds.left, windowBounds.top, windowBounds.right, windowBounds.bottom);
            int width = windowRect.width();
            // Width 1080 and height 2400 pack to (1080L << 32) | 2400. The mask keeps the height
            // from sign-extending over the width bits.
            long pxSize = 0xffffffffL & windowRect.height() | (long) width << 32;
            DensityConverter density = ContextDensity.of(activity);
            long dpSize = density.toDpSize(SizeConversions.toSize(pxSize));
            return new PackedLongPair(pxSize, dpSize);
        }

        // This is the fallback when no window context was found: the dp size comes from the
        // configuration and is converted to pixels.
        Configuration configuration = context.getResources().getConfiguration();
        DensityConverter density = ContextDensity.of(context);
        long dpSize = DpSizes.of(configuration.screenWidthDp, configuration.screenHeightDp);
        long size = density.toPxSize(dpSize);
        // toPxSize packs two float bit patterns. Each half is turned back into a float and
        // truncated to an int, so 1079.7 becomes 1079.
        int width = (int) Float.intBitsToFloat((int) (size >> 32));
        long pxSize = (int) Float.intBitsToFloat((int) (size & 0xffffffffL)) & 0xffffffffL | (long) width << 32;
        return new PackedLongPair(pxSize, dpSize);
    }

    /**
     * Returns the pressed modifier keys of the given [KeyEvent] as bit flags.
     */

    public static final int getModifierFlags(KeyEvent event) {
        // Each modifier has its own bit: Alt 1, Ctrl 2, Meta 4, Shift 8. For example, Ctrl+Shift
        // gives 2 | 8 = 10.
        int flags = event.isAltPressed() ? 1 : 0;

        flags |= event.isCtrlPressed() ? 2 : 0;
        boolean pressed = event.isMetaPressed();
        flags |= pressed ? 4 : 0;
        pressed = event.isShiftPressed();
        flags |= pressed ? 8 : 0;
        return flags;
    }
}
