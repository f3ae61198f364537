/*
 * Keeps a view visually in place while the soft keyboard animates, then eases it toward its new
 * layout position. onPrepare records the on-screen y before the layout change. onStart measures
 * the y again after the change and translates the view back by the difference. onProgress moves
 * that translation toward 0 using the keyboard animation's interpolated fraction, and onEnd clears
 * it. The location array must be set, with room for two entries, before any callback runs.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsetsAnimation;

import java.util.Iterator;
import java.util.List;
import androidx.core.view.WindowInsetsCompat;

public final class ImeTranslationCallback extends InsetsAnimationCallback2 {
    public View view;
    public int startY;
    public int[] location;
    /**
     * The offset is recorded in onStart as the old y minus the new y. For example, a view that
     * moved from 1200 to 900 gets an offset of 300.
     */
    public int offset;

    @Override // unnamed.InsetsAnimationCallback2
    public final void onEnd(AnimationHolder animationHolder) {
        this.view.setTranslationY(0.0f);
    }

    @Override // unnamed.InsetsAnimationCallback2
    public final void onPrepare() {
        // This must run before onStart, because the offset is measured against this value.
        this.view.getLocationOnScreen(this.location);
        this.startY = this.location[1];
    }

    @Override // unnamed.InsetsAnimationCallback2
    public final WindowInsetsCompat onProgress(WindowInsetsCompat windowInsetsCompat, List list) {
        Iterator it = list.iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            AnimationHolder animationHolder = (AnimationHolder) it.next();
            // Type mask 8 is the IME inset.
            if ((((WindowInsetsAnimation) animationHolder.impl.animation).getTypeMask() & 8) != 0) {
                // Only the first IME animation in the list drives the translation. The offset, the
                // fraction and 0 are passed to Interpolation.lerp.
                this.view.setTranslationY(Interpolation.lerp(this.offset, ((WindowInsetsAnimation) animationHolder.impl.animation).getInterpolatedFraction(), 0));
                break;
            }
        }
        return windowInsetsCompat;
    }

    @Override // unnamed.InsetsAnimationCallback2
    public final UserActivityState onStart(AnimationHolder animationHolder, UserActivityState userActivityState) {
        this.view.getLocationOnScreen(this.location);
        this.offset = this.startY - this.location[1];
        // The translation is applied right away so the view does not jump to its new position
        // before the first progress frame.
        this.view.setTranslationY(this.offset);
        return userActivityState;
    }

    public ImeTranslationCallback(int i, int i1) {
        super(i, i1);
    }
}
