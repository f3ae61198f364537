/*
 * When an invalidated restart scope runs again, the runtime calls invoke, which re-runs the
 * composable chosen by label with the four stored arguments and the stored change mask; the four
 * arguments and the mask must be assigned after construction and before the first invoke.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import com.melronix.directory.presentation.circlemembers.components.CircleMembersScreenKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda handed to a restart group's updateScope: recomposes CircleMembersScreenKt.ModalSheet, CircleMembersScreenKt.MembersContent with the
 * arguments it captured. The label is the merged-lambda case it was created under.
 */
public final class ComposeRestartLambda implements Function2<Composer, Integer, Unit> {
    public final int label;
    public Object first;
    public Object second;
    public Object third;
    public Object fourth;
    /**
     * Change mask of the original call, reused unchanged on every restart.
     */
    public int changed;

    public ComposeRestartLambda(int label) {
        this.label = label;
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        switch (label) {
            case 2:
                // OR-ing in bit 0 forces the restarted body to run instead of skipping, so a
                // stored mask of 6 is passed on as 7.
                CircleMembersScreenKt.ModalSheet(RestartArgs.arg(first), RestartArgs.arg(second), RestartArgs.arg(third), RestartArgs.arg(fourth), composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                break;
            case 3:
                CircleMembersScreenKt.MembersContent(RestartArgs.arg(first), RestartArgs.arg(second), RestartArgs.arg(third), RestartArgs.arg(fourth), composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                break;
            default:
                // Only labels 2 and 3 map to a composable; any other label fails here on restart.
                throw new IllegalStateException("no restart case " + label);
        }
        return Unit.INSTANCE;
    }
}
