/*
 * Wraps platform WindowInsets and turns the mandatory-gesture, system-gesture and tappable-element
 * insets into ViewInsets lazily, caching each one on first request. Both constructors pass their
 * arguments to the base and start with all three caches empty. inset hands the work to the
 * platform insets and wraps the result again.
 */
package unnamed;

import android.view.WindowInsets;
import androidx.core.view.WindowInsetsCompat;

public class WindowInsetsImpl extends WindowInsetsBase {

    public ViewInsets mandatoryGestureInsetsCache;

	public ViewInsets systemGestureInsetsCache;

	public ViewInsets tappableElementInsetsCache;

    public WindowInsetsImpl(WindowInsetsCompat insets, WindowInsetsImpl previous) {
        super(insets, previous);
	    systemGestureInsetsCache = null;
	    mandatoryGestureInsetsCache = null;
	    tappableElementInsetsCache = null;
    }

	public WindowInsetsImpl(WindowInsetsCompat insetsCompat, WindowInsets insets) {

    	super(insetsCompat, insets);
    	systemGestureInsetsCache = null;
    	mandatoryGestureInsetsCache = null;
    	tappableElementInsetsCache = null;
	}

	@Override
	public ViewInsets getMandatoryGestureInsets() {

    	if (mandatoryGestureInsetsCache == null) {
    		// Built once per instance; later calls return the cached value even if the platform
    		// insets would now report something else.
    		mandatoryGestureInsetsCache = ViewInsets.from(platformInsets.getMandatorySystemGestureInsets());
	    }

		return mandatoryGestureInsetsCache;
	}

	@Override
	public ViewInsets getSystemGestureInsets() {

    	if (systemGestureInsetsCache == null) {
    		systemGestureInsetsCache = ViewInsets.from(platformInsets.getSystemGestureInsets());
	    }

		return systemGestureInsetsCache;
	}

	@Override
	public ViewInsets getTappableElementInsets() {

    	if (tappableElementInsetsCache == null) {
    		tappableElementInsetsCache = ViewInsets.from(platformInsets.getTappableElementInsets());
	    }

		return tappableElementInsetsCache;
	}

	@Override
	public WindowInsetsCompat inset(int left, int top, int right, int bottom) {
    	// The result comes from WindowInsetsCompat.wrap over the platform insets' own inset
    	// result, with null as the other argument, so none of this instance's caches carry over.
    	return WindowInsetsCompat.wrap(null, platformInsets.inset(left, top, right, bottom));
	}
}
