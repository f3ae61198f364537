package unnamed;

/**
 * {@code RenameList} carries the id of a list.
 */
public final class RenameList implements ListAction {

    /**
     * Used by equals, hashCode and toString; hashCode needs it to be non-null.
     */
    public String id;

    /** The title the list gets (ListMembersViewModel.renameListFromIntent). */
    public String newTitle;

    public RenameList() {
    }

    /** The list's id goes into id, which equals and hashCode compare. */
    public RenameList(String listId, String newTitle) {
        this.id = listId;
        this.newTitle = newTitle;
    }

    /** Kotlin callers read the id as listId. */
    public final String getListId() {
        return this.id;
    }

    /**
     * Compares this object with the specified object for equality.
     *
     * @param other the object to compare with this object
     * @return true if the specified object is also a RenameList and has the same id value; false otherwise
     */
    @Override
    public final boolean equals(Object other) {
        // Check if 'other' is the same instance as 'this'
        if (this == other) {
            // Same instance, so it is equal without comparing id.
            return true;
        }
        // Check if 'other' is the same type (RenameList)
        if (!(other instanceof RenameList)) {
            return false;
        }

        // Cast 'other' to RenameList
        RenameList that = (RenameList) other;

        // Check if 'id' values are equal
        if (!TextUtils2.safeEquals(this.id, that.id)) {
            // safeEquals lets two null ids compare equal here, even though hashCode would throw on
            // null.
            return false;
        }
        // If all checks pass, return true (objects are equal)
        return true;
    }

    // Produce a hash code that is consistent with 'equals()'
    @Override
    public final int hashCode() {
        // Throws NullPointerException if id is null, so id must be set before the object goes into
        // a hash set or map.
        return this.id.hashCode();
    }

    // Create a String description for this object
    @Override
    public final String toString() {
        return "RenameList(id=" + this.id + ")";
    }
}
