/*
 * Handles the outcome of a user search run for query on behalf of a ContactListFragment. On
 * failure it shows a connection-problem snackbar on the fragment's view. On success it first
 * discards results whose query no longer matches the fragment's current searchQuery. It keeps only
 * responses of type USER that are not the current user, caches each one through the fragment's
 * remote contacts handler, and collects them. Finally it filters the collected contacts by query
 * and sets them on the contacts list. Both fields must be set before a callback arrives.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.melronix.core.RemoteContactsHandler;
import com.melronix.core.UsersHandler;
import com.melronix.core.backend.IBackend;
import com.melronix.core.backend.ISearchedUserResponse;
import com.melronix.core.entities.IUser;
import com.melronix.messenger.R;
import com.melronix.messenger.contacts.RemoteContact;
import com.melronix.messenger.uicomponents.contacts.ContactsListView;
import com.melronix.messenger.utils.extensions.ViewExtKt;
import com.melronix.twandroid.Melronix;

import java.util.ArrayList;
import java.util.List;

public final class UserSearchCallback3 implements UsersHandler.ISearchUsersCallback {
    public ContactListFragment fragment;
    public String query;

    @Override
    public final void searchFailed(IBackend.GenericNetFailureReason reason) {
        reason.getClass();
        Fragment fragment = this.fragment;
        // requireView throws if the fragment currently has no view, so a failure reported after
        // the view is gone stops here.
        View view = fragment.requireView();
        view.getClass();
        NoOpAction firstAction = new NoOpAction(21);
        LambdaDispatcher2 lambda = new LambdaDispatcher2(2);
        NoOpAction lastAction = new NoOpAction(21);
        // The error snackbar uses the connection-problem string, passes no-op actions on either
        // side of the dispatcher, and gets false as its final flag.
        ViewExtKt.showErrorSnackBar(view, R.string.snackbar_connection_problem, null, firstAction, lambda, lastAction, false);
        if (fragment.getActivity() != null) {
            Activity activity = fragment.getActivity();
            activity.getClass();
            activity.isFinishing();
        }
    }

    @Override
    public final void searchSucceed(List list) {
        list.getClass();
        ContactListFragment fragment = this.fragment;
        String searchQuery = fragment.searchQuery;
        String query = this.query;
        // Results for an older query are dropped, so a slow response cannot overwrite the list
        // shown for a newer search.
        if (!Intrinsics.areEqual(searchQuery, query)) {
            return;
        }
        String thisUserId = Melronix.getThisUserId();
        ArrayList<com.melronix.core.entities.IRemoteContact> remotes = new ArrayList<>();
        for (Object element : list) {
            ISearchedUserResponse item = (ISearchedUserResponse) element;
            // The signed-in user's own account is never listed among search results.
            if (Intrinsics.areEqual(thisUserId, item.getUserId())) continue;
            IUser.Type userTypeFromResponse = fragment.getUsersHandler().getUserTypeFromResponse(item.getType());
            // Only users of type USER become remote contacts; bots and unknown types are skipped.
            if (userTypeFromResponse != IUser.Type.USER) continue;
            RemoteContact contact = new RemoteContact(item, fragment.getUsersHandler());
            remotes.add(contact);
            RemoteContactsHandler handler = fragment.remoteContactsHandler;
            // remoteContactsHandler is a late-initialized property. If it is unset, this throws
            // after the contact has already been added to remotes.
            if (handler == null) {
                Intrinsics.throwUninitializedPropertyAccessException("remoteContactsHandler");
                throw null;
            }
            handler.cacheRemoteContact(contact);
        }
        // The list's visibility is refreshed before the new contacts are set.
        fragment.getContactsList().updateViewVisibility();
        // The collected contacts are converted and then filtered again by the same query before
        // display.
        ArrayList contacts = ContactSearch.filterContacts(query, MiscHelpers.toRemoteContacts(remotes));
        ContactsListView adapter = fragment.getContactsList();
        adapter.setContacts(contacts);
    }
}
