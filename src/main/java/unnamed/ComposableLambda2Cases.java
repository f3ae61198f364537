// Cases moved out of unnamed.ComposableLambda2: case 2 is the restart of AppHelpers.DrawDragIndicator (another version's drag
// indicator; no caller anywhere besides this restart, which only DrawDragIndicator builds); AppHelpers.java is in stay-out.
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

final class ComposableLambda2Cases {
    Object invoke(int label) {
        switch (label) {
            case 2:
                AppHelpers.DrawDragIndicator(color, RestartArgs.arg(drawIndicator), composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
        }
        return null;
    }
}
