/*
 * Receives the result of a user search started for query. The result reaches the owner's results
 * adapter only while the owner's activity exists and is not finishing, and only while query still
 * equals the owner's current searchQuery. Results of outdated searches are therefore dropped. A
 * failure clears the adapter's users to null; a success sets the returned list.
 */
package unnamed;

import com.melronix.core.UsersHandler;
import com.melronix.core.backend.IBackend;

import java.util.List;

public final class UserSearchCallback2 implements UsersHandler.ISearchUsersCallback {

	public ViewModelHolder owner;

	public String query;

	@Override
	public final void searchFailed(IBackend.GenericNetFailureReason reason) {
		ViewModelHolder selfD = this.owner;

		if (selfD.getActivity() == null || selfD.getActivity().isFinishing())
			return;

		// A failed search clears the results only when it belongs to the query still on screen.
		if (query.equals(selfD.searchQuery)) {
			selfD.resultsAdapter.setUsers(null);
		}
	}

	@Override
	public final void searchSucceed(List l) {
		String query = this.query;

		ViewModelHolder selfD = this.owner;

		if (selfD.getActivity() == null || selfD.getActivity().isFinishing())
			return;

		if (query.equals(selfD.searchQuery)) {
			selfD.resultsAdapter.setUsers(l);

			// The size is read back from the adapter after setUsers, so an empty returned list
			// leads to showSearchResults for this query.
			if (selfD.resultsAdapter.users.size() == 0) {
				selfD.showSearchResults(query);
			}

		}
	}
}
