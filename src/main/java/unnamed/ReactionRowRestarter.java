package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import com.melronix.messenger.reactions.activity.component.ActivityComponentsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda handed to a restart group's updateScope: recomposes ActivityComponentsKt.ActivityReactionRow with the
 * arguments it captured. The label is the merged-lambda case it was created under.
 */
public final class ReactionRowRestarter implements Function2<Composer, Integer, Unit> {
    public final int label;
    public Object item;
    public Object state;
    public boolean isLastItem;
    public Object onReactionFileClick;

    public ReactionRowRestarter(int label) {
        this.label = label;
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        ActivityComponentsKt.ActivityReactionRow(RestartArgs.arg(item), RestartArgs.arg(state), isLastItem, RestartArgs.arg(onReactionFileClick), composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
