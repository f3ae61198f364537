package unnamed;

import android.view.View;

import com.melronix.core.backend.IBackend;
import com.melronix.messenger.R;

/**
 * Answer to the forced password change that ChangePasswordFragment2 submits. Both outcomes hide the
 * loading indicator. Success closes the dialog and tells its result callback; a failure shows the
 * error and lets the user try again. fragment must be set before the backend replies.
 */
public final class ForcePasswordChangeListener implements IBackend.IChangePasswordCallback {
    public ChangePasswordFragment2 fragment;

    @Override
    public final void onSuccess() {
        ChangePasswordFragment2 fragment = this.fragment;
        fragment.loadingIndicator.setVisibility(View.GONE);
        PostAction callback = fragment.resultCallback;
        fragment.dismissAllowingStateLoss();
        if (callback != null) {
            callback.runAfterAction();
        }
    }

    @Override
    public final void onError(IBackend.ChangePasswordFailureReason reason) {
        ChangePasswordFragment2 fragment = this.fragment;
        fragment.loadingIndicator.setVisibility(View.GONE);
        // Without an activity there is nothing to show the error on.
        if (fragment.getActivity() == null) {
            return;
        }
        fragment.progressDialog = DialogHelper2.show(fragment.getActivity(), null, fragment.getString(R.string.generic_error), null);
        // Re-enables the button when the entered passwords still meet the policy.
        fragment.updatePasswordPolicyState();
    }
}
