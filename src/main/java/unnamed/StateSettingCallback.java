/*
 * Turns a UI event into two effects chosen by kind: it writes a value into a MutableState, then
 * passes a value, often the same one, to a callback. Both fields must be set before invoke. In
 * every branch the state is written before the callback runs, so the callback sees the updated
 * state. Some kinds wrap the value in an event object, and kinds 8 and 20 store something other
 * than the input.
 */
package unnamed;

import androidx.compose.ui.focus.FocusStateImpl;

import java.lang.invoke.VarHandle;
import java.util.Objects;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;

public final class StateSettingCallback implements Function1 {
    /**
     * Receives the forwarded value or event; if it or state is unset, invoke fails with a
     * NullPointerException.
     */
    public Function1 callback;
    public MutableState state;
    /**
     * Kinds with no case of their own, such as 0, 4, 5, 10 or 16, go to the default filter branch
     * and must receive a String.
     */
    public final int kind;

    public StateSettingCallback(int kind) {
        this.kind = kind;
    }

    @Override // unnamed.Callback3
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 1:
                this.state.setValue((Boolean) obj);
                this.callback.invoke((Boolean) obj);
                return Unit.INSTANCE;
            case 2:
                String displayName = (String) obj;
                this.state.setValue(displayName);
                this.callback.invoke(displayName);
                return Unit.INSTANCE;
            case 3:
                this.state.setValue((Boolean) obj);
                this.callback.invoke((Boolean) obj);
                return Unit.INSTANCE;
            case 6:
                // Only the focused flag of the focus state is kept; the state and the callback get
                // the same boolean.
                this.state.setValue(((FocusStateImpl) obj).isFocused());
                this.callback.invoke(((FocusStateImpl) obj).isFocused());
                return Unit.INSTANCE;
            case 7:
                String displayName2 = (String) obj;
                this.state.setValue(displayName2);
                this.callback.invoke(displayName2);
                return Unit.INSTANCE;
            case 8:
                String url = (String) obj;
                // The state gets false instead of the string, and the string goes only to the
                // callback.
                this.state.setValue(Boolean.FALSE);
                this.callback.invoke(url);
                return Unit.INSTANCE;
            case 9:
                // Unboxing and then reboxing gives back the same number; a null argument throws a
                // NullPointerException here, before the state changes.
                this.state.setValue(Integer.valueOf(((Integer) obj).intValue()));
                this.callback.invoke(Integer.valueOf(((Integer) obj).intValue()));
                return Unit.INSTANCE;
            case 11:
                this.state.setValue(Boolean.valueOf(((Boolean) obj).booleanValue()));
                this.callback.invoke(Boolean.valueOf(((Boolean) obj).booleanValue()));
                return Unit.INSTANCE;
            case 12:
                String displayName3 = (String) obj;
                this.state.setValue(displayName3);
                this.callback.invoke(displayName3);
                return Unit.INSTANCE;
            case 13:
                this.state.setValue(Boolean.valueOf(((Boolean) obj).booleanValue()));
                this.callback.invoke(Boolean.valueOf(((Boolean) obj).booleanValue()));
                return Unit.INSTANCE;
            case 14:
                String displayName4 = (String) obj;
                this.state.setValue(displayName4);
                // The raw text is stored, while the callback gets it wrapped in a SearchEvent.
                this.callback.invoke(new SearchEvent(displayName4));
                return Unit.INSTANCE;
            case 15:
                this.state.setValue(Boolean.valueOf(((Boolean) obj).booleanValue()));
                this.callback.invoke(Boolean.valueOf(((Boolean) obj).booleanValue()));
                return Unit.INSTANCE;
            case 17:
                String searchQuery = (String) obj;
                this.state.setValue(searchQuery);
                // Reads back the value just stored, so the intent gets what state holds, and a
                // null string throws here before any intent is built.
                String value3 = (String) this.state.getValue();
                Objects.requireNonNull(value3);
                this.callback.invoke(new SearchQueryChanged(value3));
                return Unit.INSTANCE;
            case 18:
                // Same as kind 6: only the focused flag is stored and forwarded.
                this.state.setValue(((FocusStateImpl) obj).isFocused());
                this.callback.invoke(((FocusStateImpl) obj).isFocused());
                return Unit.INSTANCE;
            case 19:
                String groupName = (String) obj;
                this.state.setValue(groupName);
                this.callback.invoke(groupName);
                return Unit.INSTANCE;
            case 20:
                String typedText = (String) obj;
                // The field is cleared to an empty string while the typed text goes on to the
                // callback inside a ChatSelectionIntentSelect (deselect).
                this.state.setValue("");
                this.callback.invoke(new ChatSelectionIntentSelect(typedText, false));
                return Unit.INSTANCE;
            default:
                // The text is stored, then sent wrapped in a ChatSelectionIntentFilter; an
                // argument that is not a String throws a ClassCastException before the state
                // changes.
                String preferenceName = (String) obj;
                this.state.setValue(preferenceName);
                this.callback.invoke(new ChatSelectionIntentFilter(preferenceName));
                return Unit.INSTANCE;
        }
    }
}
