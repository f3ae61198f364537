/*
 * Sheet callbacks. Slide and state changes must be handled, while layout changes are ignored by
 * default.
 */
package unnamed;

import android.view.View;

public abstract class SheetStateCallback {
    public abstract void onSlide(View view, float slideOffset);

    public abstract void onStateChanged(int newState, View view);

    public void onLayoutChanged(View view) {
    }
}
