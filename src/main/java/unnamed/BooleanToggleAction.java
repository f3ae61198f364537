/*
 * Runs one of several updates on a shared boolean MutableState when invoked as a no-argument
 * function, and picks the branch from kind, which is fixed at construction. The caller must assign
 * state before the first invoke, and must also assign callback for every kind except 10. Each
 * invoke returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;

/**
 * One action object whose behavior depends on kind: 0 clears the state, 1 to 3 flip it, 10 clears it
 * without a callback, anything else sets it.
 */
public final class BooleanToggleAction implements Function0 {
    /**
     * Selects the branch in invoke; values 1, 2 and 3 run identical code, and any value not listed
     * falls to the default branch.
     */
    public final int kind;
    public MutableState state;
    public Function0 callback;

    public BooleanToggleAction(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        Unit unit2 = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                MutableState state = this.state;
                Function0 noArgFunction = this.callback;
                // The state is written before the callback runs, so the callback already reads the
                // new value.
                state.setValue(Boolean.FALSE);
                noArgFunction.invoke();
                return unit2;
            case 1:
                MutableState state2 = this.state;
                Function0 noArgFunction2 = this.callback;
                // The cast unboxes the current value, so the state must hold a non-null Boolean;
                // true becomes false and false becomes true.
                Boolean bool = !(Boolean) state2.getValue();
                state2.setValue(bool);
                noArgFunction2.invoke();
                return unit2;
            case 2:
                MutableState state3 = this.state;
                Function0 noArgFunction3 = this.callback;
                Boolean bool2 = !(Boolean) state3.getValue();
                state3.setValue(bool2);
                noArgFunction3.invoke();
                return unit2;
            case 3:
                MutableState state4 = this.state;
                Function0 noArgFunction4 = this.callback;
                Boolean bool3 = !(Boolean) state4.getValue();
                state4.setValue(bool3);
                noArgFunction4.invoke();
                return unit2;
            case 10:
                // Dismiss of the chat-settings action sheet (ComposeContentLambda 8): the sheet closes.
                this.state.setValue(Boolean.FALSE);
                return unit2;
            default:
                noArgFunction = this.callback;
                MutableState mutableStateHolder2 = this.state;
                mutableStateHolder2.setValue(Boolean.TRUE);
                noArgFunction.invoke();
                return unit2;
        }
    }
}
