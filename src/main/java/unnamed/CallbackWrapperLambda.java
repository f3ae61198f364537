package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The sending scaffold's remembered `{ callback(it) }` wrappers (ComposeLambda2's content, labels 5 and 6):
 * hand the value to the screen's state setter [callback], rebuilt whenever that setter changes.
 */
public final class CallbackWrapperLambda implements Function1<Object, Unit> {

    public final int label;
    public Function1 callback;

    public CallbackWrapperLambda(int label) {
        this.label = label;
    }

    @Override
    public Unit invoke(Object value) {
        callback.invoke(value);
        return Unit.INSTANCE;
    }
}
