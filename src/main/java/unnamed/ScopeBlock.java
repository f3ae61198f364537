/*
 * Holds every argument of one EditListMembersModal call in public fields and calls it again with
 * them when invoked; Object fields go through RestartArgs.arg, the three booleans pass as they
 * are, and both changed words go through updateChangedFlags.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import com.melronix.lists.presentation.editlistmembers.components.EditListMembersModalKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda handed to a restart group's updateScope: recomposes EditListMembersModalKt.EditListMembersModal with the
 * arguments it captured.
 */
public final class ScopeBlock implements Function2<Composer, Integer, Unit> {
    /**
     * The constructor sets nothing, so the caller must fill every field before the lambda runs; a
     * field left unset stays null, or false for a boolean.
     */
    public Object modifier;
    public Object sheetState;
    public Object state;
    public boolean isLoading;
    public Object members;
    public Object pendingMembers;
    public Object initialMembers;
    public boolean isSearching;
    public boolean isEditable;
    public Object onDismiss;
    public Object onSearch;
    public Object onAdd;
    public Object onRemove;
    public Object onClose;
    public Object onBack;
    public int changed;
    /**
     * Only changed gets bit 1 ORed in before updateChangedFlags; changed1 goes through it as
     * stored.
     */
    public int changed1;

    public ScopeBlock() {
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        EditListMembersModalKt.EditListMembersModal(RestartArgs.arg(modifier), RestartArgs.arg(sheetState), RestartArgs.arg(state), isLoading, RestartArgs.arg(members), RestartArgs.arg(pendingMembers), RestartArgs.arg(initialMembers), isSearching, isEditable, RestartArgs.arg(onDismiss), RestartArgs.arg(onSearch), RestartArgs.arg(onAdd), RestartArgs.arg(onRemove), RestartArgs.arg(onClose), RestartArgs.arg(onBack), composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), RecomposeScopeImplKt.updateChangedFlags(changed1));
        return Unit.INSTANCE;
    }
}
