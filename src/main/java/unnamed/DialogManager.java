package unnamed;

import android.app.Activity;
import com.melronix.profile.presentation.profile.activity.ProfileActivity;

/**
 * The circle members router's profile opener (CircleMembersRouter.dialogs; RouterEventCollector
 * case 7 calls showProfile for an OpenProfileModel): opens the member's profile screen from the
 * hosting activity.
 */
public final class DialogManager {
    public Activity activity;

    public final void showProfile(String memberId) {
        activity.startActivity(ProfileActivity.createProfileIntent(activity, memberId));
    }
}
