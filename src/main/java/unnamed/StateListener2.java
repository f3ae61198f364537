package unnamed;

public interface StateListener2 {

    /**
     * Reports a state change for one work generation; needsReschedule says whether it must be
     * scheduled again.
     */
    void onStateChanged(WorkGenerationalId workGenerationalId, boolean needsReschedule);
}
