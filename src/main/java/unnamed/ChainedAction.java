package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A member/chat action-sheet button's click (ChatActionHelpers, DialogButton.onClick): runs the
 * sheet's base action (first), then the button's own action (second). Every label that
 * ChatActionHelpers builds (0-15) pairs onBaseAction with one callback in this way.
 */
public final class ChainedAction implements Function0 {
    public final int label;
    public Function0 first;
    public Function0 second;

    public ChainedAction(int label) {
        this.label = label;
    }

    @Override
    public final Object invoke() {
        first.invoke();
        second.invoke();
        return Unit.INSTANCE;
    }
}
