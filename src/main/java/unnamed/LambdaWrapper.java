package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Merged no-argument lambda (kind picks the body). 24: the one-to-one chat sheet's dismiss request
 * (OneToOneComponents.OneToOneChatModal), which runs the screen's onDismiss.
 */
public final class LambdaWrapper implements Function0 {
    public final int kind;
    public Function0 action;

    public LambdaWrapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 24:
                this.action.invoke();
                return Unit.INSTANCE;
            default:
                Failures.unhandled();
                return Unit.INSTANCE;
        }
    }
}
