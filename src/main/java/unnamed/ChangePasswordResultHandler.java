/*
 * Receives the outcome of a change-password backend call for a ChangePasswordPinFragment. Both
 * outcomes hide the fragment's loading wrapper and indicator. Failures also show an error dialog
 * chosen by the failure reason. Not-allowed and unknown failures mark the fragment to close its
 * activity and give the dialog a FragmentFinishHandler bound to the fragment. An already-sent
 * failure uses a different handler and leaves the close flag as it was.
 */
package unnamed;

import android.view.View;

import com.melronix.core.backend.IBackend;
import com.melronix.messenger.R;
import com.melronix.messenger.settings.ChangePasswordPinFragment;

import java.lang.invoke.VarHandle;

public final class ChangePasswordResultHandler implements IBackend.IChangePasswordCallback {
    public ChangePasswordPinFragment fragment;

    @Override
    public final void onSuccess() {
        ChangePasswordPinFragment fragment = this.fragment;
        View view = fragment.loadingIndicatorWrapper;
        if (view == null) {
            // A null view means the fragment's views were never set; throwUninitialized reports
            // the missing property, and the throw null after it ends this path.
            TextUtils2.throwUninitialized("loadingIndicatorWrapper");
            throw null;
        }
        view.setVisibility(View.GONE);
        View indicatorView = fragment.loadingIndicator;
        if (indicatorView == null) {
            TextUtils2.throwUninitialized("loadingIndicator");
            throw null;
        }
        indicatorView.setVisibility(View.GONE);
    }

    @Override
    public final void onError(IBackend.ChangePasswordFailureReason reason) {
        ChangePasswordPinFragment fragment = this.fragment;
        View view = fragment.loadingIndicatorWrapper;
        if (view == null) {
            TextUtils2.throwUninitialized("loadingIndicatorWrapper");
            throw null;
        }
        view.setVisibility(View.GONE);
        View indicatorView = fragment.loadingIndicator;
        if (indicatorView == null) {
            TextUtils2.throwUninitialized("loadingIndicator");
            throw null;
        }
        indicatorView.setVisibility(View.GONE);
        // Only NOT_ALLOWED and ALREADY_SENT have their own messages; every other reason falls to
        // the unknown-error dialog.
        switch (reason) {
            case NOT_ALLOWED:
                int errorMessageId = R.string.login_403_error;
                fragment.shouldCloseActivity = true;
                String errorMessage = fragment.getString(errorMessageId);
                FragmentFinishHandler finishHandler = new FragmentFinishHandler(1);
                finishHandler.fragment = fragment;
                // The fence publishes the handler's fragment field before the handler is handed to
                // the dialog.
                VarHandle.storeStoreFence();
                // The returned dialog is stored in progressDialog, replacing whatever reference
                // was held there.
                fragment.progressDialog = DialogHelper2.show(fragment.getActivity(), null, errorMessage, finishHandler);
                break;
            case ALREADY_SENT:
                int errorMessageId2 = R.string.login_404_error;
                String errorMessage2 = fragment.getString(errorMessageId2);
                // This case does not touch shouldCloseActivity.
                fragment.progressDialog = DialogHelper2.show(fragment.getActivity(), null, errorMessage2, new DispatchAdapter(17));
                break;
            default:
                int errorMessageId3 = R.string.request_error_unknown;
                fragment.shouldCloseActivity = true;
                String errorMessage3 = fragment.getString(errorMessageId3);
                FragmentFinishHandler finishHandler2 = new FragmentFinishHandler(2);
                finishHandler2.fragment = fragment;
                VarHandle.storeStoreFence();
                fragment.progressDialog = DialogHelper2.show(fragment.getActivity(), null, errorMessage3, finishHandler2);
                break;
        }
    }
}
