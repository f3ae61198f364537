/*
 * Handles the result of a user sessions fetch for UserSessionsActivity. On success it hides the
 * loading indicator and replaces the adapter's data with one UserSessionItem per session. On
 * failure it hides the indicator and shows a long toast. The activity field is dereferenced by
 * both callbacks, so it must be set before either runs.
 */
package unnamed;

import android.view.View;
import android.widget.Toast;

import com.melronix.core.UsersHandler;
import com.melronix.core.backend.IBackend;
import com.melronix.core.entities.IUserSession;
import com.melronix.messenger.R;
import com.melronix.messenger.settings.UserSessionsActivity;
import com.melronix.twandroid.Melronix;

import java.lang.invoke.VarHandle;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Fills the sessions list once the user sessions are fetched,
 * or reports a failure.
 */
public final class GetUserSessionsCallback
        implements UsersHandler.IGetUserSessionsCallback {
    public UserSessionsActivity activity;

    @Override
    public final void userSessionsFetched(List sessions) {
        activity.loadingIndicator.setVisibility(View.GONE);
        TaggedFlexibleAdapter adapter = activity.adapter;

        ArrayList itemList = new ArrayList();

        for (IUserSession session : (List<IUserSession>) sessions) {
            // The item's activity comes from the adapter's tag, not from this callback's field.
            UserSessionsActivity activity = (UserSessionsActivity) adapter.tag;

            UserSessionItem item = new UserSessionItem();
            item.activity = activity;
            item.session = session;

            Locale currentLocale = Locale.getDefault();
            // Each item gets its own formatter in the default locale, printing day, month and
            // four-digit year with zero padding.
            SimpleDateFormat format = new SimpleDateFormat("dd-MM-yyyy", currentLocale);
            item.dateFormat = format;

            // The delete control shows only if the permissions allow closing sessions; this is
            // read once per session.
            item.showDelete = Melronix.permissions().getAllowCloseSessions();
            // Orders the item's field writes before the item is published into the list.
            VarHandle.storeStoreFence();
            itemList.add(item);
        }

        // Replaces the whole data set, so an empty sessions list empties the list.
        adapter.updateDataSet(itemList);
    }

    @Override
    public final void userSessionsFetchFailed(IBackend.GenericNetFailureReason reason) {
        activity.loadingIndicator.setVisibility(View.GONE);
        Toast.makeText(activity, R.string.session_revoke, Toast.LENGTH_LONG).show();
    }
}
