/*
 * Holds the arguments of one MessageStatusText call so a restart group can run it again: the
 * caller fills the public fields, and invoke passes them back with the composer it is handed.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda handed to a restart group's updateScope: recomposes MediaMessageUtils.MessageStatusText with the
 * arguments it captured.
 */
public final class TextParamsLambda implements Function2<Composer, Integer, Unit> {
    public Object modifier;
    public Object text;
    public long textColor;
    public long iconColor;
    public Object icon;
    public boolean pinned;
    public int changed;
    public int defaults;

    public TextParamsLambda() {
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        // Setting bit 0 of the saved changed flags forces the restarted call to recompose instead
        // of skipping; defaults goes back unchanged.
        MediaMessageUtils.MessageStatusText(RestartArgs.arg(modifier), RestartArgs.arg(text), textColor, iconColor, RestartArgs.arg(icon), pinned, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
