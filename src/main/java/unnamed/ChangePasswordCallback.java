/*
 * Handles the outcome of a password change request for the ChangePasswordFragment assigned to
 * fragment, which must be set before either callback runs. Both outcomes do nothing once the host
 * activity is gone or finishing. Otherwise they hide the loading indicator and show a message
 * dialog, keeping it in progressDialog. Success also clears the stored reset-password flag, sets
 * RESULT_OK and marks the activity to close.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import com.melronix.core.backend.IBackend;
import com.melronix.messenger.R;
import com.melronix.messenger.settings.ChangePasswordFragment;
import com.melronix.twandroid.Melronix;

import java.lang.invoke.VarHandle;
import androidx.fragment.app.FragmentActivity;

public final class ChangePasswordCallback implements IBackend.ISetPasswordCallback {
    public ChangePasswordFragment fragment;

    public ChangePasswordCallback() {
    }

    @Override // com.melronix.core.backend.IBackend.ISetPasswordCallback
    public final void onError(IBackend.SetPasswordFailureReason reason) {
        reason.getClass();
        ChangePasswordFragment changePasswordFragment = this.fragment;
        // Checked before touching the view, so a reply that arrives after the screen closed is
        // ignored.
        if (changePasswordFragment.getActivity() == null || changePasswordFragment.getActivity().isFinishing()) {
            return;
        }
        View view = changePasswordFragment.loadingIndicator;
        if (view != null) {
            view.setVisibility(View.GONE);
            // PASSWORD_NOT_VALID shows the generic error, NOT_AUTHORIZED shows its own message,
            // and any other reason shows the unknown request error.
            switch (reason) {
                case PASSWORD_NOT_VALID:
                    String string = changePasswordFragment.getString(R.string.generic_error);
                    string.getClass();
                    changePasswordFragment.progressDialog = DialogHelper2.show(changePasswordFragment.getActivity(), null, string, new DispatchAdapter(17));
                    return;
                case NOT_AUTHORIZED:
                    // Only this failure also marks the activity to be closed, as success does.
                    changePasswordFragment.shouldCloseActivity = true;
                    String string2 = changePasswordFragment.getString(R.string.password_change_unauthorized_error);
                    string2.getClass();
                    changePasswordFragment.progressDialog = DialogHelper2.show(changePasswordFragment.getActivity(), null, string2, new DispatchAdapter(17));
                    return;
                default:
                    String string3 = changePasswordFragment.getString(R.string.request_error_unknown);
                    string3.getClass();
                    changePasswordFragment.progressDialog = DialogHelper2.show(changePasswordFragment.getActivity(), null, string3, new DispatchAdapter(17));
                    return;
            }
        }
        // Reached only when loadingIndicator is null; the throw ends the method whatever the
        // helper does.
        TextUtils2.throwUninitialized("loadingIndicator");
        throw null;
    }

    @Override // com.melronix.core.backend.IBackend.ISetPasswordCallback
    public final void onSuccess() {
        // Cleared before the activity checks, so the flag is stored even if the screen has already
        // gone.
        Melronix.getDataStore().storeShouldResetPassword(false);
        ChangePasswordFragment changePasswordFragment = this.fragment;
        if (changePasswordFragment.getActivity() == null) {
            return;
        }
        Activity activity = changePasswordFragment.getActivity();
        activity.getClass();
        if (activity.isFinishing()) {
            return;
        }
        // The result and the close flag are set before the dialog is shown.
        changePasswordFragment.requireActivity().setResult(Activity.RESULT_OK);
        changePasswordFragment.shouldCloseActivity = true;
        View view = changePasswordFragment.loadingIndicator;
        if (view != null) {
            view.setVisibility(View.GONE);
            String string = changePasswordFragment.getString(R.string.password_changed_message);
            string.getClass();
            FragmentActivity hostActivity = changePasswordFragment.getActivity();
            // Unlike the failure dialogs, this one gets a callback bound to the fragment.
            DispatchCallback dismissCallback = new DispatchCallback(1);
            dismissCallback.target = changePasswordFragment;
            // Publishes the target write before the callback is handed to the dialog.
            VarHandle.storeStoreFence();
            changePasswordFragment.progressDialog = DialogHelper2.show(hostActivity, null, string, dismissCallback);
            return;
        }
        TextUtils2.throwUninitialized("loadingIndicator");
        throw null;
    }
}
