package unnamed;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.FocusRequester;
import com.melronix.components.utils.AvatarUtils;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The edit-members sheet's content (EditListMembersModalKt.EditListMembersModal). The first commit's
 * body is lost; this is the plainest working one (EditListMembersForm): the member type tabs
 * (onDismiss takes the type), the candidates (members) checked while among pendingMembers, a tap
 * adding (onAdd) or removing (onRemove) one, and Save (onClose); isEditable is the saving flag (the
 * screen hands the sheet its saving flag in that place); selectionState holds the tab shown.
 * The other captured values are kept for the lost body.
 */
public final class ModalContentLambda implements Function3 {
    public boolean isEditable;
    public SnackbarHostState sheetState;
    public boolean isLoading;
    public Function2 onSearch;
    public Function1 onDismiss;
    public List members;
    public List pendingMembers;
    public LazyListState listState;
    public boolean isSearching;
    public List initialMembers;
    public AvatarUtils state;
    public Function1 onRemove;
    public Function0 onClose;
    public MutableState selectedMembers;
    public MutableIntState selectionState;
    public MutableState searchQuery;
    public Function1 onAdd;
    public FocusRequester membersHolder;

    @Override
    public final Object invoke(Object columnScope, Object composer, Object changed) {
        EditListMembersFormKt.EditListMembersForm(this.members, this.pendingMembers, this.isEditable, this.onDismiss,
                this.onAdd, this.onRemove, this.onClose, this.selectionState, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
