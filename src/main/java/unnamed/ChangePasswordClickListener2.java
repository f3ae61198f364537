/*
 * Click handler for the PIN step of changing a password, with `kind` fixed at construction
 * choosing the action. Kind 0 shows both loading views and starts an asynchronous password change
 * through the app's UsersHandler, handing it a ChangePasswordResultHandler bound to the fragment.
 * Any other kind opens ChangePasswordActivity through the fragment's result launcher, carrying the
 * reset flag and the typed PIN. The fragment field must be set before a click arrives, since both
 * paths read it without a null check.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.melronix.core.UsersHandler;
import com.melronix.messenger.settings.ChangePasswordActivity;
import com.melronix.messenger.settings.ChangePasswordPinFragment;
import com.melronix.messenger.uicomponents.ThemedEditText2;
import com.melronix.twandroid.Melronix;

import java.lang.invoke.VarHandle;

public final class ChangePasswordClickListener2 implements View.OnClickListener {
    public ChangePasswordPinFragment fragment;
    public final int kind;

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        ChangePasswordPinFragment fragment = this.fragment;
        switch (kind) {
            case 0:
                View loadingIndicator = fragment.loadingIndicator;
                // `throwUninitialized` reports the missing view by name; the following `throw
                // null` makes sure the method cannot fall through to use a null view.
                if (loadingIndicator == null) {
                    TextUtils2.throwUninitialized("loadingIndicator");
                    throw null;
                }
                // Both the indicator and its wrapper are made visible before the request starts,
                // so the busy state shows while the change is in flight.
                loadingIndicator.setVisibility(View.VISIBLE);
                View loadingIndicatorWrapper = fragment.loadingIndicatorWrapper;
                if (loadingIndicatorWrapper == null) {
                    TextUtils2.throwUninitialized("loadingIndicatorWrapper");
                    throw null;
                }
                loadingIndicatorWrapper.setVisibility(View.VISIBLE);
                UsersHandler usersHandler = Melronix.getInstance().getUsersHandler();
                // The result handler is given the fragment so the outcome of the change can be
                // reported back to this screen.
                ChangePasswordResultHandler callback = new ChangePasswordResultHandler();
                callback.fragment = fragment;
                // The fence orders the write of `callback.fragment` before the handler is passed
                // on, so code running the callback later sees the fragment set.
                VarHandle.storeStoreFence();
                usersHandler.changePassword(callback);
                return;
            default:
                // A missing or finishing activity ends the click silently, since `requireActivity`
                // and launching a new screen both need a live activity.
                if (fragment.getActivity() == null || fragment.requireActivity().isFinishing()) {
                    return;
                }
                Intent intent = new Intent(fragment.requireActivity(), ChangePasswordActivity.class);
                // The fragment's reset flag is passed on, and the PIN typed so far goes along
                // with it.
                intent.putExtra("SHOULD_RESET_PASSWORD", fragment.getShouldResetPassword());
                ThemedEditText2 pinEditText = fragment.pinEditText;
                if (pinEditText == null) {
                    TextUtils2.throwUninitialized("pinEditText");
                    throw null;
                }
                intent.putExtra("PIN", pinEditText.getInputText());
                // Launching through `resultLauncher` means the activity's result comes back to the
                // fragment's registered callback, not through this listener.
                fragment.resultLauncher.launch(intent);
                return;
        }
    }

    public ChangePasswordClickListener2(int i) {
        super();
        kind = i;
    }
}
