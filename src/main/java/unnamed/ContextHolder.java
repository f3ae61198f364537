package unnamed;

import android.content.Context;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.DisposableEffectScope;
import kotlin.jvm.functions.Function1;

/**
 * Holds a Context for a lambda built with it. Label 0 is the DisposableEffect block of
 * AuthScreenComposables.ThemedPreview (the sign-up sync screen, keyed on Unit): it holds the current
 * Context while the screen is composed and lets it go when the effect is disposed. What else the
 * first commit's effect did with the Context is lost.
 */
public final class ContextHolder implements Function1 {
    public final int label;
    public Context context;

    public ContextHolder(int label) {
        this.label = label;
    }

    @Override
    public final Object invoke(Object scope) {
        ((DisposableEffectScope) scope).getClass();
        return new DisposableEffectResult() {
            @Override
            public void dispose() {
                ContextHolder.this.context = null;
            }
        };
    }
}
