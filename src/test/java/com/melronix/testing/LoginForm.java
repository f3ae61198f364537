package com.melronix.testing;

import android.content.Intent;

import androidx.compose.ui.semantics.SemanticsNode;

import com.melronix.messenger.Application;
import com.melronix.messenger.R;
import com.melronix.messenger.signup.SignupActivity;
import com.melronix.twandroid.Melronix;

import java.util.List;

import org.robolectric.Robolectric;

/** The sign-up's login form (signup/loginregister), tapped as a person logs in with an e-mail and a password. */
public final class LoginForm {

    private LoginForm() {}

    /**
     * Opens the sign-up on the intent once the app is initialised again (its secure storage loaded, its backend
     * joined), on the server this device used last; there "Have password", the e-mail and a wrong password are refused
     * with the wrong password's dialog, then "Retry" and the right password log in. Returns the sign-up, gone on to its
     * sync.
     */
    public static SignupActivity logIn(Intent signup, String email, String wrongPassword, String password)
            throws Exception {
        StandIn.await("the app initialised again", () -> Application.initialized ? true : null);
        Melronix.getDataStore().storeUserDefinedBackendUrl(StandIn.start());
        SignupActivity activity = Robolectric.buildActivity(SignupActivity.class, signup).setup().get();
        ComposeTree.click(activity.getString(R.string.have_password));
        ComposeTree.type(activity.getString(R.string.work_email), email);
        ComposeTree.type(activity.getString(R.string.password), wrongPassword);
        lastButton();
        ComposeTree.await(activity.getString(R.string.wrong_password_title));
        ComposeTree.click(activity.getString(R.string.retry));
        ComposeTree.type(activity.getString(R.string.password), password);
        lastButton();
        StandIn.await("the login of " + email, () -> Melronix.isAuthenticated() ? true : null);
        return activity;
    }

    /** Taps the screen's last button: the floating action button that sends the form. */
    private static void lastButton() {
        List<SemanticsNode> buttons = ComposeTree.withRole("Button");
        ComposeTree.click(buttons.get(buttons.size() - 1));
    }
}
