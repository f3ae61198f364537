/*
 * Builds the Intent that opens ProfileActivity for a user, with the id stored under the extra key
 * extra_user_id.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.melronix.profile.presentation.profile.activity.ProfileActivity;

public final class ProfileIntents {
    public static Intent createProfileIntent(Context context, String userId) {
        // The getClass calls throw NullPointerException at once if either argument is null.
        context.getClass();
        userId.getClass();
        Intent intent = new Intent(context, ProfileActivity.class);
        intent.putExtra("extra_user_id", userId);
        return intent;
    }
}
