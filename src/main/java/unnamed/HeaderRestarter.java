package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import com.melronix.messenger.reactions.activity.component.ActivityComponentsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda handed to a restart group's updateScope: recomposes ActivityComponentsKt.ActivityHeader with the
 * arguments it captured. The label is the merged-lambda case it was created under.
 */
public final class HeaderRestarter implements Function2<Composer, Integer, Unit> {
    public final int label;
    public Object onBackClick;

    public HeaderRestarter(int label) {
        this.label = label;
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        ActivityComponentsKt.ActivityHeader(RestartArgs.arg(onBackClick), composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
