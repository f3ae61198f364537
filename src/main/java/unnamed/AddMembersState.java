/*
 * Immutable UI state for a member-adding screen: a chat id, the current member, local, remote and
 * selected member lists, a member limit and count, a loading flag, an optional snackbar, a roles
 * flag, and locked and disabled id sets. copy$default derives a changed state by taking each field
 * from either the source or the arguments, chosen by a bit mask. equals, hashCode and toString
 * each cover all twelve fields, so two states with the same values compare equal.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;
import java.util.Set;

public final class AddMembersState implements MembersScreenState {
    public final String chatId;
    public final MemberUiModel thisMember;
    /**
     * Must be non-null, because equals calls members.equals directly instead of a null-safe
     * comparison.
     */
    public final List members;
    public final int maxChatMembers;
    public final int chatMembersSize;
    public final List remoteMembers;
    public final List selectedMembers;
    public final boolean loading;
    /**
     * The only field hashCode checks for null, counting a null snackbar as 0; equals compares it
     * with the null-safe Intrinsics.areEqual.
     */
    public final SnackbarInfo snackbarInfo;
    public final boolean isRolesEnabled;
    public final Set lockedMemberIds;
    public final Set disabledMemberIds;

    public AddMembersState(final String chatId, final MemberUiModel thisMember, final List members, final int maxChatMembers, final int chatMembersSize, final List remoteMembers, final List selectedMembers, final boolean loading, final SnackbarInfo snackbarInfo, final boolean isRolesEnabled, final Set lockedMemberIds, final Set disabledMemberIds) {
        this.chatId = chatId;
        this.thisMember = thisMember;
        this.members = members;
        this.maxChatMembers = maxChatMembers;
        this.chatMembersSize = chatMembersSize;
        this.remoteMembers = remoteMembers;
        this.selectedMembers = selectedMembers;
        this.loading = loading;
        this.snackbarInfo = snackbarInfo;
        this.isRolesEnabled = isRolesEnabled;
        this.lockedMemberIds = lockedMemberIds;
        this.disabledMemberIds = disabledMemberIds;
    }

    // A set bit in mask keeps the source state's value for that field instead of the given one.
    public static AddMembersState copy$default(final AddMembersState source, final List members, final int chatMembersSize, final List remoteMembers, final List selectedMembers, final boolean loading, final SnackbarInfo snackbarInfo, final Set lockedMemberIds, final Set disabledMemberIds, final int mask) {
        // chatId and thisMember always come from the source, so a copy can never move to another
        // chat or member.
        String newChatId = source.chatId;
        MemberUiModel newThisMember = source.thisMember;
        List newMembers;
        if ((mask & 4) != 0) {
            newMembers = source.members;
        } else {
            newMembers = members;
        }

        // maxChatMembers has no parameter and is always copied, while chatMembersSize can change.
        int newMaxChatMembers = source.maxChatMembers;
        int newChatMembersSize;
        if ((mask & 16) != 0) {
            newChatMembersSize = source.chatMembersSize;
        } else {
            newChatMembersSize = chatMembersSize;
        }

        List newRemoteMembers;
        if ((mask & 32) != 0) {
            newRemoteMembers = source.remoteMembers;
        } else {
            newRemoteMembers = remoteMembers;
        }

        List newSelectedMembers;
        if ((mask & 64) != 0) {
            newSelectedMembers = source.selectedMembers;
        } else {
            newSelectedMembers = selectedMembers;
        }

        boolean newLoading;
        if ((mask & 128) != 0) {
            newLoading = source.loading;
        } else {
            newLoading = loading;
        }

        SnackbarInfo newSnackbarInfo;
        if ((mask & 256) != 0) {
            newSnackbarInfo = source.snackbarInfo;
        } else {
            newSnackbarInfo = snackbarInfo;
        }

        // isRolesEnabled is likewise fixed to the source value.
        boolean newIsRolesEnabled = source.isRolesEnabled;
        Set newLockedMemberIds;
        if ((mask & 1024) != 0) {
            newLockedMemberIds = source.lockedMemberIds;
        } else {
            newLockedMemberIds = lockedMemberIds;
        }

        Set newDisabledMemberIds;
        if ((mask & 2048) != 0) {
            newDisabledMemberIds = source.disabledMemberIds;
        } else {
            newDisabledMemberIds = disabledMemberIds;
        }

        // Example: mask 3967 (every bit up to 2048 set except 128) keeps all source fields and
        // takes only the given loading flag; mask 0 takes all eight replaceable fields from the
        // arguments.
        return new AddMembersState(newChatId, newThisMember, newMembers, newMaxChatMembers, newChatMembersSize, newRemoteMembers, newSelectedMembers, newLoading, newSnackbarInfo, newIsRolesEnabled, newLockedMemberIds, newDisabledMemberIds);
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        } else if (other instanceof AddMembersState) {
            AddMembersState state = (AddMembersState) other;
            // Primitive fields use ==; reference fields other than members go through
            // Intrinsics.areEqual, which treats two nulls as equal.
            if (Intrinsics.areEqual(this.chatId, state.chatId) && Intrinsics.areEqual(this.thisMember, state.thisMember) && this.members.equals(state.members) && this.maxChatMembers == state.maxChatMembers && this.chatMembersSize == state.chatMembersSize && Intrinsics.areEqual(this.remoteMembers, state.remoteMembers) && Intrinsics.areEqual(this.selectedMembers, state.selectedMembers) && this.loading == state.loading && Intrinsics.areEqual(this.snackbarInfo, state.snackbarInfo) && this.isRolesEnabled == state.isRolesEnabled && Intrinsics.areEqual(this.lockedMemberIds, state.lockedMemberIds) && Intrinsics.areEqual(this.disabledMemberIds, state.disabledMemberIds)) {
                return true;
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order, multiplying the running value by 31 between
        // fields; chatId, thisMember, lockedMemberIds and disabledMemberIds are dereferenced
        // directly, so they must not be null.
        int chatIdHash = this.chatId.hashCode() * 31;
        int membersHash = ExceptionMessages.combineObject((this.thisMember.hashCode() + chatIdHash) * 31, 31, this.members);
        int maxHash = ExceptionMessages.combineInt(this.maxChatMembers, membersHash, 31);
        int loadingHash = ExceptionMessages.combineBoolean(ExceptionMessages.combineObject(ExceptionMessages.combineObject(ExceptionMessages.combineInt(this.chatMembersSize, maxHash, 31), 31, this.remoteMembers), 31, this.selectedMembers), 31, this.loading);
        SnackbarInfo snackbar = this.snackbarInfo;
        int rolesHash = ExceptionMessages.combineBoolean((loadingHash + (snackbar == null ? 0 : snackbar.hashCode())) * 31, 31, this.isRolesEnabled);
        int lockedHash = (this.lockedMemberIds.hashCode() + rolesHash) * 31;
        // The last field is added without a further multiply by 31.
        return this.disabledMemberIds.hashCode() + lockedHash;
    }

    @Override
    public final String toString() {
        // The text starts with AddMembers( rather than the class name, then lists every field as
        // name=value.
        StringBuilder builder = (new StringBuilder("AddMembers(chatId=")).append(this.chatId).append(", thisMember=").append(this.thisMember).append(", members=").append(this.members).append(", maxChatMembers=").append(this.maxChatMembers).append(", chatMembersSize=").append(this.chatMembersSize).append(", remoteMembers=").append(this.remoteMembers).append(", selectedMembers=").append(this.selectedMembers).append(", loading=").append(this.loading).append(", snackbarInfo=").append(this.snackbarInfo).append(", isRolesEnabled=").append(this.isRolesEnabled).append(", lockedMemberIds=").append(this.lockedMemberIds).append(", disabledMemberIds=").append(this.disabledMemberIds).append(')');
        return builder.toString();
    }
}
