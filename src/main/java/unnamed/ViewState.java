/*
 * Mutable holder, with no behavior of its own, that groups a sheet container, two views, four
 * padding values, a saved Bundle, an adapter, a listener, an animator and five boolean flags.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

public final class ViewState {
    public SheetContainer sheet;
    public View firstView, secondView;
    public int paddingLeft, paddingTop, paddingRight, paddingBottom;
    public Bundle savedState;
    public ItemAdapter adapter;
    public StateListener listener;
    public TransitionAnimator animator;
    public boolean visible, expanded, dirty, restored, active;
}
