/*
 * Dialog window that applies caller-supplied settings each time updateDialog runs. updateDialog
 * stores the dismiss callback, properties and size, then picks the secure flag, sets the layout
 * direction on dialogLayout, stretches the window to its parent and stops soft-input resizing. For
 * the Inherit policy it reads hostView's root window, so hostView and dialogLayout must be set
 * before the first update. A touch the superclass handles calls the stored onDismissRequest, which
 * updateDialog must have set first. Cancelling is a no-op.
 */
package unnamed;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.window.SecureFlagPolicy;
import kotlin.jvm.functions.Function0;

/**
 * Dialog that hosts the dialog layout and applies the secure flag policy,
 * layout direction and window sizing whenever its parameters change.
 */
public final class ComposeDialogWrapper extends ActionCleaner {

    public View hostView;
    public SecureDialogProperties dialogProperties;
    public long dialogSize;
    public Function0 onDismissRequest;
    public im8 dialogLayout;

    /** Cancelling is ignored. */
    @Override
    public final void cancel() {
    }

    public final void updateDialog(
        Function0 onDismissRequest,
        SecureDialogProperties dialogProperties,
        long dialogSize,
        LayoutDirection layoutDirection) {
        this.onDismissRequest = onDismissRequest;
        this.dialogProperties = dialogProperties;
        this.dialogSize = dialogSize;

        SecureFlagPolicy securePolicy = dialogProperties.securePolicy;
        ViewGroup.LayoutParams rootLayoutParams = hostView.getRootView().getLayoutParams();
        WindowManager.LayoutParams wmLayoutParams =
            (rootLayoutParams instanceof WindowManager.LayoutParams)
                ? (WindowManager.LayoutParams) rootLayoutParams
                : null;
        // Under Inherit, FLAG_SECURE is copied from the host's root window. If the root's params
        // are not window-manager params, the host counts as not secure.
        boolean rootFlagSecure =
            wmLayoutParams != null
                && (wmLayoutParams.flags & WindowManager.LayoutParams.FLAG_SECURE) != 0;

        boolean flagSecure;
        switch (securePolicy) {
            case Inherit:
                flagSecure = rootFlagSecure;
                break;
            case SecureOn:
                flagSecure = true;
                break;
            case SecureOff:
                flagSecure = false;
                break;
            default:
                // Leaving here keeps the fields stored above but applies no window setting.
                WhenBranches.noWhenBranchMatched();
                return;
        }

        Window window = this.getWindow();
        // 0x2000 is FLAG_SECURE and -8193 is its complement. With 8192 as the mask only that bit
        // changes: it is set when flagSecure holds and cleared otherwise, and all other flags stay
        // as they were.
        window.setFlags(
            flagSecure ? 0x2000 : -8193,
            8192);

        int dialogCompatLayoutDirection;
        switch (layoutDirection) {
            case Ltr:
                dialogCompatLayoutDirection = View.LAYOUT_DIRECTION_LTR;
                break;
            case Rtl:
                dialogCompatLayoutDirection = View.LAYOUT_DIRECTION_RTL;
                break;
            default:
                WhenBranches.noWhenBranchMatched();
                return;
        }
        // The direction goes to dialogLayout, not to the window, so it reaches the hosted content.
        dialogLayout.setLayoutDirection(dialogCompatLayoutDirection);

        Window windowAfter = getWindow();
        if (windowAfter != null) {
            // MATCH_PARENT in both dimensions makes the window fill its parent area. dialogSize is
            // stored but not read in this method.
            windowAfter.setLayout(
                android.view.ViewGroup.LayoutParams.MATCH_PARENT,
                android.view.ViewGroup.LayoutParams.MATCH_PARENT);
        }

        Window inputWindow = getWindow();
        if (inputWindow != null) {
            // SOFT_INPUT_ADJUST_NOTHING keeps the window from resizing or panning when the
            // keyboard opens.
            inputWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        }
    }

    /** A touch handled by the dialog requests dismissal. */
    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        // Dismissal is requested only when the superclass reports the touch as handled, and that
        // result is returned unchanged.
        boolean handled = super.onTouchEvent(event);
        if (handled) {
            onDismissRequest.invoke();
        }
        return handled;
    }

    public ComposeDialogWrapper(Context context, int theme) {
        super(context, theme);
    }
}
