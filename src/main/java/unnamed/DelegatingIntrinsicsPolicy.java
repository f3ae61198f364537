/*
 * Implements lje by forwarding each of its four methods to the lje currently held in
 * delegateState. The state is read again on every call, so a replaced delegate applies from the
 * next call on.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.runtime.MutableState;

public final class DelegatingIntrinsicsPolicy implements lje {
    /**
     * Must be an hic holding an lje, since every method casts to both; left null, every call
     * throws NullPointerException.
     */
    public MutableState delegateState;

    @Override
    public final int a(z83 density) {
        lje delegate = (lje) ((hic) this.delegateState).getValue();
        return delegate.a(density);
    }

    @Override
    public final int b(z83 density, LayoutDirection layoutDirection) {
        lje delegate = (lje) ((hic) this.delegateState).getValue();
        return delegate.b(density, layoutDirection);
    }

    @Override
    public final int c(z83 density) {
        lje delegate = (lje) ((hic) this.delegateState).getValue();
        return delegate.c(density);
    }

    @Override
    public final int d(z83 density, LayoutDirection layoutDirection) {
        lje delegate = (lje) ((hic) this.delegateState).getValue();
        return delegate.d(density, layoutDirection);
    }
}
