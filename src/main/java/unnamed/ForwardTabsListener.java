package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import com.melronix.messenger.inbox.forward.ForwardScreenKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda handed to a restart group's updateScope: recomposes ForwardScreenKt.ForwardChatList with the
 * arguments it captured. The label is the merged-lambda case it was created under.
 */
public final class ForwardTabsListener implements Function2<Composer, Integer, Unit> {
    public final int label;
    public Object tabsFilter;
    public Object items;
    public Object selectedTab;
    public Object content;
    public Object onTabSelected;
    public int selectedCount;
    public Object onScroll;

    public ForwardTabsListener(int label) {
        this.label = label;
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        ForwardScreenKt.ForwardChatList(RestartArgs.arg(tabsFilter), RestartArgs.arg(items), RestartArgs.arg(selectedTab), RestartArgs.arg(content), RestartArgs.arg(onTabSelected), selectedCount, RestartArgs.arg(onScroll), composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
