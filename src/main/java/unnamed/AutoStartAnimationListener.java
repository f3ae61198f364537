/*
 * Starts the animatable passed to the l callback at once, skipping null.
 */
package unnamed;

import android.graphics.drawable.Animatable;

public final class AutoStartAnimationListener extends qe0 {
    @Override
    public final void l(String id, Object info, Animatable anim) {
        if (anim != null) {
            anim.start();
        }
    }
}
