package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Result callback of the group screen's activity-result launcher (new StateUpdateLambda(25)):
 * writes the result into the remembered state.
 */
public final class StateUpdateLambda implements Function1<Object, Unit> {
    public final int label;
    public MutableState state;

    public StateUpdateLambda(int label) {
        this.label = label;
    }

    @Override
    public Unit invoke(Object result) {
        this.state.setValue(result);
        return Unit.INSTANCE;
    }
}
