package unnamed;

import com.melronix.messenger.signup.emailconfirm.EmailConfirmViewModel;
import com.melronix.messenger.signup.pinconfirm.PinConfirmViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Confirm button of the PIN and e-mail confirmation screens' dialog (label 0): hides the dialog
 * through the screen's view model.
 */
public final class DialogConfirmLambda implements Function0<Unit> {

    public final int label;
    public Object viewModel;

    public DialogConfirmLambda(int label) {
        this.label = label;
    }

    @Override
    public Unit invoke() {
        if (viewModel instanceof PinConfirmViewModel) {
            ((PinConfirmViewModel) viewModel).applyDialogEvent(new DialogVisibility(false));
        } else {
            ((EmailConfirmViewModel) viewModel).handleDialogEvent(new DialogVisibility(false));
        }
        return Unit.INSTANCE;
    }
}
