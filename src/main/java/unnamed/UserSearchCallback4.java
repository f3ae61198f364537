/*
 * Receives the result of a user search and resumes a waiting continuation. A failure resumes it
 * with a failure wrapping ServerConnectionException. A success is dropped without resuming when
 * the state's current query no longer equals this callback's query. Otherwise it filters the
 * responses, adds users not yet listed to the shared results, and resumes with the filtered list.
 */
package unnamed;

import com.melronix.core.UsersHandler;
import com.melronix.core.backend.IBackend;
import com.melronix.core.backend.ISearchedUserResponse;
import com.melronix.core.backend.IUserResponse;
import com.melronix.core.entities.IUser;
import com.melronix.member.data.model.ServerConnectionException;
import com.melronix.twandroid.Melronix;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class UserSearchCallback4 implements UsersHandler.ISearchUsersCallback {
    public UserSearchState state;
    public String query;
    public ChatContinuation continuation;

    @Override
    public void searchFailed(IBackend.GenericNetFailureReason reason) {
        this.continuation.resumeWith(kotlin.ResultKt.createFailure(new ServerConnectionException()));
    }

    @Override
    public void searchSucceed(List responses) {
        UserSearchState searchState = this.state;
        ArrayList results = searchState.results;
        if (!TextUtils2.safeEquals(searchState.currentQuery, this.query)) {
            return;
        }
        String thisUserId = Melronix.getThisUserId();
        ArrayList matching = new ArrayList<>();
        Iterator iterator = responses.iterator();
        while (iterator.hasNext()) {
            // Every element must be an ISearchedUserResponse, or the cast throws
            // ClassCastException.
            IUserResponse response = (ISearchedUserResponse) iterator.next();
            // The signed-in user is excluded from the matches.
            if (TextUtils2.safeEquals(thisUserId, response.getUserId())) {
                continue;
            }
            IUser.Type userType = searchState.getBackend().getUserTypeFromResponse(response.getType());
            // A null type maps to -1 and is dropped; only types whose switch-map entry is 1 are
            // kept.
            if ((userType == null ? -1
                    : UserTypeSwitchMap.$SwitchMap$com$melronix$core$entities$IUser$Type[userType.ordinal()]) == 1) {
                matching.add(response);
            }
        }

        // Only users that are not yet in the result list are appended to it
        ArrayList knownIds = new ArrayList<>(CollectionSizes.sizeOrDefault(10, results));
        for (ISearchedUserResponse response : (ArrayList<ISearchedUserResponse>) results) {
            knownIds.add(response.getUserId());
        }
        Set knownIdSet = CollectionConversions.toSet(knownIds);
        ArrayList newResponses = new ArrayList<>();
        for (Object candidate : matching) {
            if (!knownIdSet.contains(((ISearchedUserResponse) candidate).getUserId())) {
                newResponses.add(candidate);
            }
        }
        results.addAll(newResponses);
        // Resumes with every match, including users already in results, not only the newly
        // appended ones.
        this.continuation.resumeWith(matching);
    }
}
