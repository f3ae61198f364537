package unnamed;

import android.view.View;

import com.melronix.messenger.message.PollCreateActivity;

/**
 * Focus listener of one poll choice field: a field that gains focus becomes the activity's
 * pollInput, with the same option-to-field mapping as PollOptionTouchListener (0 = choice 5, 1 to 3
 * = choices 1 to 3, any other = choice 4), so keyboard focus moves set it as touch does.
 */
public final class PollOptionFocusListener implements View.OnFocusChangeListener {

    public PollCreateActivity activity;
    public final int option;

    public PollOptionFocusListener(int option) {
        this.option = option;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (!hasFocus) {
            return;
        }
        PollCreateActivity activity = this.activity;
        switch (option) {
            case 0:
                activity.pollInput = activity.choice5Input;
                return;
            case 1:
                activity.pollInput = activity.choice1Input;
                return;
            case 2:
                activity.pollInput = activity.choice2Input;
                return;
            case 3:
                activity.pollInput = activity.choice3Input;
                return;
            default:
                activity.pollInput = activity.choice4Input;
        }
    }
}
