/*
 * Keeps a running animation in the holder's SparseArray under id from its start to its end;
 * repeats change nothing.
 */
package unnamed;

import android.util.SparseArray;
import android.view.animation.Animation;

public final class SparseAnimationListener implements Animation.AnimationListener {
    public LayoutAnimationController holder;
    public int id;

    @Override
    public final void onAnimationEnd(Animation animation) {
        ((SparseArray) this.holder.scheduler).remove(id);
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }

    /**
     * The cast requires a ViewMoveAnimation or throws ClassCastException, and put replaces any
     * entry already at id.
     */
    @Override
    public final void onAnimationStart(Animation animation) {
        ((SparseArray) this.holder.scheduler).put(id, (ViewMoveAnimation) animation);
    }
}
