/*
 * Function that calls the StyledContent composable with the captured modifier, theme, times,
 * progress and flags when it is given a composer.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class StyledContentAction implements Function2 {

    public Modifier state;
    public ThemeSpec theme;
    public long startTime;
    public long endTime;
    public long duration;
    public float progress;
    public int flags;

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        {
            Composer composer = (Composer) composerArg;
            ((Integer) changed).getClass();
            // The changed argument is only null-checked; the stored flags with the lowest bit set
            // are passed through updateChangedFlags instead.
            StyledContentKt.StyledContent(state, theme, startTime, endTime, duration, progress, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
            return Unit.INSTANCE;
        }
    }
}
