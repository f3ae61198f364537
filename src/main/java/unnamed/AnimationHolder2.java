/*
 * Holds an AnimationData and a MutableState config, and returns the stored animation from a(), the
 * scope method it overrides.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.animation.AnimatedVisibilityScope;

public final class AnimationHolder2 implements AnimatedVisibilityScope {
    public AnimationData animation;
    public MutableState config;

    @Override
    public final AnimationData a() {
        return this.animation;
    }
}
