/*
 * Holds one circle entry as an immutable BaseItem subtype with an id, a name, a member count and a
 * description; equals, hashCode and toString all use these four fields.
 */
package unnamed;

import kotlin.collections.EmptyList;

public final class CircleItem2 extends BaseItem {
    public final String circleId;
    public final String circleName;
    public final int count;
    public final String description;

    public CircleItem2(int count, String id, String name, String description) {
        // The base receives blank strings and an empty list, so the getters below are overridden
        // to return this class's own id and name.
        super("", "", description, EmptyList.INSTANCE);
        StringFormatter.requireNonNullStrings(id, name, description);
        this.circleId = id;
        this.circleName = name;
        this.count = count;
        this.description = description;
    }

    @Override
    public String getCircleId() {
        return this.circleId;
    }

    @Override
    public String getCircleName() {
        return this.circleName;
    }

    @Override
    public String getDescription() {
        return this.description;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CircleItem2)) {
            return false;
        }
        CircleItem2 that = (CircleItem2) other;
        // Fields are compared in the order id, name, count, description, and the first mismatch
        // returns false.
        if (!TextUtils2.safeEquals(this.circleId, that.circleId)) {
            return false;
        }
        if (!TextUtils2.safeEquals(this.circleName, that.circleName)) {
            return false;
        }
        if (this.count != that.count) {
            return false;
        }
        if (!TextUtils2.safeEquals(this.description, that.description)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Multiplies the id's hash by 31, folds in the name and then the count through the
        // 31-based mixing helpers, and adds the description's hash last.
        int result = this.circleId.hashCode();
        int result2 = ExceptionMessages.mixString(result * 31, 31, this.circleName);
        return ExceptionMessages.mixInt(this.count, result2, 31) + this.description.hashCode();
    }

    @Override
    public String toString() {
        // Renders as Circle(id=…, name=…, count=…, description=…).
        return StringFormatter.buildStringBuilder("Circle(id=", this.circleId, ", name=", this.circleName, ", count=").append(this.count).append(", description=").append(this.description).append(")").toString();
    }
}
