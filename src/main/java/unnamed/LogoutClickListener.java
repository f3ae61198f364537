/*
 * Dialog click handler that restarts the app through `LoadingActivity` with the `DO_LOGOUT` extra
 * after closing every activity in the task's affinity. The constructor's `which`, not the clicked
 * button, picks the branch: 0 also shows the loading indicator and clears the onboarding data
 * store, while any other value only restarts. `activity` must be set before a click, or the
 * handler throws.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import com.melronix.core.store.LocalDataStore;
import com.melronix.messenger.main.MainActivity;
import com.melronix.messenger.splash_screen.LoadingActivity;

public final class LogoutClickListener implements DialogInterface.OnClickListener {

    public MainActivity activity;
    public final int which;

    public LogoutClickListener(int which) {
        this.which = which;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (this.which) {
            case 0:
                int defaultFlag = MainActivity.DEFAULT_POSITION;
                activity.loadingIndicator.setVisibility(View.VISIBLE);
                activity.finishAffinity();
                Intent intent = new Intent(activity, LoadingActivity.class);
                intent.putExtra("DO_LOGOUT", true);
                activity.startActivity(intent);
                // The cast fails unless the state's current value is a `LocalDataStore`.
                Object store = activity.onboardingState.getValue();
                ((LocalDataStore) store).clear();
                return;
            default:
                int defaultFlag2 = MainActivity.DEFAULT_POSITION;
                activity.finishAffinity();
                Intent intent2 = new Intent(activity, LoadingActivity.class);
                intent2.putExtra("DO_LOGOUT", true);
                activity.startActivity(intent2);
        }
    }
}
