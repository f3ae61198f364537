package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import com.melronix.lists.presentation.listcirclemembers.components.ListCircleMembersScreenKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda handed to a restart group's updateScope: recomposes ListCircleMembersScreenKt.ListCircleMembersContent with the
 * arguments it captured. The label is the merged-lambda case it was created under.
 */
public final class ContentScopeBlock implements Function2<Composer, Integer, Unit> {
    public final int label;
    public Object modifier;
    public Object state;
    public Object snackbarHostState;
    public Object uiState;
    public Object onIntent;
    public int changed;

    public ContentScopeBlock(int label) {
        this.label = label;
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        ListCircleMembersScreenKt.ListCircleMembersContent(RestartArgs.arg(modifier), RestartArgs.arg(state), RestartArgs.arg(snackbarHostState), RestartArgs.arg(uiState), RestartArgs.arg(onIntent), composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
