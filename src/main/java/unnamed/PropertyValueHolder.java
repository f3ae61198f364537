/*
 * Exposes as read-only Compose State the value held by valueProvider; getValue requires that field
 * to be a MutableStateFlowImpl holding a PropertyValue, else a cast throws ClassCastException.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

public final class PropertyValueHolder implements State {
    public CallableInfo descriptor;
    public MutableState valueProvider;
    public MutableState delegateProvider;
    public AccessorRef getterRef;
    public AccessorRef setterRef;

    @Override
    public final Object getValue() {
        return ((PropertyValue)((MutableStateFlowImpl)valueProvider).getValue());
    }
}
