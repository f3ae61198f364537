package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * The list circle members screen's animated header while the search is closed
 * (ListCircleMembersScreenKt.ListCircleMembersContent builds it with label 11, the only label
 * built). The first commit's body is lost; this is the plainest one: the
 * circle's title once it is loaded. The intent callback is kept for the lost body.
 */
public final class ContentLambdaCapture implements Function3 {
    public final int label;
    public ListCircleMembersState uiState;
    public Function1 onIntent;

    public ContentLambdaCapture(int label) {
        this.label = label;
    }

    @Override
    public final Object invoke(Object animatedVisibilityScope, Object composer, Object changed) {
        if (this.uiState instanceof ListCircleMembersState.SearchState) {
            TextComposable.Text(((ListCircleMembersState.SearchState) this.uiState).getTitle(), null, 0L, null, 0L, null,
                    null, null, 0L, null, 0L, 0, false, 0, 0, null, (Composer) composer, 0, 0, 262142);
        }
        return Unit.INSTANCE;
    }
}
