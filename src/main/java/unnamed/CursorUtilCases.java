// Member of unnamed.CursorUtil moved out: initialize(), a Compose runtime copy that touches
// CompositionContext.Companion (no such public member); its only caller is unnamed.SharedSettings (a Compose copy
// reading CompositionContext.DEFAULT, which nothing references). It stays out of the build.
package unnamed;

import androidx.compose.runtime.CompositionContext;

final class CursorUtilCases {
    /**
     * Touches the companion so that its class is loaded before callers read
     * CompositionContext.DEFAULT.
     */
    public static void initialize() {
        CompositionContext.Companion.getClass();
        EmptyPlaceholder2 companion = CompositionContext.Companion;
    }
}
