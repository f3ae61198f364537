/*
 * Immutable state for adding chat members: a roles flag, three member lists, a member limit, the
 * current member count and an optional snackbar. The copy method builds a new instance from an
 * existing one, and its mask decides, field by field, whether the passed argument or the existing
 * value is used. The flag and the limit are always taken from the existing instance. The equals,
 * hashCode and toString methods each cover all seven fields in declaration order.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * State for adding chat members to a list, including roles, member lists,
 * selection state, and snackbar information.
 */
public final class AddListMembers implements ChatSource {

	public final boolean isRolesEnabled;
	public final List members;
	public final List remoteMembers;
	public final List selectedMembers;
	public final int maxChatMembers;
	public final int chatMembersSize;
	public final SnackbarInfo snackbarInfo;

	public AddListMembers(
			final boolean isRolesEnabled,
			final List members,
			final List remoteMembers,
			final List selectedMembers,
			final int maxChatMembers,
			final int chatMembersSize,
			final SnackbarInfo snackbarInfo
	) {
		super();
		this.isRolesEnabled = isRolesEnabled;
		this.members = members;
		this.remoteMembers = remoteMembers;
		this.selectedMembers = selectedMembers;
		this.maxChatMembers = maxChatMembers;
		this.chatMembersSize = chatMembersSize;
		this.snackbarInfo = snackbarInfo;
	}

	/**
	 * Each set mask bit keeps the field from other and ignores the matching argument: 2 for
	 * members, 4 for remoteMembers, 8 for selectedMembers, 32 for chatMembersSize and 128 for
	 * snackbarInfo. For example, mask 6 keeps other's members and remoteMembers and takes the
	 * passed selected list, size and snackbar. Bits 1, 16 and 64 are not tested.
	 */
	public static AddListMembers copy(
			final AddListMembers other,
			final List members,
			final List remoteMembers,
			final ArrayList selectedMembers,
			final int chatMembersSize,
			final SnackbarInfo snackbarInfo,
			final int mask
	) {
		final boolean isRolesEnabled = other.isRolesEnabled;
		final int maskBit2 = mask & 2;
		final List effectiveMembers = (maskBit2 != 0) ? other.members : members;

		final int maskBit4 = mask & 4;
		final List effectiveRemote = (maskBit4 != 0) ? other.remoteMembers : remoteMembers;

		final int maskBit8 = mask & 8;
		final List effectiveSelected = (maskBit8 != 0) ? other.selectedMembers : selectedMembers;

		final int effectiveMax = other.maxChatMembers;

		final int maskBit32 = mask & 32;
		final int effectiveChatSize = (maskBit32 != 0) ? other.chatMembersSize : chatMembersSize;

		final int maskBit128 = mask & 128;
		final SnackbarInfo effectiveSnackbar = (maskBit128 != 0) ? other.snackbarInfo : snackbarInfo;

		return new AddListMembers(isRolesEnabled, effectiveMembers, effectiveRemote, effectiveSelected, effectiveMax, effectiveChatSize, effectiveSnackbar);
	}

	@Override
	public final boolean equals(final Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof AddListMembers)) {
			return false;
		}
		final AddListMembers addListMembers = (AddListMembers) other;
		if (this.isRolesEnabled != addListMembers.isRolesEnabled) {
			return false;
		}
		// The lists and the snackbar are compared through TextUtils2.safeEquals, and the boolean
		// and ints are compared with ==.
		if (!TextUtils2.safeEquals(this.members, addListMembers.members)) {
			return false;
		}
		if (!TextUtils2.safeEquals(this.remoteMembers, addListMembers.remoteMembers)) {
			return false;
		}
		if (!TextUtils2.safeEquals(this.selectedMembers, addListMembers.selectedMembers)) {
			return false;
		}
		if (this.maxChatMembers != addListMembers.maxChatMembers) {
			return false;
		}
		if (this.chatMembersSize != addListMembers.chatMembersSize) {
			return false;
		}
		if (!TextUtils2.safeEquals(this.snackbarInfo, addListMembers.snackbarInfo)) {
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		// The hash is built as a chain: each step folds the previous result with multiplier 31 and
		// the next field, in the same order that equals uses.
		final int rolesHash = Boolean.hashCode(this.isRolesEnabled) * 31;
		final int membersHash = ExceptionMessages.hashObject(rolesHash, 31, this.members);
		final int remoteHash = ExceptionMessages.hashObject(membersHash, 31, this.remoteMembers);
		final int selectedHash = ExceptionMessages.hashObject(remoteHash, 31, this.selectedMembers);
		final int maxHash = ExceptionMessages.hashInt(this.maxChatMembers, selectedHash, 31);
		final int chatSizeHash = ExceptionMessages.hashInt(this.chatMembersSize, maxHash, 31);
		final SnackbarInfo snackbarInfo = this.snackbarInfo;
		// A constant false is folded in before the snackbar, and a null snackbar adds 0.
		return ExceptionMessages.hashBoolean(chatSizeHash, 31, false) + (snackbarInfo != null ? snackbarInfo.hashCode() : 0);
	}

	@Override
	public final String toString() {
		final StringBuilder stringBuilder = new StringBuilder("AddListMembers(isRolesEnabled=");
		stringBuilder.append(this.isRolesEnabled);
		stringBuilder.append(", members=");
		stringBuilder.append(this.members);
		stringBuilder.append(", remoteMembers=");
		stringBuilder.append(this.remoteMembers);
		stringBuilder.append(", selectedMembers=");
		stringBuilder.append(this.selectedMembers);
		stringBuilder.append(", maxChatMembers=");
		// The limit and size are handed to appendPairs with the labels that follow them; the
		// second label ends in a fixed loading=false and the snackbar label.
		CommonUtils.appendPairs(this.maxChatMembers, this.chatMembersSize, ", chatMembersSize=", ", loading=false, snackbarInfo=", stringBuilder);
		stringBuilder.append(this.snackbarInfo);
		stringBuilder.append(")");
		return stringBuilder.toString();
	}
}
