package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The group screen's create-group step toggles (GroupScreenContent): 18, the add-members sheet's confirm, opens the
 * create-group modal (showDialog true); 19, the create-group modal's close, hides it again (showDialog false).
 */
public final class ParamHolder implements Function0<Unit> {
    public final int label;
    public MutableState state;

    public ParamHolder(int label) {
        this.label = label;
    }

    @Override
    public Unit invoke() {
        switch (label) {
            case 18:
                state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 19:
                state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("ParamHolder: no case " + label);
        }
    }
}
