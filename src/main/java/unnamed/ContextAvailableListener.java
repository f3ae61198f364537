package unnamed;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * Added by an injectable activity in its constructor: as soon as the activity has a context, its
 * members are injected.
 */
public final class ContextAvailableListener implements OnContextAvailableListener {
    public final int label;
    public Object activity;

    public ContextAvailableListener(int label) {
        this.label = label;
    }

    @Override
    public final void onContextAvailable(Context context) {
        ((InjectableActivity) this.activity).inject();
    }
}
