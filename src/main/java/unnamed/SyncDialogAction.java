package unnamed;

import com.melronix.messenger.signup.syncdata.SyncDataViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Confirm button of the sync screen's dialog (label 0): runs the confirm listener the view model
 * stored with the dialog's content (DialogContent.positiveEvent), if any.
 */
public final class SyncDialogAction implements Function0<Unit> {

    public final int label;
    public SyncDataViewModel first;

    public SyncDialogAction(int label) {
        this.label = label;
    }

    @Override
    public Unit invoke() {
        Function0 confirm = first.getProgressState().getValue().confirmListener;
        if (confirm != null) {
            confirm.invoke();
        }
        return Unit.INSTANCE;
    }
}
