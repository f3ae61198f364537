/*
 * Handles the buttons of a change-password fragment, with the behaviour chosen by the action code
 * fixed at construction. Action 0 opens ChangePasswordPinActivity through the fragment's result
 * launcher. Any other code checks that the fragment is still attached, shows the loading
 * indicator, and disables and dims the change button. It then reads the old and new passwords and
 * passes them to UsersHandler.forcePasswordChange with a listener that holds the fragment. The
 * fragment field is public and not set by the constructor, so it must be assigned before the first
 * click.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.melronix.core.UsersHandler;
import com.melronix.messenger.R;
import com.melronix.messenger.settings.ChangePasswordPinActivity;
import com.melronix.messenger.uicomponents.ThemedEditText2;
import com.melronix.twandroid.Melronix;

import java.lang.invoke.VarHandle;

public final class ChangePasswordClickListener implements View.OnClickListener
{
    /**
     * Read on every click without a null check, so a click before assignment throws
     * NullPointerException.
     */
    public ChangePasswordFragment2 fragment;
    public final int action;
    
    public ChangePasswordClickListener(final int action) {
        this.action = action;
    }
    
    @Override
    public final void onClick(final View view) {
        final int action = this.action;
        final ChangePasswordFragment2 fragment = this.fragment;
        switch (action) {
            // Any action other than 0 runs the password-change request.
            default: {
                // Stops silently when the fragment has no activity or its activity is finishing,
                // so no views are touched and no request is sent.
                if (fragment.getActivity() == null || fragment.requireActivity().isFinishing()) {
                    return;
                }
                final View loadingIndicator = fragment.loadingIndicator;
                if (loadingIndicator == null) {
                    // Each view field is checked before use, and a null field is reported to
                    // TextUtils2.throwUninitialized by name.
                    TextUtils2.throwUninitialized("loadingIndicator");
                    throw null;
                }
                loadingIndicator.setVisibility(View.VISIBLE);
                final View changePasswordButton = fragment.changePasswordButton;
                if (changePasswordButton == null) {
                    TextUtils2.throwUninitialized("changePasswordButton");
                    throw null;
                }
                // A disabled view gets no click callbacks, so further taps send no second request.
                changePasswordButton.setEnabled(false);
                // The same button field is read again as an ImageView so its image can be switched
                // to the inactive drawable.
                final ImageView changePasswordImage = fragment.changePasswordButton;
                if (changePasswordImage == null) {
                    TextUtils2.throwUninitialized("changePasswordButton");
                    throw null;
                }
                changePasswordImage.setImageResource(R.drawable.next_button2_inactive);
                final UsersHandler usersHandler = Melronix.getInstance().getUsersHandler();
                final ThemedEditText2 oldPasswordEditText = fragment.oldPasswordEditText;
                if (oldPasswordEditText == null) {
                    TextUtils2.throwUninitialized("oldPasswordEditText");
                    throw null;
                }
                final String oldPassword = oldPasswordEditText.getInputText();
                final ThemedEditText2 newPasswordEditText = fragment.newPasswordEditText;
                if (newPasswordEditText == null) {
                    TextUtils2.throwUninitialized("newPasswordEditText");
                    throw null;
                }
                final String newPassword = newPasswordEditText.getInputText();
                // The listener gets the fragment before the request starts, so the callback can
                // reach the fragment's views.
                final ForcePasswordChangeListener listener = new ForcePasswordChangeListener();
                listener.fragment = fragment;
                // Orders the store of listener.fragment before later stores, so code on another
                // thread that receives the listener through the handler also sees its fragment.
                VarHandle.storeStoreFence();
                usersHandler.forcePasswordChange(oldPassword, newPassword, listener);
                return;
            }
            case 0: {
                fragment.resultLauncher.launch(new Intent(fragment.getActivity(), ChangePasswordPinActivity.class));
                return;
            }
        }
    }
}
