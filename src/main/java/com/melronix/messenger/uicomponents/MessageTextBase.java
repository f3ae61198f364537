/*
 * A text message row whose init inflates the row layout into this frame and finds the message
 * background view. It applies a background drawable from styled attributes, falling back to the
 * chat message row background, and setRowBackground can later replace it.
 */
package com.melronix.messenger.uicomponents;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.melronix.messenger.AppStyleables;
import com.melronix.messenger.R;

public class MessageTextBase extends FrameLayout {
    private View messageBackground;

    public MessageTextBase(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MessageTextBase(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, -1);
    }
    public MessageTextBase(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs, defStyleAttr, defStyleRes);
    }

    private void init(Context c, AttributeSet attrs, int def, int res) {
        View v = LayoutInflater.from(c).inflate(R.layout.message_text_row, this);

        TypedArray ta = c.obtainStyledAttributes(attrs, AppStyleables.MessageTextBase, def, res);

        // Index 0 is the background attribute; unlike the attachment rows, the fallback here is
        // the message row drawable.
        int backgroundId = ta.getResourceId(0, R.drawable.chat_message_row_background);

        messageBackground = v.findViewById(R.id.message_background);

        // Needs messageBackground assigned first, because it writes to that view.
        setRowBackground(backgroundId);

        ta.recycle();
    }

    public void setRowBackground(int backgroundId) {
        messageBackground.setBackgroundResource(backgroundId);
    }
}
