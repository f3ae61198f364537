package unnamed;

import android.app.Activity;

/**
 * Steps before the app closes its tasks without a user (ActivityCallback.perform): the dialogs
 * tracked for the activity are dismissed and the activity reports a cancelled result.
 */
public final class ActivityHelper {
    public static void prepareExit(Activity activity) {
        DialogHelper.release(activity);
        activity.setResult(Activity.RESULT_CANCELED);
    }
}
