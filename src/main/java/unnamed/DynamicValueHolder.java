/*
 * Wraps a MutableState so that a returns the state's current value and ignores the
 * CompositionLocalMap argument. Holders are equal only when they wrap the very same state object.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;

public final class DynamicValueHolder implements x2e {
    public MutableState state;

    @Override
    public final Object a(CompositionLocalMap compositionContext) {
        // The cast requires state to be an hic instance.
        return ((hic) this.state).getValue();
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        return (o instanceof DynamicValueHolder) && this.state == ((DynamicValueHolder) o).state;
    }

    @Override
    public final int hashCode() {
        // Throws NullPointerException when state is unset, even though equals accepts a null
        // state.
        return this.state.hashCode();
    }

    @Override
    public final String toString() {
        return "DynamicValueHolder(state=" + this.state + ")";
    }
}
