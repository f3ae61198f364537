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

/**
 * One listener class serves two buttons: action 0 opens the PIN change screen, and any other value
 * submits the password change.
 */
public final class ChangePasswordClickListener implements View.OnClickListener
{
    public ChangePasswordFragment2 fragment;
    public final int action;
    
    public ChangePasswordClickListener(final int action) {
        this.action = action;
    }
    
    @Override
    public final void onClick(final View view) {
        final int d = this.action;
        final ChangePasswordFragment2 c = this.fragment;
        switch (d) {
            default: {
                // Skips the submission when the fragment is detached or its activity is finishing,
                // to avoid working on a dead UI.
                if (c.getActivity() == null || c.requireActivity().isFinishing()) {
                    return;
                }
                final View j = c.loadingIndicator;
                if (j == null) {
                    TextUtils2.throwUninitialized("loadingIndicator");
                    // throwUninitialized is expected to throw; the throw null only makes the
                    // branch end for the compiler.
                    throw null;
                }
                // Shows the loader and disables the button before the request starts, which blocks
                // double submission.
                j.setVisibility(View.VISIBLE);
                final View i = c.changePasswordButton;
                if (i == null) {
                    TextUtils2.throwUninitialized("changePasswordButton");
                    throw null;
                }
                i.setEnabled(false);
                final ImageView g = c.changePasswordButton;
                if (g == null) {
                    TextUtils2.throwUninitialized("changePasswordButton");
                    throw null;
                }
                g.setImageResource(R.drawable.next_button2_inactive);
                final UsersHandler usersHandler = Melronix.getInstance().getUsersHandler();
                final ThemedEditText2 c2 = c.oldPasswordEditText;
                if (c2 == null) {
                    TextUtils2.throwUninitialized("oldPasswordEditText");
                    throw null;
                }
                final String inputText = c2.getInputText();
                final ThemedEditText2 f = c.newPasswordEditText;
                if (f == null) {
                    TextUtils2.throwUninitialized("newPasswordEditText");
                    throw null;
                }
                final String inputText2 = f.getInputText();
                final ForcePasswordChangeListener listener = new ForcePasswordChangeListener();
                listener.fragment = c;
                // Ensures the listener's fragment field is visible before the listener is handed
                // to another thread.
                VarHandle.storeStoreFence();
                usersHandler.forcePasswordChange(inputText, inputText2, listener);
                return;
            }
            case 0: {
                c.resultLauncher.launch(new Intent(c.getActivity(), ChangePasswordPinActivity.class));
                return;
            }
        }
    }
}
