/*
 * Replays a UiUtils.SearchNoMatchesView call when its restart group is invalidated. The five
 * fields hold the call's arguments and are set before invoke runs, which passes them on with the
 * new composer.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda handed to a restart group's updateScope: recomposes UiUtils.SearchNoMatchesView with the
 * arguments it captured.
 */
public final class SearchNoMatchesViewRestart implements Function2<Composer, Integer, Unit> {
    public Object text;
    public Object modifier;
    public float size;
    public int changed;
    public int defaults;

    public SearchNoMatchesViewRestart() {
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        // The changed mask is OR-ed with 1 so this call counts as forced, then passed through
        // updateChangedFlags. The defaults mask goes on unchanged.
        UiUtils.SearchNoMatchesView(RestartArgs.arg(text), RestartArgs.arg(modifier), size, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
