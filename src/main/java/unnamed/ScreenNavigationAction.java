/*
 * A no-argument callback that navigates with navigator and returns Unit. Kind 0 navigates to the
 * connection_diagnose_screen route; any other kind goes back with navigateUp. navigator must be
 * set before invoke is called.
 */
package unnamed;

import androidx.navigation.NavHostController;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ScreenNavigationAction implements Function0 {
    public final int kind;
    public NavHostController navigator;

    public ScreenNavigationAction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.navigator.navigate("connection_diagnose_screen");
                break;
            default:
                this.navigator.navigateUp();
                break;
        }
        return Unit.INSTANCE;
    }
}
