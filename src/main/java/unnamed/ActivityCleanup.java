package unnamed;

/**
 * Clean-up of an activity that pauses or ends: the dialogs shown on its behalf and tracked by
 * DialogHelper are dismissed, so no window outlives the activity.
 */
public final class ActivityCleanup {

    public static void release() {
        DialogHelper.release(null);
    }
}
