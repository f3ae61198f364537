// Library-internal cases moved out of unnamed.ActionDispatcher: another version, nothing constructs them (sites only 2, 3, 4, 10, 14, 17, 19, 21, 24, 27; no non-literal label): intent objects DispatchZero/One/Six/Seven/Eight/Nine/Sixteen/Twenty/TwentyFive/TwentySixAction and TextAction exist nowhere; they stay out of the build (README).
package unnamed;

import java.lang.invoke.VarHandle;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

final class ActionDispatcherCases {
    Object owner, listener, target, obj;
    int kind;

    Object invoke(int label) {
        switch (label) {
            case 0:
                callback.invoke(DispatchZeroAction.INSTANCE);
                return unit;
            case 1:
                callback.invoke(DispatchOneAction.INSTANCE);
                return unit;
            case 6:
                callback.invoke(DispatchSixAction.INSTANCE);
                return unit;
            case 7:
                callback.invoke(DispatchSevenAction.INSTANCE);
                return unit;
            case 8:
                callback.invoke(DispatchEightAction.INSTANCE);
                return unit;
            case 9:
                callback.invoke(DispatchNineAction.INSTANCE);
                return unit;
            case 12:
                // Builds a new text action with empty text each time instead of reusing a single
                // instance.
                TextAction value = new TextAction();
                value.text = "";
                VarHandle.storeStoreFence();
                callback.invoke(value);
                return unit;
            case 16:
                callback.invoke(DispatchSixteenAction.INSTANCE);
                return unit;
            case 20:
                callback.invoke(DispatchTwentyAction.INSTANCE);
                return unit;
            case 25:
                callback.invoke(DispatchTwentyFiveAction.INSTANCE);
                return unit;
            case 26:
                callback.invoke(DispatchTwentySixAction.INSTANCE);
                return unit;
        }
        return null;
    }
}
