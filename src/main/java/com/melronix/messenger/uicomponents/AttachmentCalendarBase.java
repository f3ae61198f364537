/*
 * A calendar attachment row that inflates its layout into itself, reads one background drawable
 * from styled attributes and applies it to the inner wrapper. Callers can then restyle that
 * wrapper and the three text views. Every constructor ends in the four-argument one, so init runs
 * once per instance.
 */
package com.melronix.messenger.uicomponents;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.material.textview.MaterialTextView;
import com.melronix.messenger.AppStyleables;
import com.melronix.messenger.R;

public class AttachmentCalendarBase extends FrameLayout {
    private View wrapper;
    private MaterialTextView calendarName;
    private MaterialTextView calendarDate;
    private MaterialTextView calendarTime;

    public AttachmentCalendarBase(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AttachmentCalendarBase(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, -1);
    }
    public AttachmentCalendarBase(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs, defStyleAttr, defStyleRes);
    }

    private void init(Context c, AttributeSet attrs, int def, int res) {
        View v = LayoutInflater.from(c).inflate(R.layout.message_attachment_calendar_base, this);

        // Index 0 below is the first attribute of this styleable; when neither the XML nor the
        // default style sets it, the stock row background is used.
        TypedArray ta = c.obtainStyledAttributes(attrs, AppStyleables.AttachmentCalendarBase, def, res);

        int backgroundId = ta.getResourceId(0, R.drawable.attachment_row_background);

        wrapper = v.findViewById(R.id.wrapper);
        calendarName = v.findViewById(R.id.calendar_name);
        calendarDate = v.findViewById(R.id.calendar_date);
        calendarTime = v.findViewById(R.id.calendar_time);

        // Must follow the wrapper lookup, since setRowBackground writes to that field.
        setRowBackground(backgroundId);

        ta.recycle();
    }

    public void setRowBackground(int backgroundId) {
        wrapper.setBackgroundResource(backgroundId);
    }

    /**
     * Gives the name, date and time the same color.
     */
    public void setTextColor(int color) {
        calendarName.setTextColor(color);
        calendarDate.setTextColor(color);
        calendarTime.setTextColor(color);
    }
}
