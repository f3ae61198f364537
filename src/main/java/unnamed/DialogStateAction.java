package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Dismiss of the sync screen's dialog: label 0 is the dismiss button, label 1 a dismiss request
 * (outside tap / back); both run the dismiss listener stored in the captured dialog state, if any.
 */
public final class DialogStateAction implements Function0<Unit> {

    public final int label;
    public DialogState first;

    public DialogStateAction(int label) {
        this.label = label;
    }

    @Override
    public Unit invoke() {
        Function0 dismiss = first.dismissListener;
        if (dismiss != null) {
            dismiss.invoke();
        }
        return Unit.INSTANCE;
    }
}
