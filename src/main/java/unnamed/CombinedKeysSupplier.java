/*
 * Supplies a combined key collection chosen by mode: mode 0 joins extraMap's keys with the
 * provider's sourceKeys, and any other mode joins sourceMap's keys with its extraKeys.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class CombinedKeysSupplier implements Function0 {
    public final int mode;
    public CombinedKeysSupplier(int mode) {
        this.mode = mode;
    }

    public KeyedState sourceState;
    public KeySetProvider extraState;

    @Override
    public final Object invoke() {
        // Both sourceState and extraState must be set before invoke runs, or the field reads throw
        // NullPointerException.
        switch (this.mode) {
            case 0:
                KeyedState state = this.sourceState;
                KeySetProvider provider = this.extraState;
                return SetOps.combine(state.extraMap.keySet(), (Iterable)provider.sourceKeys());
            default:
                state = this.sourceState;
                provider = this.extraState;
                return SetOps.combine(state.sourceMap.keySet(), (Iterable)provider.extraKeys());
        }
    }
}
