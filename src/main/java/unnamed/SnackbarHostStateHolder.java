package unnamed;

import androidx.compose.material3.SnackbarData;
import androidx.compose.material3.SnackbarHostState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * SnackbarUtils.ShowSnackbar's remembered onDismissRequest of the snackbar popup (label 0): a
 * dismiss request (tap outside, back) dismisses the host state's current snackbar, if any.
 */
public final class SnackbarHostStateHolder implements Function0 {
    public SnackbarHostState hostState;
    public final int label;

    public SnackbarHostStateHolder(int label) {
        this.label = label;
    }

    @Override
    public final Object invoke() {
        SnackbarData current = this.hostState.getCurrentSnackbarData();
        if (current != null) {
            current.dismiss();
        }
        return Unit.INSTANCE;
    }
}
