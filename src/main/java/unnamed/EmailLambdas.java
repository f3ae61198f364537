package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Remembered click of the profile's e-mail row (ProfileComponentsKt.renderProfileFields, label 2):
 * asks the view model to write an e-mail to the contact.
 */
public final class EmailLambdas implements Function0 {
    public final int label;
    public Function1 callback;

    public EmailLambdas(int label) {
        this.label = label;
    }

    @Override
    public final Object invoke() {
        this.callback.invoke(SendEmail.INSTANCE);
        return Unit.INSTANCE;
    }
}
