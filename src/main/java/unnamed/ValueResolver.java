/*
 * Produces a value from a given Compose CompositionContext.
 */
package unnamed;

import androidx.compose.runtime.CompositionContext;

public interface ValueResolver {
    Object resolve(CompositionContext ctx);
}
