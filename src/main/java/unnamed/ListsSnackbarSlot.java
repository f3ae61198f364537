package unnamed;

import androidx.compose.material3.SnackbarData;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The lists overview's snackbar host content (ListsListScreenKt, label 4): material3's Snackbar for the shown
 * data (ListMembersSingletons.SnackbarContent); message is the state's SnackbarInfo the host was opened for.
 */
public final class ListsSnackbarSlot implements Function3 {
    public final int label;
    public SnackbarInfo message;

    public ListsSnackbarSlot(int label) {
        this.label = label;
    }

    @Override
    public final Object invoke(Object data, Object composer, Object changed) {
        ListMembersSingletons.SnackbarContent((SnackbarData) data, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
