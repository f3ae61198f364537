package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The call dialog's call button (ProfileComponentsKt.renderProfileFields, label 3): the confirmed
 * call starts as a voice call with the contact (MakeCall), then the dialog closes.
 */
public final class CallConfirmLambdas implements Function0 {
    public final int label;
    public Function1 callback;
    public Object state;

    public CallConfirmLambdas(int label) {
        this.label = label;
    }

    @Override
    public final Object invoke() {
        this.callback.invoke(new MakeCall(false));
        ((MutableState) this.state).setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
