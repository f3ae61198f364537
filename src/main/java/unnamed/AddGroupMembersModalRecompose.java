/*
 * Keeps every argument of one AddGroupMembersModal call so the Compose runtime can rerun that
 * composable alone when its restart scope is invalidated. invoke ignores its force argument and
 * passes back the saved arguments and masks, with the force bit added.
 */
package unnamed;

import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import com.melronix.components.utils.AvatarUtils;
import com.melronix.inbox.presentation.group.components.GroupComponentsKt;
import java.util.List;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda handed to a restart group's updateScope: recomposes GroupComponentsKt.AddGroupMembersModal
 * with the arguments it captured (label as the call site passes it), the changed mask with the force bit set.
 */
public final class AddGroupMembersModalRecompose implements Function2<Composer, Integer, Unit> {
    /**
     * Tells which call site built this lambda; invoke never reads it.
     */
    public final int label;
    public Modifier modifier;
    public SnackbarHostState sheetState;
    public SnackbarInfo snackbarState;
    public AvatarUtils avatarLoader;
    public com.melronix.inbox.presentation.group.model.MemberItem viewState;
    public List selectedMembers;
    public List query;
    public List searchResults;
    public Set selectedIds;
    public Set lockedIds;
    public boolean isEditMode;
    public boolean isManageMode;
    public Function1 onFilterChanged;
    public Function2 onBack;
    public Function1 onAvatarClick;
    public Function2 onNext;
    public Function0 onSelectionChanged;
    public Function0 onClose;
    /**
     * Masks of the original call. With eighteen parameters, changed covers the first block and
     * changed1 the rest, while defaults marks the parameters left at their default values.
     */
    public int changed;
    public int changed1;
    public int defaults;

    public AddGroupMembersModalRecompose(int label) {
        this.label = label;
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        // OR-ing 1 into changed marks the call as forced, so the modal's body runs even if every
        // argument is unchanged. Both change masks pass through updateChangedFlags before reuse,
        // but defaults goes through as stored.
        GroupComponentsKt.AddGroupMembersModal(modifier, sheetState, snackbarState, avatarLoader, viewState, selectedMembers, query, searchResults, selectedIds, lockedIds, isEditMode, isManageMode, onFilterChanged, onBack, onAvatarClick, onNext, onSelectionChanged, onClose, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), RecomposeScopeImplKt.updateChangedFlags(changed1), defaults);
        return Unit.INSTANCE;
    }
}
