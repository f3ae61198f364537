package unnamed;

import androidx.navigation.NavHostController;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The connection-diagnose screen's top-bar back action (kind 1, ComposableContentLambda case 13):
 * navigates up in the screen's NavHostController (receiver).
 */
public final class DiagnoseAction implements Function0 {
    public final int kind;
    public NavHostController receiver;

    public DiagnoseAction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        this.receiver.navigateUp();
        return Unit.INSTANCE;
    }
}
