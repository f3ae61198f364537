package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Click actions of the profile's voice-call (kind 0) and e-mail (kind 1) buttons (ContactActions.drawButtons): each hands
 * its ProfileAction to callback, as ActionCallbacks 28/29 do for the chat and video buttons.
 */
public final class ContactActionCallbacks implements Function0 {
    public final int kind;
    public Function1 callback;

    public ContactActionCallbacks(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (kind == 0) {
            this.callback.invoke(new MakeCall(false));
        } else {
            this.callback.invoke(SendEmail.INSTANCE);
        }
        return Unit.INSTANCE;
    }
}
