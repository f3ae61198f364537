/*
 * An Item value that keeps its own id, name and description and rejects null for any of them. The
 * getters, equals, hashCode and toString all read these three fields.
 */
package unnamed;

import kotlin.collections.EmptyList;

public final class Circle2 extends Item {

    public final String id;
    public final String name;
    public final String description;

    public Circle2(String id, String name, String description) {
        // Item receives empty strings as its first two arguments, while the overrides below return
        // this class's own fields.
        super("", "", description, EmptyList.INSTANCE);
        StringFormatter.checkAllNotNull(id, name, description);
        this.id = id;
        this.name = name;
        this.description = description;
    }

    @Override
    public final String getId() {
        return id;
    }

    @Override
    public final String getName() {
        return name;
    }

    @Override
    public final String getDescription() {
        return description;
    }

    /**
     * Equal only to another Circle2 whose id, name and description all match.
     */
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Circle2)) {
            return false;
        }
        Circle2 circle = (Circle2) other;
        if (!TextUtils2.safeEquals(id, circle.id)) {
            return false;
        }
        if (!TextUtils2.safeEquals(name, circle.name)) {
            return false;
        }
        if (!TextUtils2.safeEquals(description, circle.description)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Mixes all three fields, so two objects that are equal under equals get equal hashes.
        return description.hashCode()
                + ExceptionMessages.combineHash(id.hashCode() * 31, 31, name);
    }

    public final String toString() {
        return BuilderUtils.appendTwo(
                StringFormatter.buildStringBuilder(
                        "Circle(id=", id, ", name=", name, ", description="),
                description,
                ")");
    }
}
