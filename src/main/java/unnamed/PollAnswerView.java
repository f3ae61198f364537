package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.melronix.core.entities.IPollChoice;

/**
 * One answer row of the poll statistics list (MultiTypeListAdapter inflates poll_answer_row into
 * it and fills the views): the choice text, its share of all votes in percent, and a check mark on
 * the choice the user voted for. Like PollAnswerRow.bind, each setter redraws from all three
 * values, so the adapter may set them in any order.
 */
public final class PollAnswerView extends FrameLayout {
    public TextView answerView;
    public TextView percentageView;
    public ProgressBar progressBar;
    public ImageView checkedView;

    private IPollChoice choice;
    private int totalVotes;
    private Integer userChoiceId;

    /** The adapter passes -1 as the last argument, which names no style resource; it is not used. */
    public PollAnswerView(Context context, AttributeSet attrs, int defStyleAttr, int unusedStyleRes) {
        super(context, attrs, defStyleAttr);
    }

    public void setChoice(IPollChoice choice) {
        this.choice = choice;
        refresh();
    }

    /** The number of votes over all choices. */
    public void setCount(int totalVotes) {
        this.totalVotes = totalVotes;
        refresh();
    }

    public void setUserChoiceId(Integer userChoiceId) {
        this.userChoiceId = userChoiceId;
        refresh();
    }

    private void refresh() {
        // A row without a choice or without its views yet keeps what it shows.
        if (choice == null || answerView == null) {
            return;
        }
        answerView.setText(choice.getText());
        // No votes yet gives 0 rather than a division by zero.
        int percentage = totalVotes > 0 ? choice.getCount() * 100 / totalVotes : 0;
        if (percentageView != null) {
            percentageView.setText(String.format("%s%%", percentage));
        }
        if (progressBar != null) {
            progressBar.setProgress(percentage);
        }
        if (checkedView != null) {
            checkedView.setVisibility(userChoiceId != null && choice.getId() == userChoiceId ? View.VISIBLE : View.GONE);
        }
    }
}
