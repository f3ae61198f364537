package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import com.melronix.lists.presentation.list.component.ListsListScreenKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda handed to a restart group's updateScope: recomposes ListsListScreenKt.ListsListScreenState with the
 * arguments it captured. The label is the merged-lambda case it was created under.
 */
public final class StateRestartLambda implements Function2<Composer, Integer, Unit> {
    public final int label;
    public Object memberListState;
    public Object snackbarState;
    public Object listsContent;
    public Object onIntent;

    public StateRestartLambda(int label) {
        this.label = label;
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        ListsListScreenKt.ListsListScreenState(RestartArgs.arg(memberListState), RestartArgs.arg(snackbarState), RestartArgs.arg(listsContent), RestartArgs.arg(onIntent), composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
