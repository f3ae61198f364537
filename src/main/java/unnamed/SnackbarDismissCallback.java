package unnamed;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The error snackbar's dismiss callback (ViewExtKt.showErrorSnackBar): onDismiss gets the dismiss
 * event (BaseCallback.DISMISS_EVENT_*), then onDismissed runs; either may be null.
 */
public final class SnackbarDismissCallback extends BaseTransientBottomBar.BaseCallback<Snackbar> {
    public Function1 onDismiss;
    public Function0 onDismissed;

    @Override
    public void onDismissed(Snackbar transientBottomBar, int event) {
        if (onDismiss != null) {
            onDismiss.invoke(event);
        }
        if (onDismissed != null) {
            onDismissed.invoke();
        }
    }
}
