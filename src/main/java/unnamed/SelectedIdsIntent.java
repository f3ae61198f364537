package unnamed;

import java.util.List;

/**
 * The group screen's preselected members (GroupScreen's members effect, first commit's GroupSelectionEffect): their
 * ids become the add-members selection (GroupChatViewModel.onIntent(SelectedIdsIntent)).
 */
public final class SelectedIdsIntent {
    public final List selectedIds;

    public SelectedIdsIntent(List selectedIds) {
        this.selectedIds = selectedIds;
    }

    @Override
    public String toString() {
        return "SelectedIdsIntent(selectedIds=" + selectedIds + ")";
    }
}
