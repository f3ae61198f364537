package unnamed;

import java.lang.invoke.VarHandle;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Turns a fixed action id into one action object passed to the callback; the id is chosen at
 * construction.
 */
public final class ActionDispatcher implements Function0 {
    public Function1 callback;
    public final int actionId;

    public ActionDispatcher(int actionId) {
        this.actionId = actionId;
    }

    /**
     * Each built id sends its own action; the ids that shared actions (5 and 11, 13 and 14, 15 and 17, 28 and the
     * default) are built nowhere and moved to ActionDispatcherCases.java; so are 2, 3, 4, 19, 21, 24 and
     * 27, whose only builders are code that nothing running reaches.
     */
    @Override
    public final Object invoke() {
        int actionId = this.actionId;
        Unit unit = Unit.INSTANCE;
        Function1 callback = this.callback;
        switch (actionId) {
            case 10:
                callback.invoke(AvatarCameraIntents.CloseCamera.INSTANCE);
                return unit;
            case 18:
                // Only id 18 checks for a missing callback; the other ids throw if it is null.
                if (callback != null) {
                    callback.invoke("");
                }
                return unit;
            case 22:
                // Ids 22 and 23 pass null, so the callback must accept a null argument.
                callback.invoke(null);
                return unit;
            case 23:
                callback.invoke(null);
                return unit;
            default:
                return Unit.INSTANCE;
        }
    }
}
