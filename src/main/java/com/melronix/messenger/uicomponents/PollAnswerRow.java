/*
 * A poll answer row in a card. bind takes a choice, the poll's total votes and the voted-for id,
 * and from them sets the answer text, the percentage text and bar, and the check mark. The last
 * bound choice's id is kept for getChoiceId. applyColors restyles the card and texts independently
 * of binding.
 */
package com.melronix.messenger.uicomponents;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.melronix.messenger.R;

import com.melronix.backend.models.PollChoice;
import utils.ChatUtils;

/**
 * Answer row to be displayed in a poll.
 */
public class PollAnswerRow extends FrameLayout {

    private static final String TAG = PollAnswerRow.class.getSimpleName();
    private Context context;
    private CardView card;
    private android.widget.TextView answerText;
    private android.widget.TextView percentageText;
    private View percentageBar;
    private ImageView checkedIcon;

    /**
     * Holds the id from the last bind with a non-null choice; it stays 0 before any such bind.
     */
    private int choiceId;

    public PollAnswerRow(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PollAnswerRow(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, -1);
    }

    public PollAnswerRow(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs, defStyleAttr, defStyleRes);
    }

    private void init(Context c, AttributeSet attrs, int def, int res) {
        this.context = c;
        View v = LayoutInflater.from(c).inflate(R.layout.poll_answer_row, this);

        card = v.findViewById(R.id.poll_answer_row);
        answerText = v.findViewById(R.id.poll_answer);
        percentageText = v.findViewById(R.id.poll_answer_percentage);
        percentageBar = v.findViewById(R.id.poll_answer_percentage_bar);
        checkedIcon = v.findViewById(R.id.poll_checked);
    }

    public int getChoiceId() {
        return choiceId;
    }

    public void applyColors(int cardBackgroundColor, int pollChoiceColor, int pollChoiceNumberColor) {
        card.setCardBackgroundColor(cardBackgroundColor);
        answerText.setTextColor(pollChoiceColor);
        percentageText.setTextColor(pollChoiceNumberColor);
    }

    public void bind(PollChoice choice, final int totalVotes, final Integer votedForId) {
        // A null choice leaves every view and choiceId as they were.
        if (choice != null) {
            this.choiceId = choice.getId();

            setAnswer(choice.getText());

            // The zero check keeps a poll with no votes from reaching the percentage calculation
            // and shows 0% instead.
            if (totalVotes > 0) {
                int fractionVotes = ChatUtils.calculatePercentage(choice.getCount(), totalVotes);

                setPercentage(fractionVotes);
            } else {
                setPercentage(0);
            }

            // The null test comes first, so a missing voted id always leaves the row unchecked.
            setChecked(votedForId != null && choice.getId() == votedForId);
        }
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
        percentageText.setText(String.format("%s%%", percentage));
        ConstraintLayout.LayoutParams params
            = (ConstraintLayout.LayoutParams) percentageBar.getLayoutParams();
        // Zero or negative values collapse the bar; for example, 25 gives 25% and a width factor
        // of 0.25.
        if (percentage > 0) {
            params.matchConstraintPercentWidth = (float) percentage / 100f;
        } else {
            params.matchConstraintPercentWidth = 0f;
        }
        // Setting the params again triggers a new layout with the changed width.
        percentageBar.setLayoutParams(params);
    }

    public void setChecked(boolean checked) {
        // Unchecked rows use GONE so the icon takes no space.
        if (checked) {
            checkedIcon.setVisibility(View.VISIBLE);
        } else {
            checkedIcon.setVisibility(View.GONE);
        }
    }
}
