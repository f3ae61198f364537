/*
 * Value object naming the list to delete, compared by listId, which may be null.
 */
package unnamed;

public final class DeleteList implements DeleteListAction {
    public String listId;

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DeleteList)) {
            return false;
        }
        DeleteList deleteList = (DeleteList) o;
        // Two instances whose listId is null compare equal, and the null case is handled by
        // hashCode below.
        if (!TextUtils2.safeEquals(this.listId, deleteList.listId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A null listId hashes to zero, as equals accepts it.
        return this.listId == null ? 0 : this.listId.hashCode();
    }

    @Override
    public final String toString() {
        // Renders as "DeleteList(id=...)" even though the field is named listId.
        return StringFormat.format("DeleteList(id=", this.listId, ")");
    }
}
