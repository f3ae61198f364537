package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import com.melronix.messenger.reactions.activity.component.ActivityComponentsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda handed to a restart group's updateScope: recomposes ActivityComponentsKt.ActivityScreen with the
 * arguments it captured. The label is the merged-lambda case it was created under.
 */
public final class ScreenRestarter implements Function2<Composer, Integer, Unit> {
    public final int label;
    public Object state;
    public Object onBackClick;
    public Object onFileImageClick;
    public Object modifier;
    public Object viewModel;

    public ScreenRestarter(int label) {
        this.label = label;
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        ActivityComponentsKt.ActivityScreen(RestartArgs.arg(state), RestartArgs.arg(onBackClick), RestartArgs.arg(onFileImageClick), RestartArgs.arg(modifier), RestartArgs.arg(viewModel), composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
