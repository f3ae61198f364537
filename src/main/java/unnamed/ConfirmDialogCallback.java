package unnamed;

/**
 * Told which button of a ConfirmDialogFragment was clicked; closing the dialog is left to it.
 */
public interface ConfirmDialogCallback {
    void onOkClick();

    void onCancelClick();
}
