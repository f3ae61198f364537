package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda handed to a restart group's updateScope: recomposes MediaMessageUtils.ForwardedMessageLabel (case 2, AppHelpers.DrawDragIndicator, is in ComposableLambda2Cases.java) with the
 * arguments it captured. The label is the merged-lambda case it was created under.
 */
public final class ComposableLambda2 implements Function2<Composer, Integer, Unit> {
    public final int label;
    public long color;
    public Object drawIndicator;
    public Object style;

    public ComposableLambda2(int label) {
        this.label = label;
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        switch (label) {
            case 1:
                MediaMessageUtils.ForwardedMessageLabel(RestartArgs.arg(style), color, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            default:
                throw new IllegalStateException("no restart case " + label);
        }
        return Unit.INSTANCE;
    }
}
