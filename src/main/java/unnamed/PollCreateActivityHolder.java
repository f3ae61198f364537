package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.melronix.core.ChatsHandler;
import com.melronix.core.backend.IBackend;
import com.melronix.core.entities.IPollResponse;
import com.melronix.messenger.R;
import com.melronix.messenger.message.PollCreateActivity;
import com.melronix.messenger.uicomponents.EditText;
import com.melronix.messenger.uicomponents.Toolbar;
import com.melronix.twandroid.Melronix;

import java.util.ArrayList;

/**
 * Holds the poll creation screen so it can be reached as a screen reference. It is also the
 * screen's Send action (toolbar action button): the question and the filled-in choices are sent
 * through ChatsHandler.createPoll; the created poll's id goes back to the chat screen as
 * "POLL_ID" (its request code 4 attaches the poll and sends the message).
 */
public final class PollCreateActivityHolder implements ScreenReference, Toolbar.ActionListener, ChatsHandler.IPollCreateCallback {
    public PollCreateActivity activity;

    @Override
    public void onActionClicked() {
        PollCreateActivity activity = this.activity;
        String question = activity.questionInput.getText().toString().trim();
        // Empty choice fields (rows 3 to 5 are optional) are left out.
        ArrayList<String> choices = new ArrayList<>();
        for (EditText input : new EditText[]{activity.choice1Input, activity.choice2Input, activity.choice3Input,
                activity.choice4Input, activity.choice5Input}) {
            String choice = input.getText().toString().trim();
            if (!choice.isEmpty()) {
                choices.add(choice);
            }
        }
        activity.loadingIndicator.setVisibility(View.VISIBLE);
        // The screen offers no duration choice: 0 is sent.
        Melronix.getInstance().getChatsHandler().createPoll(question, 0, choices, this);
    }

    @Override
    public void pollCreated(IPollResponse questionResponse) {
        Intent data = new Intent();
        data.putExtra("POLL_ID", questionResponse.getId());
        activity.setResult(Activity.RESULT_OK, data);
        activity.finish();
    }

    @Override
    public void pollCreateError(IBackend.GenericNetFailureReason error) {
        activity.loadingIndicator.setVisibility(View.GONE);
        DialogHelper.showDialog(activity, activity.getString(R.string.error), activity.getString(R.string.generic_error), null);
    }
}
