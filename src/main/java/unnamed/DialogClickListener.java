/*
 * Handles a dialog button tap by label. Label 9 first shows the activity's loading indicator, then
 * queues the session revoke on the shared network executor so the dialog callback returns at once.
 * Its success callback starts a fresh session load through GetUserSessionsCallback. Every other
 * label just dismisses the dialog.
 */
package unnamed;

import android.content.DialogInterface;
import android.view.View;

import com.melronix.core.UsersHandler;
import com.melronix.core.backend.IBackend;
import com.melronix.core.utils.Logger;
import com.melronix.messenger.settings.UserSessionsActivity;
import com.melronix.twandroid.Melronix;

/**
 * Dialog button listener selected by label. 9: UserSessionsActivity's "revoke all sessions"
 * confirmation: the loading indicator shows while all sessions are deleted on the network
 * executor, then the session list is loaded again (a failure only hides the indicator).
 */
public final class DialogClickListener implements DialogInterface.OnClickListener {

    public final int label;
    /**
     * For label 9 this must be a UserSessionsActivity, since the branch casts it without a check.
     */
    public Object target;

    public DialogClickListener(int label) {
        this.label = label;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (label) {
            case 9: {
                UserSessionsActivity activity = (UserSessionsActivity) target;
                UsersHandler usersHandler = Melronix.getInstance().getUsersHandler();
                // The indicator is shown before the work is queued, so it stays up while the
                // request runs; the success path leaves hiding it to the reload.
                activity.loadingIndicator.setVisibility(View.VISIBLE);
                Melronix.getInstance().getAppExecutors().networkIO().execute(() ->
                        UsersHandler.deleteAllSessions(usersHandler, new IBackend.IDeleteAllSessionsCallback() {
                            @Override
                            public void allUserSessionsDeleted() {
                                GetUserSessionsCallback reload = new GetUserSessionsCallback();
                                reload.activity = activity;
                                usersHandler.getUserSessions(reload);
                            }

                            @Override
                            public void allUserSessionsDeleteError(IBackend.DeleteSessionFailureReason reason) {
                                Logger.error("UserSessionsActivity", "Cannot revoke sessions: %s", String.valueOf(reason));
                                activity.loadingIndicator.setVisibility(View.GONE);
                            }
                        }));
                // Returning here skips the default branch's explicit dismiss.
                return;
            }
            default:
                dialog.dismiss();
        }
    }
}
