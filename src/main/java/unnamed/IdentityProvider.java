/*
 * A Compose modifier node whose provide ignores both arguments and always returns the node itself.
 */
package unnamed;

import androidx.compose.ui.Modifier;

public final class IdentityProvider extends Modifier.Node implements ValueProvider4 {

    public ProviderState state;

    @Override
    public final Object provide(DensityConverter densityConverter, Object obj) {
        return this;
    }
}
