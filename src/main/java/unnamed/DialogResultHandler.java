package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Dismiss callback of a MelronixDialog (receives whether the allow button was pressed), selected by
 * kind. Kind 15: the chat's "location services off" error dialog, which only informs; nothing
 * follows its dismissal.
 */
public final class DialogResultHandler implements Function1 {
    public final int kind;

    public DialogResultHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object confirmed) {
        return Unit.INSTANCE;
    }
}
