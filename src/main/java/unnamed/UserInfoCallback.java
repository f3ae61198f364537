/*
 * Receives the result of a user-info fetch for the settings screen. A failure is logged. On
 * success the current user's first and last names are copied from the response and stored, unless
 * the screen's activity is gone or finishing, or the response is null.
 */
package unnamed;

import com.melronix.core.UsersHandler;
import com.melronix.core.backend.IBackend;
import com.melronix.core.backend.IUserResponse;
import com.melronix.core.entities.IUser;
import com.melronix.core.utils.Logger;
import com.melronix.messenger.profile.SettingsFragment;

public final class UserInfoCallback implements UsersHandler.IGetUserInfoCallback {
    public SettingsFragment fragment;

    @Override
    public final void userInfoFetchError(IBackend.GenericNetFailureReason reason) {
        Logger.error("SettingsFragment", "Couldn't fetch user %s", String.valueOf(reason));
    }

    @Override
    public final void userInfoFetched(IUserResponse userInfo) {
        var thisf = this.fragment;

        // The callback can arrive after the screen has closed, so the result is dropped when there
        // is no activity or it is finishing.
        if (thisf.getActivity() == null || thisf.getActivity().isFinishing()) {
            return;
        }
        if (userInfo == null) {
            Logger.warn("SettingsFragment", "Got empty user response");
            return;
        }
            IUser currentUser = thisf.currentUser;
            // Without a current user the response is ignored. Otherwise store is called once,
            // after both names are set.
            if (currentUser != null) {
                currentUser.setFirstName(userInfo.getFirstName());
                thisf.currentUser.setLastName(userInfo.getLastName());
                thisf.currentUser.store();
            }
    }
}
