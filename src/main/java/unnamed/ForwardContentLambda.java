package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import com.melronix.messenger.inbox.forward.ForwardScreenKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda handed to a restart group's updateScope: recomposes ForwardScreenKt.ForwardScreen with the
 * arguments it captured. The label is the merged-lambda case it was created under.
 */
public final class ForwardContentLambda implements Function2<Composer, Integer, Unit> {
    public final int label;
    public Object modifier;
    public Object content;
    public Object viewModel;
    public Object onLoading;
    public int defaults;

    public ForwardContentLambda(int label) {
        this.label = label;
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        ForwardScreenKt.ForwardScreen(RestartArgs.arg(modifier), RestartArgs.arg(content), RestartArgs.arg(viewModel), RestartArgs.arg(onLoading), composer, RecomposeScopeImplKt.updateChangedFlags(1), defaults);
        return Unit.INSTANCE;
    }
}
