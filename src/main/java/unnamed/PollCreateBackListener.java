package unnamed;

import com.melronix.messenger.message.PollCreateActivity;

/**
 * Back button of the poll creation screen's toolbar: closes the screen without sending.
 */
public final class PollCreateBackListener implements Task3 {

    public PollCreateActivity activity;

    @Override
    public void execute3() {
        activity.finish();
    }
}
