/*
 * Routes three kinds of callback through one object, whose activity field must be set before any
 * method runs. runAfterAction branches on kind: 2 shows a password-changed snackbar and recreates
 * the activity, 3 clears the stopped flag and copies the dialog's accessGranted result into the
 * shared static, and any other value marks access as handled. appShouldExit clears the
 * application's init flags and asks the activity to relaunch the loading screen. perform restarts
 * through LoadingActivity with a logout extra when a current user exists, and otherwise prepares
 * exit and finishes the task.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.google.android.material.snackbar.Snackbar;
import com.melronix.core.AppWipeHandler;
import com.melronix.messenger.Application;
import com.melronix.messenger.R;
import com.melronix.messenger.base.BaseActivity;
import com.melronix.messenger.splash_screen.LoadingActivity;
import com.melronix.twandroid.Melronix;

public final class ActivityCallback implements Action, AppWipeHandler.IAppExitHandler, PostAction {

    /**
     * Every method reads this field without a null check.
     */
    public BaseActivity activity;
    public final int kind;

    public ActivityCallback(int kind) {
        this.kind = kind;
    }

    @Override // unnamed.Action
    public void runAfterAction() {
        int kind = this.kind;
        BaseActivity activity = this.activity;
        switch (kind) {
            case 2: {
                View contentView = activity.findViewById(android.R.id.content);
                Snackbar.make(contentView, contentView.getResources().getText(R.string.password_changed_message), Snackbar.LENGTH_LONG).show();
                activity.recreate();
                return;
            }

            case 3:
                Application.wasStopped = false;
                // The dialog is read before it is nulled on the next line; swapping the two would
                // throw a NullPointerException.
                BaseActivity.accessCodeHandled = activity.accessCodeDialog.accessGranted;
                activity.accessCodeDialog = null;
                return;

            default:
                activity.accessCodeDialog = null;
                BaseActivity.accessCodeHandled = true;
                return;
        }
    }

    @Override // com.melronix.core.AppWipeHandler.IAppExitHandler
    public void appShouldExit() {
        // The wipe has just reset the core (Melronix.reset): the loading screen initialises it again.
        Application.initialized = false;
        Application.initStarted.set(false);
        this.activity.relaunchLoadingScreen();
    }

    @Override // unnamed.PostAction
    public void perform() {
        BaseActivity activity = this.activity;
        if (Melronix.getInstance().getUsersHandler().getThisUser() != null) {
            // With a signed-in user, every activity in the task closes before LoadingActivity
            // starts with DO_LOGOUT set to true.
            activity.finishAffinity();
            Intent intent = new Intent(activity, LoadingActivity.class);
            intent.putExtra("DO_LOGOUT", true);
            activity.startActivity(intent);
            return;
        }
        ActivityHelper.prepareExit(activity);
        activity.finishAffinity();
    }
}
