/*
 * Recomposes ForwardScreenKt.FABItem from the arguments stored in this object's public fields,
 * which must all be set before the Composer calls invoke.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import com.melronix.messenger.inbox.forward.ForwardScreenKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda handed to a restart group's updateScope: recomposes ForwardScreenKt.FABItem with the
 * arguments it captured.
 */
public final class FloatingIconLambda implements Function2<Composer, Integer, Unit> {
    /**
     * The fields follow FABItem's parameter order and are read only when invoke runs, so any field
     * changed before then changes that call.
     */
    public long fabColor;
    public Object content;
    public float size;
    public int fabIndex;
    public int fabIndex2;
    public Object icon;
    public int fabIndex3;
    public Object modifier;
    public boolean isOpen;

    public FloatingIconLambda() {
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        // The force value passed in is not used, so the changed flags always come from
        // updateChangedFlags(1).
        ForwardScreenKt.FABItem(fabColor, RestartArgs.arg(content), size, fabIndex, fabIndex2, RestartArgs.arg(icon), fabIndex3, RestartArgs.arg(modifier), isOpen, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
