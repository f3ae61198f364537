/*
 * An event holding a role update, with equality, hashing and a text form over all five fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Event describing an updated role.
 */
public final class RoleUpdatedEvent extends RoleChange {

  public String id;

  public double timestamp;

  public String roleId;

  public String name;

  public Boolean restricted;

  @Override
  public final boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof RoleUpdatedEvent)) return false;
    RoleUpdatedEvent that = (RoleUpdatedEvent) other;
    // id and roleId must be non-null here because equals is called on them, while a null name or
    // restricted matches only another null. Double.compare treats NaN as equal to NaN and 0.0 as
    // different from -0.0.
    return id.equals(that.id) && Double.compare(timestamp, that.timestamp) == 0 && roleId.equals(that.roleId) && Intrinsics.areEqual(name, that.name) && Intrinsics.areEqual(restricted, that.restricted);
  }

  @Override
  public final int hashCode() {
    // Fields are folded in declaration order with multiplier 31, and a null name or restricted
    // adds 0, which keeps the hash consistent with equals.
    int result = id.hashCode() * 31;
    result = HashUtils.hashString(HashUtils.hashDouble(timestamp, result, 31), 31, roleId);
    result = (result + (name == null ? 0 : name.hashCode())) * 31;
    return result + (restricted == null ? 0 : restricted.hashCode());
  }

  @Override
  public final String toString() {
    // The text labels timestamp as ts and restricted as isRestricted.
    return "RoleUpdated(id=" + id + ", ts=" + timestamp + ", roleId=" + roleId + ", name=" + name + ", isRestricted=" + restricted + ")";
  }
}
