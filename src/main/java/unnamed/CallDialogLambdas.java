package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The profile's call dialog flag (ProfileComponentsKt.renderProfileFields): label 25, the phone row's
 * click, shows the dialog; label 26, the dialog's dismiss, hides it.
 */
public final class CallDialogLambdas implements Function0 {
    public final int label;
    public Object state;

    public CallDialogLambdas(int label) {
        this.label = label;
    }

    @Override
    public final Object invoke() {
        ((MutableState) this.state).setValue(this.label == 25);
        return Unit.INSTANCE;
    }
}
