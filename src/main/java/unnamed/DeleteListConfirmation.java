/*
 * Immutable value object describing a list deletion, with equality, hash and text all built from
 * listId, name and snackbarInfo.
 */
package unnamed;

public final class DeleteListConfirmation implements ChatSource {

    public final String listId;

    public final String name;

    public final SnackbarInfo snackbarInfo;

    public DeleteListConfirmation(String listId, String name, SnackbarInfo snackbarInfo) {
        // A null listId is rejected with NullPointerException, while name and snackbarInfo are
        // stored as given.
        listId.getClass();
        this.listId = listId;
        this.name = name;
        this.snackbarInfo = snackbarInfo;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeleteListConfirmation)) {
            return false;
        }
        DeleteListConfirmation deleteListConfirmation = (DeleteListConfirmation) obj;
        if (TextUtils2.safeEquals(this.listId, deleteListConfirmation.listId)) {
            // name.equals is called on this instance's name, so a comparison that reaches it needs
            // that name to be non-null. The other two fields go through safeEquals.
            return this.name.equals(deleteListConfirmation.name) && TextUtils2.safeEquals(this.snackbarInfo, deleteListConfirmation.snackbarInfo);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int hash = ExceptionMessages.hashString(this.listId.hashCode() * 31, 31, this.name);
        SnackbarInfo snackbarInfo = this.snackbarInfo;
        // A null snackbarInfo contributes 0 to the hash.
        return hash + (snackbarInfo == null ? 0 : snackbarInfo.hashCode());
    }

    @Override
    public final String toString() {
        return "DeleteListConfirmation(listId=" + this.listId + ", name=" + this.name + ", snackbarInfo=" + this.snackbarInfo + ")";
    }
}
