package unnamed;

import android.os.Bundle;

import com.melronix.messenger.splash_screen.LoadingActivity;

/**
 * A step that a caller builds with its label (new ProxyDispatcher(label)), fills and runs later.
 * Label 11 (InitCallback2, the loading screen once the app is initialised): the start-up that goes
 * on once the data migration is done, either at once or from UpgradeProgress on the disk executor.
 */
public final class ProxyDispatcher implements CheckedChangeListener {
    public final int label;
    /** The object the step works on (the callers that read it cast it to their own type). */
    public Object target;
    /** Label 11: the loading screen's initialisation callback; its argument is the LoadingActivity. */
    public InitCallback2 owner;
    /** Label 11: the loading screen's saved state, handed on to setUpSession. */
    public Bundle savedState;
    /** Label 24: the ContactsAdapter whose selection the check box changes. */
    public Object receiver;
    /** Label 24: the ContactItem of the row. */
    public Object argument;

    public ProxyDispatcher(int label) {
        this.label = label;
    }

    /**
     * Label 11: registers the loading screen with the restrictions monitor and sets up its
     * session, as InitCallback2 does when no migration is needed. This may be called from the disk
     * executor, so it runs on the activity's UI thread.
     */
    public final void proceed() {
        switch (label) {
            case 11: {
                LoadingActivity activity = (LoadingActivity) owner.argument;
                Bundle bundle = savedState;
                activity.runOnUiThread(() -> {
                    activity.activityTracker = RestrictionsMonitor.getInstance(activity);
                    activity.activityTracker.listeners.add(activity);
                    activity.setUpSession(bundle);
                });
                return;
            }
            default:
                throw new IllegalStateException("ProxyDispatcher " + label + " has no step to proceed with");
        }
    }

    /**
     * Label 24 (ContactsAdapter, selection mode): the row's check box was ticked or cleared. The
     * item and the adapter's selected contacts follow it, and the selection listener is told.
     */
    @Override
    public final void onCheckedChanged(boolean isChecked) {
        ContactsAdapter adapter = (ContactsAdapter) receiver;
        ContactItem item = (ContactItem) argument;
        item.selected = isChecked;
        if (isChecked) {
            if (!adapter.selectedContacts.contains(item.contact)) {
                adapter.selectedContacts.add(item.contact);
            }
        } else {
            adapter.selectedContacts.remove(item.contact);
        }
        if (adapter.longClickListener != null) {
            adapter.longClickListener.onSelectionChanged(item.contact, isChecked);
        }
    }
}
