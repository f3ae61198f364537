/*
 * Recomposes one of three list composables after a restart. Label 19 replays the lists overview
 * from memberListState, viewModel and router; labels 29 and 28 replay the roles screen and the
 * roles list from third, second and first; any other label throws IllegalStateException. Each case
 * passes changed flags 1, the forced bit alone, since no caller bits are captured.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import com.melronix.lists.presentation.list.component.ListsListScreenKt;
import com.melronix.roles.presentation.list.component.RolesListScreenKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda handed to a restart group's updateScope: recomposes ListsListScreenKt.ListsListScreen, RolesListScreenKt.RolesListScreen, RolesListScreenKt.RolesList with the
 * arguments it captured. The label is the merged-lambda case it was created under.
 */
public final class ScreenRestartLambda implements Function2<Composer, Integer, Unit> {
    /**
     * Fixed at construction; only 19, 28 and 29 have a case.
     */
    public final int label;
    public Object memberListState;
    public Object viewModel;
    public Object router;
    public Object third;
    public Object second;
    public Object first;

    public ScreenRestartLambda(int label) {
        this.label = label;
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        switch (label) {
            case 19:
                ListsListScreenKt.ListsListScreen(RestartArgs.arg(memberListState), RestartArgs.arg(viewModel), RestartArgs.arg(router), composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 29:
                RolesListScreenKt.RolesListScreen(RestartArgs.arg(third), RestartArgs.arg(second), RestartArgs.arg(first), composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 28:
                // RolesList takes first before second, the reverse of RolesListScreen, so which
                // field a caller fills matters per case.
                RolesListScreenKt.RolesList(RestartArgs.arg(third), RestartArgs.arg(first), RestartArgs.arg(second), composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            default:
                throw new IllegalStateException("no restart case " + label);
        }
        return Unit.INSTANCE;
    }
}
