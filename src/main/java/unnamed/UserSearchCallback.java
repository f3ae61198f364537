/*
 * Bridges a callback-based user search to a coroutine. A failure resumes the continuation with a
 * ServerConnectionException. A success filters the users and resumes the continuation with them.
 * Results for a query that no longer matches are dropped without resuming. searchState, query and
 * continuation must be set before either callback fires.
 */
package unnamed;

import com.melronix.core.UsersHandler;
import com.melronix.core.backend.IBackend;
import com.melronix.core.backend.ISearchedUserResponse;
import com.melronix.core.entities.IUser;
import com.melronix.member.data.model.ServerConnectionException;
import com.melronix.twandroid.Melronix;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import kotlin.collections.CollectionsKt;

/**
 * Implementation of a {@link com.melronix.core.UsersHandler.ISearchUsersCallback}
 * that resumes a continuation with the search result.
 */
public final class UserSearchCallback implements UsersHandler.ISearchUsersCallback {

    public UserSearch searchState;
    public String query;
    public kotlin.coroutines.SafeContinuation continuation;

    @Override
    public void searchFailed(IBackend.GenericNetFailureReason reason) {
        // createFailure wraps the exception so that resumeWith delivers it to the suspended caller
        // as a thrown failure.
        continuation.resumeWith(kotlin.ResultKt.createFailure(new ServerConnectionException()));
    }

    @Override
    public void searchSucceed(List users) {
        String searchQuery = searchState.lastQuery;
        ArrayList oldResults = searchState.results;

        // Ignore results for a query that is no longer the current one.
        if (!TextUtils2.safeEquals(searchQuery, query)) {
            return;
        }

        String thisUserId = Melronix.getThisUserId();
        ArrayList newResults = new ArrayList();
        for (int j = 0; j < users.size(); j++) {
            ISearchedUserResponse user = (ISearchedUserResponse) users.get(j);

            // Exclude the user itself from the search.
            if (TextUtils2.safeEquals(thisUserId, user.getUserId())) {
                continue;
            }

            UsersHandler handler = (UsersHandler) searchState.usersHandlerProvider.get();
            IUser.Type userType = handler.getUserTypeFromResponse(user.getType());
            // Only users whose resolved type maps to case 1 in the switch table are kept; an
            // unresolved type maps to -1 and is dropped.
            if ((userType == null ? -1
                    : UserTypeSwitchMap.$SwitchMap$com$melronix$core$entities$IUser$Type[userType.ordinal()]) == 1) {
                newResults.add(user);
            }
        }

        Iterable iter = oldResults;
        ArrayList dest = new ArrayList(CollectionUtilsKt.collectionSizeOrDefault(10, iter));
        for (Object prevResult : iter) {
            dest.add(((ISearchedUserResponse) prevResult).getUserId());
        }
        // The ids of earlier results are collected into a set so each new user's id can be looked
        // up directly.
        Set previousResultIds = CollectionsKt.toSet(dest);

        ArrayList newUnseen = new ArrayList();
        for (Object user : newResults) {
            if (!previousResultIds.contains(((com.melronix.core.backend.ISearchedUserResponse) user).getUserId())) newUnseen.add(user);
        }
        // Only users not seen before are appended, so repeated responses add no duplicates; for
        // example, old ids {a, b} and new ids {b, c} append only c.
        oldResults.addAll(newUnseen);
        // The continuation gets every filtered user of this response, including users already in
        // the stored results.
        continuation.resumeWith(newResults);
    }
}
