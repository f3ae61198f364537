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
            // Self-restart of ImageUtils.PhotoImage / MediaPreviewComposables.MediaPreviewList: each is built only inside the
            // composable it restarts, and nothing else calls that composable (grep PhotoImage / MediaPreviewList).
            case 20:
                ImageUtils.PhotoImage(RestartArgs.arg(firstCapture), RestartArgs.arg(secondCapture), composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                break;
            case 10:
                MediaPreviewComposables.MediaPreviewList(number, RestartArgs.arg(list), RestartArgs.arg(action), composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
        }
        return null;
    }
}
