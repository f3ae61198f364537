// Library-internal cases moved out of unnamed.ComposableLambdaImpl3: copies of compose foundation internals that no compiled code constructs; they stay out of the build (README).
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

final class ComposableLambdaImpl3Cases {
    Object invoke(int label) {
        switch (label) {
            // Restart of LazyGridItemProviderImpl.renderItem (LazyGrid item provider copy); built only inside it, which nothing constructs.
            case 6:
                ((LazyGridItemProviderImpl) target).renderItem(index, RestartArgs.arg(extra), composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
        }
        return null;
    }
}
