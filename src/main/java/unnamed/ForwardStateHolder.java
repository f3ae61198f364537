package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import com.melronix.messenger.inbox.forward.ForwardScreenKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda handed to a restart group's updateScope: recomposes ForwardScreenKt.ForwardContent with the
 * arguments it captured. The label is the merged-lambda case it was created under.
 */
public final class ForwardStateHolder implements Function2<Composer, Integer, Unit> {
    public final int label;
    public Object modifier;
    public Object viewModel;
    public Object chats;
    public Object selectedTab;
    public Object query;
    public Object content;
    public boolean loading;
    public int selectedCount;
    public int changed;

    public ForwardStateHolder(int label) {
        this.label = label;
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        ForwardScreenKt.ForwardContent(RestartArgs.arg(modifier), RestartArgs.arg(viewModel), RestartArgs.arg(chats), RestartArgs.arg(selectedTab), RestartArgs.arg(query), RestartArgs.arg(content), loading, selectedCount, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
