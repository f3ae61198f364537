package unnamed;

import com.melronix.chat.presentation.model.ConfirmationDialogType;
import com.melronix.chat.presentation.chatmembers.model.ModalIntent;

/**
 * A member sheet's option that needs confirming first: shows the confirmation dialog of dialogType about memberId.
 */
public final class ConfirmationDialogAction implements ModalIntent {
    public String memberId;
    public ConfirmationDialogType dialogType;

    @Override
    public String toString() {
        return "ConfirmationDialogAction(" + "memberId=" + memberId + ", dialogType=" + dialogType + ")";
    }
}
