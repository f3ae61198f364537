/*
 * Replays FabButton on recomposition using the content, indices, colour and modifier stored in its
 * fields.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import com.melronix.messenger.inbox.forward.ForwardScreenKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda handed to a restart group's updateScope: recomposes ForwardScreenKt.FabButton with the
 * arguments it captured.
 */
public final class ForwardIconLambda implements Function2<Composer, Integer, Unit> {
    public Object content;
    public int fabIndex;
    public int fabIndex2;
    public long fabColor;
    public Object modifier;

    public ForwardIconLambda() {
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        // Passing updateChangedFlags(1) sets the force bit, so FabButton re-runs instead of
        // skipping.
        ForwardScreenKt.FabButton(RestartArgs.arg(content), fabIndex, fabIndex2, fabColor, RestartArgs.arg(modifier), composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
