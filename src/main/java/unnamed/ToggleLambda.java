package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The remembered value-change wrapper of a sign-up toggle (AuthScreenComposables: 14 the terms
 * checkbox of TermsAcceptanceRow, 13 the basic/advanced row of SettingsRow): hands the new checked
 * value to the caller's callback.
 */
public final class ToggleLambda implements Function1 {
    public final int variant;
    public Function1 callback;

    public ToggleLambda(int variant) {
        this.variant = variant;
    }

    @Override
    public Object invoke(Object checked) {
        this.callback.invoke((Boolean) checked);
        return Unit.INSTANCE;
    }
}
