/*
 * Value record for a change event naming a user and the role ids tied to it, with equality and
 * hashing over all four fields.
 */
package unnamed;

import java.util.List;

public final class RolesJoinedUpdatedChange extends RoleChange {
	public String id;

	public double timestamp;

	public String userId;

	public List<String> roleIds;

	@Override
	public boolean equals(Object obj) {
		if (this == obj) return true;
		if (!(obj instanceof RolesJoinedUpdatedChange)) return false;
		RolesJoinedUpdatedChange that = (RolesJoinedUpdatedChange) obj;
		// id, userId and roleIds must be non-null here and in hashCode.
		if (!id.equals(that.id)) return false;
		// Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0.
		if (Double.compare(this.timestamp, that.timestamp) != 0) return false;
		if (!userId.equals(that.userId)) return false;
		if (!roleIds.equals(that.roleIds)) return false;
		return true;
	}

	@Override
	public int hashCode() {
		int result = id.hashCode() * 31;
		// The hash is folded in field order, id, timestamp, userId, with the roleIds hash added
		// last.
		int hash = HashCodes.mixString(HashCodes.mixDouble(this.timestamp, result, 31), 31, this.userId);
		return this.roleIds.hashCode() + hash;
	}

	@Override
	public String toString() {
		return "RolesJoinedUpdated(id=" + this.id + ", ts=" + this.timestamp + ", userId=" + this.userId + ", roleIds=" + this.roleIds + ")";
	}
}
