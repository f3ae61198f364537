/*
 * A FlowCollector whose kind, fixed at construction, decides how each emitted value reaches the
 * MutableState. Kind 0 passes the String to the function held in the state. Kind 1 stores the
 * Boolean. Kind 2 sets the state to true only for an EmptyEmojiImpl event, and kind 3 only for a
 * true value. Any other kind stores the String. state must be assigned before the first emit.
 */
package unnamed;

import kotlinx.coroutines.flow.FlowCollector;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;
import kotlin.coroutines.Continuation;

public final class StateFlowCollector implements FlowCollector {

    public MutableState state;
    public final int kind;

    public StateFlowCollector(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        int i = kind;
        Unit unit = Unit.INSTANCE;

        switch (i) {

            case 0:
                String text = (String) value;
                Function1 callback = (Function1) state.getValue();
                callback.invoke(text);
                return unit;

            case 1:
                Boolean flag = (Boolean) value;
                // Unboxing throws NullPointerException on a null emission, before the state is
                // touched.
                flag.booleanValue();
                state.setValue(flag);
                return unit;

            case 2:
                EmojiEvent event = (EmojiEvent) value;
                if (event instanceof EmptyEmojiImpl) {
                    state.setValue(Boolean.TRUE);
                }
                return unit;

            case 3:
                Boolean condition = (Boolean) value;
                if (condition.booleanValue()) {
                    state.setValue(Boolean.TRUE);
                }
                return unit;

            default:
                String newText = (String) value;
                state.setValue(newText);
                return unit;
        }
    }
}
