/*
 * Holds one static composition context, assigned the default only after CursorUtil.initialize has
 * run during class loading.
 */
package unnamed;

import androidx.compose.runtime.CompositionContext;

public abstract class SharedSettings {
    public static final CompositionContext settings;

    static {
        CursorUtil.initialize();
        settings = CompositionContext.DEFAULT;
    }
}
