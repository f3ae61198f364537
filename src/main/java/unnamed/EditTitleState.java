/*
 * Value-style UI state for editing a title: the current name and an optional snackbar info. copy
 * keeps the name and replaces only the snackbar. equals and hashCode compare both fields and allow
 * snackbarInfo to be null.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public final class EditTitleState implements SnackbarInfoHolder, UiState {
    public String currentName;
    public SnackbarInfo snackbarInfo;

    /**
     * Builds a new instance instead of changing source, so an already published state stays as it
     * was; passing null leaves the copy without a snackbar.
     */
    public static EditTitleState copy(EditTitleState source, SnackbarInfo snackbarInfo) {
        String currentName = source.currentName;
        EditTitleState state = new EditTitleState();
        state.currentName = currentName;
        state.snackbarInfo = snackbarInfo;
        VarHandle.storeStoreFence();
        return state;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EditTitleState)) {
            return false;
        }
        EditTitleState state = (EditTitleState) other;
        if (this.currentName.equals(state.currentName) && TextUtils2.safeEquals(this.snackbarInfo, state.snackbarInfo)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Name hash times 31, plus the snackbar hash or 0 when it is null. A null currentName
        // throws here and in equals.
        int result = this.currentName.hashCode() * 31;
        SnackbarInfo snackbarInfo = this.snackbarInfo;
        return result + (snackbarInfo == null ? 0 : snackbarInfo.hashCode());
    }

    @Override
    public final String toString() {
        return "EditTitle(currentName=" + this.currentName + ", snackbarInfo=" + this.snackbarInfo + ")";
    }
}
