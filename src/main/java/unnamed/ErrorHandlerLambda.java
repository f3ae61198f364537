/*
 * One-argument callback that calls onDismiss once the sheet is hidden; the argument itself is
 * ignored.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.material3.SheetState;

public final class ErrorHandlerLambda
implements Function1 {
    public SheetState sheetState;
    public Function0 onDismiss;
    public final int variant;

    public ErrorHandlerLambda(int variant) {
        this.variant = variant;
    }

    // Every variant behaves the same way.
    @Override
    public final Object invoke(Object object) {
        // While the sheet is still visible nothing happens, and each call made while it is hidden
        // calls onDismiss again.
        if (!this.sheetState.isVisible()) {
            this.onDismiss.invoke();
        }
        return Unit.INSTANCE;
    }
}
