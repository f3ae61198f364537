package unnamed;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.MutableState;
import java.util.List;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The LazyColumn content of a members sheet, chosen by label. 0: the lists add-members sheet
 * (AddMembersContent): AddMembersScreenSlots.listMemberItems rows, a tap goes to onSearchChanged(member, tab).
 * 1: the chat add-members sheet
 * (AddMembersScreen): the members to pick from and the groups as AddMembersScreenSlots.memberItems
 * rows; a tap goes to clickHandler(item, tab).
 */
public final class MemberListLambda implements Function1 {
    public final int label;
    public List groups;
    public List users;
    public com.melronix.chat.presentation.addmembers.model.Tabs tab;
    public Set selectedIds;
    public Set excludedIds;
    public List members;
    public com.melronix.components.utils.AvatarUtils selectionChange;
    public Function2 handler;
    public Function2 clickHandler;
    public MutableState query;
    // Label 0 (lists add-members sheet, AddMembersContent).
    public AddMembersState state;
    public com.melronix.components.utils.AvatarUtils onContactClick;
    public Function2 onMembersChanged;
    public Function2 onSearchChanged;
    public MutableState searchQuery;
    public androidx.compose.runtime.MutableIntState tabState;

    public MemberListLambda(int label) {
        this.label = label;
    }

    @Override
    public final Object invoke(Object scope) {
        switch (label) {
            case 0:
                // A row tap goes to onSearchChanged(member, tab); onMembersChanged(tab, query) is the
                // sheet's search (AddMembersContent's query field and add button).
                AddMembersScreenSlots.listMemberItems((LazyListScope) scope, state.members, state.remoteMembers, state.selectedMembers,
                        com.melronix.lists.presentation.addlistmembers.model.Tabs.fromIndex(tabState.getIntValue()), onSearchChanged);
                return Unit.INSTANCE;
            case 1:
                AddMembersScreenSlots.memberItems((LazyListScope) scope, users, groups, tab, selectedIds, excludedIds, clickHandler);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("MemberListLambda: no case " + label);
        }
    }
}
