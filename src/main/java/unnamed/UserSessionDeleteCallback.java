/*
 * Receives the backend's answer to a session delete request. On success it removes the adapter row
 * at the stored position, and on failure it shows a long generic error toast whatever the reason.
 * Both outcomes hide the activity's loading indicator. The position, adapter and presenter fields
 * must be set before either method runs.
 */
package unnamed;

import android.view.View;
import android.widget.Toast;

import com.melronix.core.backend.IBackend;
import com.melronix.messenger.R;
import com.melronix.messenger.settings.UserSessionsActivity;
import eu.davidea.flexibleadapter.FlexibleAdapter;

public final class UserSessionDeleteCallback implements IBackend.IDeleteUserSessionCallback {
    public int position;
    public FlexibleAdapter adapter;
    public UserSessionItem presenter;

    @Override
    public final void userSessionDeleteError(IBackend.DeleteSessionFailureReason deleteSessionFailureReason) {
        UserSessionsActivity userSessionsActivity = this.presenter.activity;
        userSessionsActivity.loadingIndicator.setVisibility(View.GONE);
        Toast.makeText(userSessionsActivity, R.string.generic_error, Toast.LENGTH_LONG).show();
    }

    @Override
    public final void userSessionDeleted() {
        // The row is removed first and the indicator hidden afterwards.
        this.adapter.removeItem(this.position);
        UserSessionsActivity userSessionsActivity = this.presenter.activity;
        userSessionsActivity.loadingIndicator.setVisibility(View.GONE);
    }
}
