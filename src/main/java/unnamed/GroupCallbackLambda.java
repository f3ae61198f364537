package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The new-group sheet's create button (NewGroupScreenContent, kind 0): hands the typed group name
 * (the state's value) to the callback.
 */
public final class GroupCallbackLambda implements Function0 {
    public final int kind;
    public Function1 callback;
    public MutableState state;

    public GroupCallbackLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        this.callback.invoke(this.state.getValue());
        return Unit.INSTANCE;
    }
}
