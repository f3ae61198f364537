/*
 * Immutable value holding a confirmation dialog's visibility, title, text, button labels and its
 * confirm and dismiss callbacks. Changes are made by building a new instance through copy, which
 * takes a mask saying which fields to carry over from the old state. equals and hashCode cover all
 * seven fields, so two states with the same texts but unequal listener objects are different.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
public final class DialogState {

    public final boolean isDialogVisible;

    /**
     * Default state: hidden, all texts empty, no listeners.
     */
    public DialogState() {
        this(null, null, "", "", "", "", false);
    }

    public DialogState(Function0 confirmListener, Function0 dismissListener, String dialogTitle, String dialogText, String confirmText, String dismissText, boolean isDialogVisible) {
        this.isDialogVisible = isDialogVisible;
        this.dialogTitle = dialogTitle;
        this.dialogText = dialogText;
        this.confirmText = confirmText;
        this.dismissText = dismissText;
        this.confirmListener = confirmListener;
        this.dismissListener = dismissListener;
    }

    /**
     * A set mask bit keeps the old field and ignores the passed argument: 1 visibility, 4 title, 8
     * text, 16 confirm label, 32 dismiss label, 64 confirm listener, 128 dismiss listener.
     * Example: mask 252 with isDialogVisible true returns the same dialog made visible, and mask
     * 253 returns an equal copy.
     */
    public static DialogState copy(DialogState dialogState, boolean isDialogVisible, String dialogTitle, String dialogText, String confirmText, String dismissText, Function0 confirmListener, Function0 dismissListener, int mask) {
        if ((mask & 1) != 0) {
            isDialogVisible = dialogState.isDialogVisible;
        }
        dialogState.getClass();
        if ((mask & 4) != 0) {
            dialogTitle = dialogState.dialogTitle;
        }
        if ((mask & 8) != 0) {
            dialogText = dialogState.dialogText;
        }
        if ((mask & 16) != 0) {
            confirmText = dialogState.confirmText;
        }
        if ((mask & 32) != 0) {
            dismissText = dialogState.dismissText;
        }
        if ((mask & 64) != 0) {
            confirmListener = dialogState.confirmListener;
        }
        if ((mask & 128) != 0) {
            dismissListener = dialogState.dismissListener;
        }
        dialogState.getClass();
        // The strings must be non-null after merging, because getClass throws NullPointerException
        // on null. Passing null for a string whose mask bit is clear therefore fails here.
        dialogTitle.getClass();
        dialogText.getClass();
        confirmText.getClass();
        dismissText.getClass();
        return new DialogState(confirmListener, dismissListener, dialogTitle, dialogText, confirmText, dismissText, isDialogVisible);
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof DialogState) {
                DialogState state = (DialogState) other;
                // Listeners are compared with their own equals through null-safe
                // Intrinsics.areEqual, so two null listeners match.
                if (this.isDialogVisible == state.isDialogVisible && Intrinsics.areEqual(this.dialogTitle, state.dialogTitle) && Intrinsics.areEqual(this.dialogText, state.dialogText) && Intrinsics.areEqual(this.confirmText, state.confirmText) && Intrinsics.areEqual(this.dismissText, state.dismissText) && Intrinsics.areEqual(this.confirmListener, state.confirmListener)
                        && Intrinsics.areEqual(this.dismissListener, state.dismissListener)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The constant false stands for the listLayout property.
        int result = HashUtils.hashWithString(HashUtils.hashWithString(HashUtils.hashWithString(HashUtils.hashWithString(HashUtils.hashWithBoolean(Boolean.hashCode(this.isDialogVisible) * 31, 31, false), 31, this.dialogTitle), 31, this.dialogText), 31, this.confirmText), 31, this.dismissText);
        Function0 confirmListener = this.confirmListener;
        // Each step multiplies by 31 and adds the next field's hash; null listeners contribute 0,
        // which keeps hashCode consistent with equals.
        int withConfirm = (result + (confirmListener == null ? 0 : confirmListener.hashCode())) * 31;
        Function0 dismissListener = this.dismissListener;
        return withConfirm + (dismissListener != null ? dismissListener.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("DialogState(isDialogVisible=");
        builder.append(this.isDialogVisible);
        builder.append(", listLayout=false, dialogTitle=");
        builder.append(this.dialogTitle);
        builder.append(", dialogText=");
        StringFormatter.appendAll(builder, this.dialogText, ", confirmText=", this.confirmText, ", dismissText=");
        return builder.append(this.dismissText).append(", confirmListener=").append(this.confirmListener).append(", dismissListener=").append(this.dismissListener)
                .append(")").toString();
    }

    public final Function0 confirmListener;

    public final String confirmText;

    public final String dialogText;

    public final String dialogTitle;

    public final Function0 dismissListener;

    public final String dismissText;
}
