/*
 * Keeps the arguments of one AddMembersModal call in public fields and replays that call when the
 * restart group invokes it; Object fields pass through RestartArgs.arg, and the two booleans,
 * loading and showRoles, go in directly.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import com.melronix.chat.presentation.addmembers.components.AddMembersModalKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda handed to a restart group's updateScope: recomposes AddMembersModalKt.AddMembersModal with the
 * arguments it captured (label 1, the only one built). The first changed word gets the force bit.
 */
public final class ScopeLambda implements Function2<Composer, Integer, Unit> {
    public final int label;
    public Object modifier;
    public Object snackbarHostState;
    public Object dialogContent;
    public Object onSelectionChange;
    public Object searchInfo;
    public Object selectedUsers;
    public Object selectedIds;
    public Object selectedGroups;
    public Object searchResults;
    public Object excludedIds;
    public boolean loading;
    public boolean showRoles;
    public Object onContactClick;
    public Object selectionHandler;
    public Object onDismiss;
    public Object focusState;
    public Object onSearchChange;
    public Object onSnackbarDismiss;
    /**
     * The three changed words follow the composer in this order; each goes through
     * updateChangedFlags, and only changed has bit 1 ORed in first.
     */
    public int changed;
    public int changed1;
    public int changed2;

    public ScopeLambda(int label) {
        this.label = label;
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        // Every argument is positional, so this order must follow AddMembersModal's parameter list
        // exactly; a parameter added to the composable needs a matching field here and a slot in
        // the same place in this call.
        AddMembersModalKt.AddMembersModal(RestartArgs.arg(modifier), RestartArgs.arg(snackbarHostState), RestartArgs.arg(dialogContent),
                RestartArgs.arg(onSelectionChange), RestartArgs.arg(searchInfo), RestartArgs.arg(selectedUsers), RestartArgs.arg(selectedIds),
                RestartArgs.arg(selectedGroups), RestartArgs.arg(searchResults), RestartArgs.arg(excludedIds), loading, showRoles,
                RestartArgs.arg(onContactClick), RestartArgs.arg(selectionHandler), RestartArgs.arg(onDismiss), RestartArgs.arg(focusState),
                RestartArgs.arg(onSearchChange), RestartArgs.arg(onSnackbarDismiss), composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1),
                RecomposeScopeImplKt.updateChangedFlags(changed1), RecomposeScopeImplKt.updateChangedFlags(changed2));
        // Function2 must return a value, so the recomposition is the call's whole effect and Unit
        // is returned.
        return Unit.INSTANCE;
    }
}
