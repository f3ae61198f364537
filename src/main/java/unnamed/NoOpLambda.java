package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * A composable slot that draws nothing: the edit-members sheet (EditListMembersModalKt) hands it to
 * ModalBottomSheet as its drag handle, so that sheet shows no handle.
 */
public final class NoOpLambda implements Function2 {
    public static final NoOpLambda INSTANCE = new NoOpLambda();

    @Override
    public final Object invoke(Object composer, Object changed) {
        return Unit.INSTANCE;
    }
}
