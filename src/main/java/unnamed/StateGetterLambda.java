package unnamed;

import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function0;

/**
 * Reads a state when called, not when built (ChatScreenContent's query getter, case 7: the chat's
 * search query).
 */
public final class StateGetterLambda implements Function0 {
    public State state;
    public final int label;

    public StateGetterLambda(int label) {
        this.label = label;
    }

    @Override
    public final Object invoke() {
        return this.state.getValue();
    }
}
