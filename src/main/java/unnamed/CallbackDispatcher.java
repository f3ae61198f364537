/*
 * A zero-argument function that hands the stored int value to the stored callback in a form chosen
 * by kind. Kind 0 passes the raw value, 1 wraps it in a MediaSelectedEvent, 2 wraps it in an
 * IndexEvent, and any other kind maps it to a text alignment. Callers must set callback and value
 * before invoking; kind is fixed at construction.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CallbackDispatcher implements Function0 {

    public Function1 callback;
    public int value;
    public final int kind;

    public CallbackDispatcher(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0: {
                callback.invoke(value);
                return unit;
            }
            case 1: {
                Function1 callback = this.callback;
                int value = this.value;
                callback.invoke(new MediaSelectedEvent(value));
                return unit;
            }
            case 2: {
                Function1 callback = this.callback;
                int value = this.value;
                IndexEvent event = new IndexEvent();
                event.index = value;
                // Orders the index store before the event is handed to the callback.
                VarHandle.storeStoreFence();
                callback.invoke(event);
                return unit;
            }
            default: {
                int value = this.value;
                Function1 callback = this.callback;
                TextAlignCompanion.Companion.getClass();
                // Value mapping: 3 keeps 5, 5 gives 6, 6 gives 3; for example value 5 sets
                // alignment 6. Any other value goes to IllegalStateHelper.fail and the callback is
                // not invoked.
                int alignment = 5;
                if (value != 3) {
                    if (value == 5) {
                        alignment = 6;
                    } else if (value == 6) {
                        alignment = 3;
                    } else {
                        IllegalStateHelper.fail("Unexpected text align: ".concat(TextAlignCompanion.describe(value)));
                        return null;
                    }
                }
                callback.invoke(TextAlignCompanion.create(alignment));
                return unit;
            }
        }
    }
}
