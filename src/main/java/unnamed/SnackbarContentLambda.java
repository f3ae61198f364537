/*
 * Invoked with a composer and change flags, this content lambda either skips its group or draws
 * the snackbar host from its fields, which it reads on every call and so must all be set before
 * first composition.
 */
package unnamed;

import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * SnackbarUtils.ShowSnackbar's popup content (label 0): the host state's snackbar in the type's
 * colours and icon (SnackbarPopups.SnackbarHostContent).
 */
public final class SnackbarContentLambda implements Function2 {
    public long containerColor;
    public long contentColor;
    public boolean dismissible;
    public int icon;
    public SnackbarHostState hostState;
    public final int label;

    public SnackbarContentLambda(int label) {
        this.label = label;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        Composer composer = (Composer) first;
        int changed = ((Integer) second).intValue();
        // Skipping needs the low two flag bits to equal 2 while the composer allows it; for
        // example, changed 6 gives 6 & 3 = 2.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // Change flags of 0 leave the callee to compare every argument itself.
        SnackbarPopups.SnackbarHostContent(this.hostState, this.containerColor, this.contentColor, this.icon, this.dismissible, composer, 0);
        return Unit.INSTANCE;
    }
}
