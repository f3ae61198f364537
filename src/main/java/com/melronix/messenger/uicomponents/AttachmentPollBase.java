/*
 * A poll attachment row that inflates its layout and finds the wrapper, three texts and two icons.
 * It gives the wrapper a background from styled attributes or the stock row drawable. A single
 * color call then tints both the texts and the icons.
 */
package com.melronix.messenger.uicomponents;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.google.android.material.textview.MaterialTextView;
import com.melronix.messenger.AppStyleables;
import com.melronix.messenger.R;

public class AttachmentPollBase extends FrameLayout {
    private View wrapper;
    private TextView pollQuestion;
    private MaterialTextView pollState;
    private MaterialTextView pollVotes;
    private ImageView pollIcon;
    private ImageView clockIcon;

    public AttachmentPollBase(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AttachmentPollBase(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, -1);
    }
    public AttachmentPollBase(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs, defStyleAttr, defStyleRes);
    }

    private void init(Context c, AttributeSet attrs, int def, int res) {
        View v = LayoutInflater.from(c).inflate(R.layout.message_attachment_poll_base, this);

        TypedArray ta = c.obtainStyledAttributes(attrs, AppStyleables.AttachmentPollBase, def, res);

        // Index 0 is the background attribute; when neither attrs nor the default style provides
        // it, the fallback drawable is used.
        int backgroundId = ta.getResourceId(0, R.drawable.attachment_row_background);

        wrapper = v.findViewById(R.id.wrapper);
        pollQuestion = v.findViewById(R.id.poll_question);
        pollState = v.findViewById(R.id.poll_state);
        pollVotes = v.findViewById(R.id.poll_votes);
        pollIcon = v.findViewById(R.id.poll_icon);
        clockIcon = v.findViewById(R.id.clock_icon);

        setRowBackground(backgroundId);

        ta.recycle();
    }

    public void setRowBackground(int backgroundId) {
        wrapper.setBackgroundResource(backgroundId);
    }

    /**
     * Text views take the color as their text color while the two image views take it as a color
     * filter, so one value restyles the question, state, votes, poll icon and clock icon together.
     */
    public void setTextColor(int color) {
        pollQuestion.setTextColor(color);
        pollState.setTextColor(color);
        pollVotes.setTextColor(color);
        pollIcon.setColorFilter(color);
        clockIcon.setColorFilter(color);
    }
}
