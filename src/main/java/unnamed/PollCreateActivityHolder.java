package unnamed;

import com.melronix.messenger.message.PollCreateActivity;

/**
 * Holds the poll creation screen so it can be reached as a screen reference.
 */
public final class PollCreateActivityHolder implements ScreenReference {
    public PollCreateActivity activity;
}
