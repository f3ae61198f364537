package unnamed;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.FocusRequester;
import com.melronix.components.utils.AvatarUtils;
import com.melronix.inbox.presentation.group.model.MemberItem;
import com.melronix.inbox.presentation.group.model.Tabs;
import java.util.List;
import java.util.Set;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The group screen's add-members sheet content (GroupComponentsKt.AddGroupMembersModal sets every field before handing
 * it to rememberComposableLambda as the ModalBottomSheet's ColumnScope content). The captures are the compiled ones; the
 * body was not found in the tree (its chat-members twin, AddMembersScreen, captures a different set in a different
 * order), so it draws AddGroupMembersSheet.content.
 */
public final class AddGroupMembersModalScope implements Function3 {
    public boolean isEditMode;
    public SnackbarInfo snackbarState;
    public SnackbarHostState sheetState;
    public List tabs;
    public Function2 onBack;
    public Function1 onFilterChanged;
    public List selectedMembers;
    public List query;
    public Tabs selectedTab;
    public LazyListState listState;
    public Set lockedIds;
    public Set selectedIds;
    public List searchResults;
    public AvatarUtils avatarLoader;
    public Function2 onNext;
    public Function0 onSelectionChanged;
    public MutableState lastEmittedQuery;
    public MemberItem viewState;
    public Function1 onAvatarClick;
    public FocusRequester sheetStateHolder;
    public MutableIntState selectedTabIndex;

    @Override
    public final Object invoke(Object columnScope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // The content reads only its captures (the column scope is unused): skipped when nothing asks it to run.
        if ((changed & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            AddGroupMembersSheet.content(this, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
