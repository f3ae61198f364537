package unnamed;

import android.app.Activity;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

/**
 * Result of the screen a fragment launched. Kind 3: the PIN screen opened from the forced password
 * change (ChangePasswordFragment2); RESULT_OK there means the password was changed, so the dialog
 * closes and its result callback is told. Any other result leaves the dialog open.
 */
public final class ActivityResultHandler implements ActivityResultCallback<ActivityResult> {
    public final int kind;
    public Object owner;

    public ActivityResultHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onActivityResult(ActivityResult result) {
        ChangePasswordFragment2 fragment = (ChangePasswordFragment2) this.owner;
        if (result != null && result.getResultCode() == Activity.RESULT_OK) {
            PostAction callback = fragment.resultCallback;
            fragment.dismissAllowingStateLoss();
            if (callback != null) {
                callback.runAfterAction();
            }
        }
    }
}
