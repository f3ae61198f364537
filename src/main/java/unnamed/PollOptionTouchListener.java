/*
 * Touch listener for poll option fields. On a press, it points the activity's pollInput at the
 * field chosen by option and then runs the view's click. Options 1 to 3 map to choice1 to choice3,
 * option 0 maps to choice5, and any other value maps to choice4. It always returns false, so the
 * touch is not consumed and the view still handles the event itself.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.melronix.messenger.message.PollCreateActivity;

public final class PollOptionTouchListener implements View.OnTouchListener {

    /**
     * Must be set before any press, because every branch dereferences it on a down event.
     */
    public PollCreateActivity activity;
    public final int option;

    public PollOptionTouchListener(int option) {
        this.option = option;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        switch (this.option) {
            case 0:
                // Action 0 is MotionEvent.ACTION_DOWN, so only the initial press acts; moves and
                // releases pass straight through.
                if (event.getAction() == 0) {
                    PollCreateActivity pollCreateActivity = this.activity;
                    // pollInput is switched before performClick, so anything the click triggers
                    // already sees the newly chosen field.
                    pollCreateActivity.pollInput = pollCreateActivity.choice5Input;
                    v.performClick();
                }
                return false;
            case 1:
                if (event.getAction() == 0) {
                    PollCreateActivity pollCreateActivity2 = this.activity;
                    pollCreateActivity2.pollInput = pollCreateActivity2.choice1Input;
                    v.performClick();
                }
                return false;
            case 2:
                if (event.getAction() == 0) {
                    PollCreateActivity pollCreateActivity3 = this.activity;
                    pollCreateActivity3.pollInput = pollCreateActivity3.choice2Input;
                    v.performClick();
                }
                return false;
            case 3:
                if (event.getAction() == 0) {
                    PollCreateActivity pollCreateActivity4 = this.activity;
                    pollCreateActivity4.pollInput = pollCreateActivity4.choice3Input;
                    v.performClick();
                }
                return false;
            default:
                if (event.getAction() == 0) {
                    PollCreateActivity pollCreateActivity5 = this.activity;
                    pollCreateActivity5.pollInput = pollCreateActivity5.choice4Input;
                    v.performClick();
                }
                return false;
        }
    }
}
