package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Back handler of the group screen's sheets (new BackHandlerLambda(label); labels 1 and 15 of
 * GroupComponentsKt): system back runs the sheet's close callback.
 */
public final class BackHandlerLambda implements Function0<Unit> {
    public final int label;
    public Function0 callback;

    public BackHandlerLambda(int label) {
        this.label = label;
    }

    @Override
    public Unit invoke() {
        this.callback.invoke();
        return Unit.INSTANCE;
    }
}
