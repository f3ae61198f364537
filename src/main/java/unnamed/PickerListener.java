package unnamed;

import com.melronix.core.ChatsHandler;
import com.melronix.profile.presentation.profile.router.ProfileRouter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * One option of the profile's voice call picker (RouterEventCollector 13, ShowVoiceCallPickerAction):
 * kind 0 = a Melronix voice call to the user, kind 1 = a phone call (opens the dialer).
 */
public final class PickerListener implements Function0 {
    private final int kind;
    public ProfileRouter router;
    public ActionSource action;

    public PickerListener(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (this.kind == 0) {
            this.router.interactor.startCall(ChatsHandler.CallMode.VOICE, ((ShowVoiceCallPickerAction) this.action).userId);
        } else {
            // The user's phone number is not known to the profile router: the dialer opens empty.
            this.router.navigationHandler.dial("");
        }
        return Unit.INSTANCE;
    }
}
