package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Remembered click wrapper of a profile field row (ProfileComponentsKt.renderFieldRow, label 27):
 * runs the row's onClick; a row without one takes no click.
 */
public final class ClickLambdas implements Function0 {
    public final int label;
    public Function0 onClick;

    public ClickLambdas(int label) {
        this.label = label;
    }

    @Override
    public final Object invoke() {
        Function0 onClick = this.onClick;
        if (onClick != null) {
            onClick.invoke();
        }
        return Unit.INSTANCE;
    }
}
