/*
 * A single poll answer line that shows the answer text, a percentage text and bar, and a vote
 * count. Setters write straight into the views found in init. setPercentage turns a whole
 * percentage into the bar's share of constrained width, and setVotes picks a singular or plural
 * string through the stored context.
 */
package com.melronix.messenger.uicomponents;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.melronix.messenger.R;

/**
 * Answer to be displayed in a poll.
 */
public class PollAnswer extends FrameLayout {

    private Context context;
    private android.widget.TextView answerText;
    private android.widget.TextView answerPercentageText;
    private View answerPercentageBar;
    private android.widget.TextView votesText;

    public PollAnswer(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PollAnswer(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, -1);
    }
    public PollAnswer(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs, defStyleAttr, defStyleRes);
    }

    private void init(Context c, AttributeSet attrs, int def, int res) {
        this.context = c;
        View v = LayoutInflater.from(c).inflate(R.layout.poll_answer, this);

        answerText = v.findViewById(R.id.poll_answer);
        answerPercentageText = v.findViewById(R.id.poll_answer_percentage);
        answerPercentageBar = v.findViewById(R.id.poll_answer_percentage_bar);
        votesText = v.findViewById(R.id.poll_votes);
    }

    /**
     * Updates the answer text.
     * @param text The text for the answer.
     */
    public void setAnswer(String text) {
        answerText.setText(text);
    }

    /**
     * Update the text and progress of the poll bar.
     * @param percentage The percentage of votes answered.
     */
    public void setPercentage(int percentage) {
        // For 37 the text reads 37% and the bar width factor below becomes 0.37.
        answerPercentageText.setText(String.format("%s%%", percentage));
        ViewGroup.LayoutParams layoutParams = answerPercentageBar.getLayoutParams();
        // Builds a fresh ConstraintLayout params object from the current ones so that the percent
        // width field is available.
        ConstraintLayout.LayoutParams params_new = new ConstraintLayout.LayoutParams(layoutParams);
        // Zero or negative percentages give a zero-width bar.
        if (percentage > 0) {
            params_new.matchConstraintPercentWidth = (float)percentage / 100f;
        } else {
            params_new.matchConstraintPercentWidth = 0f;
        }
        answerPercentageBar.setLayoutParams(params_new);
    }

    /**
     * Update the text of votes done.
     * @param votes The votes done for a specific choice.
     */
    public void setVotes( final int votes) {

        // Singular when the count ends in 1 but not in 11: 1, 21 and 101 use vote, while 0, 2, 11
        // and 111 use votes. Negative counts always fall to votes because Java's remainder keeps
        // the sign.
        if (votes % 10 == 1 && votes % 100 != 11) {
            votesText.setText(context.getString(R.string.vote, String.valueOf(votes)));
        } else {
            votesText.setText(context.getString(R.string.votes, String.valueOf(votes)));
        }
    }
}
