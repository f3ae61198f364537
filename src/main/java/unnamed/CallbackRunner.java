package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A remembered click lambda of the auth screens: invoking it runs {@link #callback}. The label is
 * the index the decompiled callers pass (which screen built it); every label does the same.
 */
public final class CallbackRunner implements Function0<Unit> {
    public final int label;

    public Function0 callback;

    public CallbackRunner(int label) {
        this.label = label;
    }

    @Override
    public Unit invoke() {
        callback.invoke();
        return Unit.INSTANCE;
    }
}
