/*
 * Acts as one of two functions, chosen by kind. Kind 0 writes an incoming EditorValue into state's
 * a_3 flow and then forwards it to callback. Any other kind adds callback to state's c and returns
 * a CleanupDisposable that holds both.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ValueChangeHandler implements Function1 {

    public final int kind;

    public androidx.compose.foundation.text.g state;
    public Function1 callback;

    public ValueChangeHandler(int i) {
        this.kind = i;
    }
    public Object invoke(Object obj) {
        Object result;
        switch (this.kind) {
            case 0:
                androidx.compose.foundation.text.g owner = state;
                Function1 onChange = callback;
                EditorValue it = (EditorValue)obj;
                // The two steps are independent: a null state still lets callback run, and a null
                // callback still lets the state update.
                if (owner != null) {
                    MutableStateFlow mutablestate = (MutableStateFlow)owner.a_3;
                    mutablestate.setValue(it);
                }
                if (onChange != null) {
                    onChange.invoke(it);
                }
                result = Unit.INSTANCE;
                break;

            default:
                androidx.compose.foundation.text.g text = state;
                Function1 callback = this.callback;
                androidx.compose.runtime.DisposableEffectScope event = (androidx.compose.runtime.DisposableEffectScope)obj;
                // Unlike kind 0, this branch needs a non-null state. The event argument is not
                // read.
                text.c.add(callback);
                result = new CleanupDisposable(7);
                ((CleanupDisposable)result).owner = text;
                ((CleanupDisposable)result).listener = callback;
                // The fence orders the disposable's field stores before it is returned.
                VarHandle.storeStoreFence();
                break;
        }
        return result;
    }
}
