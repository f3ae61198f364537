package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The sign-up form's value-change lambdas (`{ callback(it) }`): labels 17 and 21 (toggles), 23
 * (country code field) and 24 (number field) hand the new value to [callback].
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
