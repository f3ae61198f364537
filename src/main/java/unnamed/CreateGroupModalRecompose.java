/*
 * Replays CreateGroupModal from twelve captured arguments and two changed masks when the restart
 * scope runs; the label is stored but invoke does not read it.
 */
package unnamed;

import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import com.melronix.components.utils.AvatarUtils;
import com.melronix.inbox.presentation.group.components.GroupComponentsKt;
import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda handed to a restart group's updateScope: recomposes GroupComponentsKt.CreateGroupModal
 * with the arguments it captured (label as the call site passes it), the changed mask with the force bit set.
 */
public final class CreateGroupModalRecompose implements Function2<Composer, Integer, Unit> {
    public final int label;
    public Modifier modifier;
    public SnackbarHostState sheetState;
    public SnackbarInfo snackbarState;
    public AvatarUtils avatarLoader;
    public String groupName;
    public ArrayList members;
    public String contactId;
    public int countContacts;
    public boolean isEditMode;
    public Function0 onBack;
    public Function1 onCategorySelected;
    public Function0 onValueChange;
    /**
     * Changed flags for the first ten parameters, three bits each after the force bit.
     */
    public int changed;
    /**
     * Flags for the remaining two parameters, onCategorySelected and onValueChange, since twelve
     * parameters do not fit in one int.
     */
    public int changed1;

    public CreateGroupModalRecompose(int label) {
        this.label = label;
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        // Only the first mask gets the force bit through | 1, so for example 0b100 becomes 0b101;
        // changed1 carries no force bit and is passed without one.
        GroupComponentsKt.CreateGroupModal(modifier, sheetState, snackbarState, avatarLoader, groupName, members, contactId, countContacts, isEditMode, onBack, onCategorySelected, onValueChange, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), RecomposeScopeImplKt.updateChangedFlags(changed1));
        return Unit.INSTANCE;
    }
}
