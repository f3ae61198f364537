package unnamed;

import java.util.List;

/**
 * What the lists screen's add-members modal shows (ListsListScreenKt builds it from the view model's
 * AddListMembersSource): whether the list can be edited, the list's current members, the members
 * picked so far, the candidates, and whether the member limit is reached.
 */
public final class AddListMembersState {
    public final boolean canEdit;
    public final List currentMembers;
    public final List selectedMembers;
    public final List availableMembers;
    public final boolean limitReached;

    public AddListMembersState(boolean canEdit, List currentMembers, List selectedMembers, List availableMembers, boolean limitReached) {
        this.canEdit = canEdit;
        this.currentMembers = currentMembers;
        this.selectedMembers = selectedMembers;
        this.availableMembers = availableMembers;
        this.limitReached = limitReached;
    }
}
