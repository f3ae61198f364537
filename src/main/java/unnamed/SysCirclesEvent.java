/*
 * Data record of a circles event, named by its type field, with value-style equals, hashCode and
 * toString over all eight fields. from, type, mid and tid are dereferenced without null checks in
 * equals and hashCode. editor, circles and groups may be null and are compared through
 * TextUtils2.safeEquals, and timestamp is compared with Double.compare.
 */
package unnamed;

import java.util.List;

public final class SysCirclesEvent extends NamedItem {
  public String from;

  public String type;

  public String mid;

  public double timestamp;

  public String editor;

  public String tid;

  public List circles;

  public List groups;

  @Override
  public final String getName() {
    // The type string serves as the item name, so two events of the same type share a name.
    return this.type;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (other instanceof SysCirclesEvent) {
      SysCirclesEvent otherEvent = (SysCirclesEvent)other;
      // Double.compare, unlike ==, treats NaN as equal to NaN and keeps 0.0 apart from -0.0, which
      // matches how Double.hashCode treats those values.
      return this.from.equals(otherEvent.from) && this.type.equals(otherEvent.type) && this.mid.equals(otherEvent.mid) && Double.compare(this.timestamp, otherEvent.timestamp) == 0 && TextUtils2.safeEquals(this.editor, otherEvent.editor) && this.tid.equals(otherEvent.tid) && TextUtils2.safeEquals(this.circles, otherEvent.circles) && TextUtils2.safeEquals(this.groups, otherEvent.groups);
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Folds the fields into the hash in declaration order with a multiplier of 31; a null editor,
    // circles or groups adds 0.
    int hash = this.from.hashCode();
    hash = MathUtils.combineHash(hash * 31, 31, this.type);
    hash = MathUtils.combineHash(hash, 31, this.mid);
    hash = MathUtils.combineDouble(this.timestamp, hash, 31);
    hash += (this.editor == null) ? 0 : this.editor.hashCode();
    hash = MathUtils.combineHash(hash * 31, 31, this.tid);
    hash += (this.circles == null) ? 0 : this.circles.hashCode();
    hash *= 31;
    hash += (this.groups == null) ? 0 : this.groups.hashCode();
    return hash;
  }

  @Override
  public final String toString() {
    String from = this.from;
    String type = this.type;
    String mid = this.mid;
    double timestamp = this.timestamp;
    String editor = this.editor;
    String tid = this.tid;
    List circles = this.circles;
    List groups = this.groups;
    // The timestamp is labelled ts in the output, not timestamp.
    StringBuilder builder = StringFormatter.start("SysCircles(from=", from, ", type=", type, ", mid=");
    builder.append(mid);
    builder.append(", ts=");
    builder.append(timestamp);
    StringFormatter.appendFields(builder, ", editor=", editor, ", tid=", tid);
    builder.append(", circles=");
    builder.append(circles);
    builder.append(", groups=");
    builder.append(groups);
    builder.append(")");
    return builder.toString();
  }
}
