package unnamed;

import com.melronix.core.IAppExecutors;
import com.melronix.messenger.profile.EditThisProfileFragment;

/**
 * Disk-executor task with a label; the only label built is 6 (EditThisProfileFragment.onCreateView):
 * reads the app restrictions once through the fragment's RestrictionsObserver off the main thread,
 * caches them there, and hands them to the fragment on the main thread.
 */
public final class DiskTask implements Runnable {
    public final int kind;
    public EditThisProfileFragment fragment;
    public IAppExecutors executors;

    public DiskTask(int kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        RestrictionsObserver observer = fragment.lifecycleHelper;
        if (observer.callbackHolder == null) {
            observer.callbackHolder = RestrictionsUpdate.fromBundle(observer.restrictionsManager.getApplicationRestrictions());
        }
        RestrictionsUpdate update = observer.callbackHolder;
        executors.mainThread().execute(() -> fragment.onRestrictionsReceived(update));
    }
}
