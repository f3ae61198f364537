package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The remembered `{ callback(it) }` lambdas: the sign-up form's labels 17 and 21 (toggles), 23 (country code
 * field) and 24 (number field), and the sending scaffold's 5 and 6 (ComposeLambda2's two state setters), hand
 * the new value to [callback].
 */
public final class ValueCallbacks implements Function1<Object, Unit> {

    public final int label;
    public Function1 callback;

    public ValueCallbacks(int label) {
        this.label = label;
    }

    @Override
    public Unit invoke(Object value) {
        callback.invoke(value);
        return Unit.INSTANCE;
    }
}
