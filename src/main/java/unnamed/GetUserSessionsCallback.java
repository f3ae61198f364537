package unnamed;

import android.text.format.DateFormat;
import android.view.View;

import com.melronix.core.UsersHandler;
import com.melronix.core.backend.IBackend;
import com.melronix.core.entities.IUserSession;
import com.melronix.core.utils.Logger;
import com.melronix.messenger.settings.UserSessionsActivity;
import com.melronix.twandroid.Melronix;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Result of the sessions request of UserSessionsActivity (delivered on the main thread): the
 * sessions become the list's rows (deletable when the permissions allow closing sessions) and the
 * loading indicator is hidden; a failure only hides the indicator.
 */
public final class GetUserSessionsCallback implements UsersHandler.IGetUserSessionsCallback {

    public UserSessionsActivity activity;

    @Override
    public void userSessionsFetched(List<IUserSession> sessions) {
        UserSessionsActivity activity = this.activity;
        boolean showDelete = Melronix.permissions().getAllowCloseSessions();
        Locale locale = Locale.getDefault();
        SimpleDateFormat dateFormat = new SimpleDateFormat(DateFormat.getBestDateTimePattern(locale, "yMMMdHm"), locale);
        ArrayList<UserSessionItem> items = new ArrayList<>();
        for (IUserSession session : sessions) {
            UserSessionItem item = new UserSessionItem();
            item.session = session;
            item.activity = activity;
            item.showDelete = showDelete;
            item.dateFormat = dateFormat;
            items.add(item);
        }
        activity.adapter.updateDataSet(items);
        activity.loadingIndicator.setVisibility(View.GONE);
    }

    @Override
    public void userSessionsFetchFailed(IBackend.GenericNetFailureReason reason) {
        Logger.error("UserSessionsActivity", "Cannot load sessions: %s", String.valueOf(reason));
        activity.loadingIndicator.setVisibility(View.GONE);
    }
}
