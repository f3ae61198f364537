/*
 * Applies an upload progress fraction to the chat screen's progress bar. Kind 0 only sets the
 * value; any other kind also makes the bar visible first.
 */
package unnamed;

import android.view.View;
import android.widget.ProgressBar;

import com.melronix.messenger.chat.chatscreen.ChatActivity;

public final class ProgressUpdateRunnable implements Runnable {
    public ChatActivity activity;
    public final int kind;
    public double progress;

    public ProgressUpdateRunnable(int i) {
        kind = i;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0 : {
                ProgressBar progressBar = activity.uploadProgressBar;
                // progress is a fraction of the bar's maximum, truncated toward zero: with max
                // 100, 0.456 gives 45 and 1.0 gives 100.
                progressBar.setProgress((int)(progressBar.getMax() * progress));
                break;
            }
            default : {
                activity.uploadProgressBar.setVisibility(View.VISIBLE);
                ProgressBar progressBar = activity.uploadProgressBar;
                progressBar.setProgress((int)(progressBar.getMax() * progress));
                break;
            }
        }
    }
}
