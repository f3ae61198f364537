package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda handed to a restart group's updateScope: recomposes SysMessageRenderer.render with the
 * arguments it captured. The label is the merged-lambda case it was created under.
 */
public final class ComposableLambdaImpl3 implements Function2<Composer, Integer, Unit> {
    public final int label;
    public Object firstCapture;
    public Object secondCapture;
    public int changedFlags;
    public int index;
    public Object extra;
    public Object target;
    public Object modifier;
    public Object props;
    public int changed;
    public int number;
    public Object list;
    public Object action;

    public ComposableLambdaImpl3(int label) {
        this.label = label;
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        switch (label) {
            case 17:
                SysMessageRenderer.render(RestartArgs.arg(modifier), RestartArgs.arg(props), composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                break;
            default:
                throw new IllegalStateException("no restart case " + label);
        }
        return Unit.INSTANCE;
    }
}
