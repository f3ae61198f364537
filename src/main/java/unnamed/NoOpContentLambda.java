package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * A scoped composable slot that draws nothing (SendingContentLambda's overlay while recording), the
 * three-argument twin of NoOpLambda.
 */
public final class NoOpContentLambda implements Function3 {
    public static final NoOpContentLambda INSTANCE = new NoOpContentLambda();

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        return Unit.INSTANCE;
    }
}
