package unnamed;

import com.melronix.messenger.message.PollStatisticActivity;

/**
 * Toolbar back button (Task3) of the poll summary screen (label 25): closes the screen.
 */
public final class BackAction implements Task3 {

    public final int label;
    public PollStatisticActivity activity;

    public BackAction(int label) {
        this.label = label;
    }

    @Override
    public void execute3() {
        activity.finish();
    }
}
