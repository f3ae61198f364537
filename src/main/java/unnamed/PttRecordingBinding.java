/*
 * Holds the views of the push-to-talk recording layout in public fields that the view inflating it
 * assigns; nothing is set here.
 */
package unnamed;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.melronix.messenger.uicomponents.AvatarView;

/**
 * The views of view_push_to_talk_recording, filled in by the view that inflates it.
 */
public final class PttRecordingBinding implements ViewBinding {
    public ConstraintLayout root;
    public AvatarView avatar;
    public AppCompatTextView members;
    public AppCompatTextView title;
    public AppCompatTextView talkingTo;
    public AppCompatTextView timeLeft;
    public View pttDummyView;
    public View recordDummy;

    @Override
    @NonNull
    public View getRoot() {
        // Returns whatever root holds, so root has to be assigned before anything asks this
        // binding for its root view.
        return root;
    }
}
