/*
 * Insets node that wraps each incoming insets modifier in a new ChainedInsetsModifier, paired with
 * a DensityProvider that holds this node's current credentials density.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import androidx.compose.ui.unit.Density;

public final class PasswordWrapperInterceptor extends ConsumedInsetsNode {
    public Density credentials;

    @Override
    public final InsetsModifier consumeInsets(InsetsModifier insetsModifier) {
        Density density = this.credentials;
        DensityProvider provider = new DensityProvider();
        provider.density = density;
        // Each fence publishes a new object's fields before that object is handed on.
        VarHandle.storeStoreFence();
        ChainedInsetsModifier chained = new ChainedInsetsModifier();
        chained.wrapped = insetsModifier;
        chained.provider = provider;
        VarHandle.storeStoreFence();
        return chained;
    }
}
