/*
 * Re-invokes one of two composables with the arguments saved when its restart group ended; the
 * Compose runtime calls invoke with a composer whenever that scope must recompose. The label
 * chooses the target, and only that case's fields need to be set.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda handed to a restart group's updateScope: recomposes OverlayComposables.ThemedContent, ReflectionMatrixKt.contentContainer with the
 * arguments it captured. The label is the merged-lambda case it was created under.
 */
public final class UpdateScopeBlock implements Function2<Composer, Integer, Unit> {
    public final int label;
    public Object palette;
    public Object config;
    public Object shapes;
    public Object typeScale;
    public Object content;
    /**
     * The change flags the original call received, replayed on each restart.
     */
    public int changed;
    public Object modifier;
    public Object start;
    public Object end;
    public int defaults;

    public UpdateScopeBlock(int label) {
        this.label = label;
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        switch (label) {
            case 11:
                // OR-ing 1 sets the low force bit so the restarted call does not skip; for
                // example, a changed value of 6 is passed as 7 into updateChangedFlags.
                OverlayComposables.ThemedContent(RestartArgs.arg(palette), RestartArgs.arg(config), RestartArgs.arg(shapes), RestartArgs.arg(typeScale), RestartArgs.arg(content), composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                break;
            case 4:
                // defaults is passed on unchanged so that parameters left at their defaults stay
                // that way.
                ReflectionMatrixKt.contentContainer(RestartArgs.arg(modifier), RestartArgs.arg(content), RestartArgs.arg(start), RestartArgs.arg(end), composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                break;
            default:
                // A label without a case fails here at the first recomposition, not at
                // construction.
                throw new IllegalStateException("no restart case " + label);
        }
        return Unit.INSTANCE;
    }
}
