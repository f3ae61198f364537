package unnamed;

import android.view.View;

import com.melronix.core.ChatsHandler;
import com.melronix.messenger.R;
import com.melronix.messenger.calls.IncomingCallActivity;
import com.melronix.messenger.calls.IncomingCallFragment;

/**
 * Click listener of the incoming call screen's buttons, selected by label: 0 camera and 1 mic
 * toggle what the call is answered with, 2 accepts (joins the call), 3 declines (rejects it).
 */
public final class CallButtonClickListener implements View.OnClickListener {

    public final int label;

    public IncomingCallFragment fragment;

    public CallButtonClickListener(int label) {
        this.label = label;
    }

    @Override
    public void onClick(View view) {
        IncomingCallFragment fragment = this.fragment;
        switch (label) {
            case 0:
                fragment.setVideoEnabled(!fragment.getVideoEnabled());
                fragment.cameraIcon.setImageResource(fragment.getVideoEnabled()
                        ? R.drawable.toolbar_video_icon : R.drawable.toolbar_video_disabled);
                return;
            case 1:
                fragment.setAudioEnabled(!fragment.getAudioEnabled());
                fragment.micIcon.setImageResource(fragment.getAudioEnabled()
                        ? R.drawable.toolbar_mic_icon : R.drawable.toolbar_mic_disabled);
                return;
            case 2: {
                IncomingCallActivity activity = (IncomingCallActivity) fragment.requireActivity();
                // A video call answered with the camera off is joined as a voice call.
                ChatsHandler.CallMode mode = fragment.getCallMode() == ChatsHandler.CallMode.VIDEO
                        && fragment.getVideoEnabled() ? ChatsHandler.CallMode.VIDEO : ChatsHandler.CallMode.VOICE;
                activity.callHelper.joinCall(fragment.getChatId(), fragment.getChatType(), fragment.getCallUuid(), mode);
                activity.finish();
                return;
            }
            default: {
                IncomingCallActivity activity = (IncomingCallActivity) fragment.requireActivity();
                activity.callHelper.rejectCall(fragment.getCallUuid());
                activity.finish();
            }
        }
    }
}
