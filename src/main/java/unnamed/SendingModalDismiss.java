package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Dismissal of the sending screen's notice (label 15) and chat selection sheet (label 16)
 * (SendingScreenContent.SendingEffectHost): ContinueEvent to the screen's modal intents (b), as the sending
 * dialogs' cancel does.
 */
public final class SendingModalDismiss implements Function0 {
    public final int label;
    public Function1 b;

    public SendingModalDismiss(int label) {
        this.label = label;
    }

    @Override
    public final Object invoke() {
        b.invoke(ContinueEvent.INSTANCE);
        return Unit.INSTANCE;
    }
}
