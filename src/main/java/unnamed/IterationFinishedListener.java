package unnamed;

/**
 * Called for each listener once a round of events has been sent to it, with the flags of the
 * events sent (the player's listener set).
 */
public interface IterationFinishedListener {
    void onIterationFinished(Object listener, androidx.media3.common.FlagSet flags);
}
