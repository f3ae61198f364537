/*
 * Holds the arguments of one ChatUtils.TailBubble call in public fields and replays that call each
 * time it is invoked with a Composer. Every field must be set after the no-argument constructor
 * and before the first invoke, since nothing else fills them.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda handed to a restart group's updateScope: recomposes ChatUtils.TailBubble with the
 * arguments it captured.
 */
public final class TailBubbleRestart implements Function2<Composer, Integer, Unit> {
    public Object modifier;
    public long fillColor;
    public long strokeColor;
    public boolean hasBackground;
    public boolean hasTail;
    public Object tailPosition;
    public boolean isPressed;
    public float cornerRadius;
    public Object bubbleContent;
    public Object tailContent;

    public TailBubbleRestart() {
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        // The force argument is unused; the changed flags always come from updateChangedFlags(1).
        ChatUtils.TailBubble(RestartArgs.arg(modifier), fillColor, strokeColor, hasBackground, hasTail, RestartArgs.arg(tailPosition), isPressed, cornerRadius, RestartArgs.arg(bubbleContent), RestartArgs.arg(tailContent), composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
