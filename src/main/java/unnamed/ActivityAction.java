package unnamed;

import android.view.View;
import com.melronix.messenger.main.MainActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * No-argument action on the main activity (built as new ActivityAction(label)). Label 2 is the back
 * action StateObserver hands to the new one-to-one chat screen that it draws into the activity's
 * complete view screen: when that screen closes, the complete view screen is hidden again, so the
 * activity's own back handling (onBackPressed checks that view's visibility) and the tabs below
 * take over.
 */
public final class ActivityAction implements Function0 {
    public final int label;
    public MainActivity activity;

    public ActivityAction(int label) {
        this.label = label;
    }

    @Override
    public Object invoke() {
        this.activity.getCompleteViewScreen().setVisibility(View.GONE);
        return Unit.INSTANCE;
    }
}
