package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import com.melronix.lists.presentation.list.component.ListsListScreenKt;
import com.melronix.lists.presentation.listmembers.components.ListMembersComponentsKt;
import com.melronix.roles.presentation.list.component.RolesListScreenKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda handed to a restart group's updateScope: recomposes ListsListScreenKt.ListsModalState, ListMembersComponentsKt.ModalState, RolesListScreenKt.RolesModalState with the
 * arguments it captured. The label is the merged-lambda case it was created under.
 */
public final class ModalRestartLambda implements Function2<Composer, Integer, Unit> {
    public final int label;
    public Object memberListState;
    public Object snackbarState;
    public Object chatSource;
    public Object onDismiss;
    public Object onIntent;
    public Object capturedD;
    public Object capturedE;
    public Object capturedB;
    public Object capturedF;
    public Object capturedC;
    public Object capturedG;
    public Object first;
    public Object second;
    public Object third;
    public Object fourth;
    public Object fifth;

    public ModalRestartLambda(int label) {
        this.label = label;
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        switch (label) {
            case 14:
                ListsListScreenKt.ListsModalState(RestartArgs.arg(memberListState), RestartArgs.arg(snackbarState), RestartArgs.arg(chatSource), RestartArgs.arg(onDismiss), RestartArgs.arg(onIntent), composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 1:
                // Two composables were merged under label 1: the list-members modal captures into
                // capturedB..capturedG (its modal state is never null), the roles modal into first..fifth.
                if (capturedF != null) {
                    ListMembersComponentsKt.ModalState(RestartArgs.arg(capturedD), RestartArgs.arg(capturedE), RestartArgs.arg(capturedB), RestartArgs.arg(capturedF), RestartArgs.arg(capturedC), RestartArgs.arg(capturedG), composer, RecomposeScopeImplKt.updateChangedFlags(1));
                    break;
                }
                RolesListScreenKt.RolesModalState(RestartArgs.arg(first), RestartArgs.arg(second), RestartArgs.arg(third), RestartArgs.arg(fourth), RestartArgs.arg(fifth), composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            default:
                throw new IllegalStateException("no restart case " + label);
        }
        return Unit.INSTANCE;
    }
}
