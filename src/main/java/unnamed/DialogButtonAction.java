package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Click of a sign-up dialog button (AlertDialogContentLambda: 16 the secondary, 17 the primary
 * button): runs the button's action, then the dialog's dismiss request.
 */
public final class DialogButtonAction implements Function0 {
    public final int kind;
    public Function0 onAction;
    public Function0 onDismiss;

    public DialogButtonAction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        this.onAction.invoke();
        this.onDismiss.invoke();
        return Unit.INSTANCE;
    }
}
