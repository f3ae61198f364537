package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda handed to a restart group's updateScope: recomposes AuthScreenComposables.ThemedPreview, AuthScreenComposables.DialogPreview with the
 * arguments it captured. The label is the merged-lambda case it was created under.
 */
public final class NoArgRestartLambda implements Function2<Composer, Integer, Unit> {
    public final int label;

    public NoArgRestartLambda(int label) {
        this.label = label;
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        switch (label) {
            case 21:
                AuthScreenComposables.ThemedPreview(RecomposeScopeImplKt.updateChangedFlags(1), composer);
                break;
            case 20:
                AuthScreenComposables.DialogPreview(RecomposeScopeImplKt.updateChangedFlags(1), composer);
                break;
            default:
                throw new IllegalStateException("no restart case " + label);
        }
        return Unit.INSTANCE;
    }
}
