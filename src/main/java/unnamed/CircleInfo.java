/*
 * A list item for a circle with an id, name, count and description. equals compares all four
 * fields, and hashCode and toString read all four as well.
 */
package unnamed;

import kotlin.collections.EmptyList;

public final class CircleInfo extends TitledListItem {
    public final int count;
    public final String description;
    public final String id;
    public final String name;

    public CircleInfo(int count, String id, String name, String description) {
        // The superclass gets an empty list and empty strings. getLabel and getDescription are
        // overridden, so label and description come from id and description instead.
        super(EmptyList.INSTANCE, "", "");
        this.id = id;
        this.name = name;
        this.count = count;
        this.description = description;
    }

    @Override // TitledListItem
    public final String getDescription() {
        return this.description;
    }

    @Override // TitledListItem
    public final String getLabel() {
        return this.id;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CircleInfo)) {
            return false;
        }
        CircleInfo circleInfo = (CircleInfo) other;
        // Exits early on the first mismatch among id, name and count before comparing
        // descriptions.
        if (!TextUtils2.safeEquals(this.id, circleInfo.id) || !TextUtils2.safeEquals(this.name, circleInfo.name) || this.count != circleInfo.count) {
            return false;
        }
        String str = this.description;
        String str2 = circleInfo.description;
        return TextUtils2.safeEquals(str, str2);
    }

    public final int hashCode() {
        // Calls hashCode directly on id and on description, so both must be non-null here. name
        // and count are mixed in with a multiplier of 31 between the two.
        int not_id = this.id.hashCode();
        int not_name = ExceptionMessages.hashWithString(not_id * 31, 31, this.name);
        int not_count = ExceptionMessages.hashWithInt(this.count, not_name, 31);
        String str = this.description;
        return str.hashCode() + not_count;
    }

    public final String toString() {
        return "Circle(id=" + this.id + ", name=" + this.name + ", count=" + this.count + ", description=" + this.description + ')';
    }
}
