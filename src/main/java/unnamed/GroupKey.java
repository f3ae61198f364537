/*
 * A group identity built from a single string id, which drives its equality, its hash and its text
 * form.
 */
package unnamed;

public final class GroupKey extends GroupBase {

   public final String id;

    public GroupKey(String id) {
        this.id = id;
    }

    @Override
    public final String getId() {
        return this.id;
    }

    /**
     * Two keys are equal when they are the same instance, or when both are GroupKeys whose ids
     * match under TextUtils2.safeEquals. Any other type gives false.
     */
    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            boolean isGroupKey = other instanceof GroupKey;
            boolean result = false;
            if (!isGroupKey) {
                return result;
            }

            String ownId = this.id;
            GroupKey otherKey = (GroupKey) other;
            String otherId = otherKey.id;
            if (!TextUtils2.safeEquals(ownId, otherId)) {
                return result;
            }
        }

        return true;
    }

    @Override
    public final int hashCode() {
        return this.id.hashCode();
    }

    /**
     * For id "abc" this gives "Group(id=abc)".
     */
    @Override
    public final String toString() {
        return StringFormat.concatThree("Group(id=", this.id, ")");
    }
}
