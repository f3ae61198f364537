/*
 * Keeps the inputs of one MessageStatusIcon call in public fields, which must all be set before
 * invoke runs, so the icon can be drawn again with the same values.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda handed to a restart group's updateScope: recomposes MediaMessageUtils.MessageStatusIcon with the
 * arguments it captured.
 */
public final class StatusParamsLambda implements Function2<Composer, Integer, Unit> {
    public Object modifier;
    public boolean pinned;
    public long color;
    public Object icon;
    /**
     * The changed bits of the first call, reused when it restarts.
     */
    public int flags;

    public StatusParamsLambda() {
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        // OR-ing in 1 sets the lowest changed bit, so the restarted call recomposes instead of
        // being skipped.
        MediaMessageUtils.MessageStatusIcon(RestartArgs.arg(modifier), pinned, color, RestartArgs.arg(icon), composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
        return Unit.INSTANCE;
    }
}
