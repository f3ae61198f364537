package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Remove action of the group screen's avatar (new StateResetLambda(17)): sets the remembered value
 * back to its initial empty string, so the screen counts as having no avatar again.
 */
public final class StateResetLambda implements Function0<Unit> {
    public final int label;
    public MutableState state;

    public StateResetLambda(int label) {
        this.label = label;
    }

    @Override
    public Unit invoke() {
        this.state.setValue("");
        return Unit.INSTANCE;
    }
}
