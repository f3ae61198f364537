package unnamed;

import androidx.compose.material3.SnackbarData;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Composable slots of the list members screen (ListMembersComponentsKt.ScreenState): 1 the collapsed header
 * (capturedB = the screen state, capturedC = its intent sink) -> ListMembersSingletons.Header; 13 the snackbar
 * host's content -> ListMembersSingletons.SnackbarContent.
 */
public final class ListMembersSlot implements Function3 {
    public final int label;
    public UiState capturedB;
    public Function1 capturedC;

    public ListMembersSlot(int label) {
        this.label = label;
    }

    @Override
    public final Object invoke(Object first, Object composer, Object changed) {
        Composer c = (Composer) composer;
        if (label == 13) {
            ListMembersSingletons.SnackbarContent((SnackbarData) first, c, 0);
        } else {
            ListMembersSingletons.Header(capturedB, capturedC, c, 0);
        }
        return Unit.INSTANCE;
    }
}
