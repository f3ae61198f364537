/*
 * Handles confirmation of the dialog that deletes a user session: shows the loading view and asks
 * the users handler to delete the session. The callback receives the adapter, the position and the
 * item so it can update the list and the screen when the request finishes.
 */
package unnamed;

import android.content.DialogInterface;
import android.view.View;

import com.melronix.core.UsersHandler;
import com.melronix.twandroid.Melronix;

import java.lang.invoke.VarHandle;
import eu.davidea.flexibleadapter.FlexibleAdapter;

public final class DeleteSessionClickListener implements DialogInterface.OnClickListener {
    public FlexibleAdapter adapter;
    public UserSessionItem adapterHolder;
    public int position;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        UserSessionItem item = this.adapterHolder;
        FlexibleAdapter sessionAdapter = this.adapter;
        int itemPosition = this.position;
        // The progress view stays up until the callback responds.
        item.activity.loadingIndicator.setVisibility(View.VISIBLE);
        UsersHandler usersHandler = Melronix.getInstance().getUsersHandler();
        String sessionId = item.session.getSessionId();
        // The callback carries what it needs to update the list at this position once the request
        // completes.
        UserSessionDeleteCallback callback = new UserSessionDeleteCallback();
        callback.adapter = sessionAdapter;
        callback.position = itemPosition;
        callback.presenter = item;
        // Orders the callback's field writes before it is passed on to the users handler.
        VarHandle.storeStoreFence();
        usersHandler.deleteUserSession(sessionId, callback);
    }
}
