package com.melronix.testing;

import android.content.Intent;

import com.melronix.messenger.Application;
import com.melronix.messenger.R;
import com.melronix.messenger.signup.SignupActivity;
import com.melronix.twandroid.Melronix;

import org.robolectric.Robolectric;

/** The sign-up's login form (signup/loginregister), tapped as a person logs in with an e-mail and a password. */
public final class LoginForm {

    private LoginForm() {}

    /**
     * Opens the sign-up on the intent once the app is initialised again (its secure storage loaded, its backend
     * joined), with no server stored; there "Have password", the e-mail and a wrong password look the e-mail's domain
     * up, which finds no server: its dialog's "Set manually" shows the server field, where the stand-in's address is
     * typed. The wrong password is refused with its dialog, then "Retry" and the right password log in. Returns the
     * sign-up, gone on to its sync.
     */
    public static SignupActivity logIn(Intent signup, String email, String wrongPassword, String password)
            throws Exception {
        StandIn.await("the app initialised again", () -> Application.initialized ? true : null);
        SignupActivity activity = Robolectric.buildActivity(SignupActivity.class, signup).setup().get();
        ComposeTree.click(activity.getString(R.string.have_password));
        ComposeTree.type(activity.getString(R.string.work_email), email);
        ComposeTree.type(activity.getString(R.string.password), wrongPassword);
        ComposeTree.click(activity.getString(R.string.next));
        // the domain lookup fails (bounded by the wait): the server is set by hand
        ComposeTree.click(activity.getString(R.string.set_manually));
        ComposeTree.type(activity.getString(R.string.optional_hostname), StandIn.start());
        ComposeTree.click(activity.getString(R.string.next));
        ComposeTree.await(activity.getString(R.string.wrong_password_title));
        ComposeTree.click(activity.getString(R.string.retry));
        ComposeTree.type(activity.getString(R.string.password), password);
        ComposeTree.click(activity.getString(R.string.next));
        StandIn.await("the login of " + email, () -> Melronix.isAuthenticated() ? true : null);
        return activity;
    }
}
