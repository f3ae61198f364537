/*
 * Replays a TextLayoutHelper.DrawableIcon call when its recompose scope restarts: the fields hold
 * that call's arguments, and invoke passes them back with the new composer.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda handed to a restart group's updateScope: recomposes TextLayoutHelper.DrawableIcon with the
 * arguments it captured.
 */
public final class DrawableIconRestarter implements Function2<Composer, Integer, Unit> {
    public int iconRes;
    public float size;
    public float padding;
    public long tint;
    public long borderColor;
    public long backgroundColor;
    public int changed;
    public int defaults;

    public DrawableIconRestarter() {
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        // OR-ing 1 sets the force bit, so the restarted call recomposes instead of skipping;
        // defaults passes through unchanged.
        TextLayoutHelper.DrawableIcon(iconRes, size, padding, tint, borderColor, backgroundColor, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
