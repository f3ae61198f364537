package com.melronix.chat.presentation.addmembers.components;

import java.util.List;
import java.util.Objects;
import java.util.Set;

import unnamed.ActionPayload;
import unnamed.MemberUiModel;
import unnamed.SnackbarInfo;

/**
 * The add-members sheet of the chat members screen as the modal state carries it: the snackbar
 * message (or null), the current user (the sheet's first chip), the contacts to pick from, the
 * selected ids, the search results, the selected lists/roles, the ids already in the chat, and
 * whether contacts are loading or the selection is being saved. Handed unchanged to
 * AddMembersModalKt.AddMembersModal.
 */
public final class AddMembersModal implements ActionPayload {
    public final SnackbarInfo message;
    public final MemberUiModel query;
    public final List contacts;
    public final Set selectedIds;
    public final List suggestions;
    public final List groups;
    public final Set existingIds;
    public final boolean isLoading;
    public final boolean isSaving;

    public AddMembersModal(SnackbarInfo message, MemberUiModel query, List contacts, Set selectedIds, List suggestions,
                           List groups, Set existingIds, boolean isLoading, boolean isSaving) {
        this.message = message;
        this.query = query;
        this.contacts = contacts;
        this.selectedIds = selectedIds;
        this.suggestions = suggestions;
        this.groups = groups;
        this.existingIds = existingIds;
        this.isLoading = isLoading;
        this.isSaving = isSaving;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AddMembersModal)) {
            return false;
        }
        AddMembersModal that = (AddMembersModal) other;
        return Objects.equals(message, that.message) && Objects.equals(query, that.query)
                && Objects.equals(contacts, that.contacts) && Objects.equals(selectedIds, that.selectedIds)
                && Objects.equals(suggestions, that.suggestions) && Objects.equals(groups, that.groups)
                && Objects.equals(existingIds, that.existingIds) && isLoading == that.isLoading && isSaving == that.isSaving;
    }

    @Override
    public int hashCode() {
        return Objects.hash(message, query, contacts, selectedIds, suggestions, groups, existingIds, isLoading, isSaving);
    }
}
