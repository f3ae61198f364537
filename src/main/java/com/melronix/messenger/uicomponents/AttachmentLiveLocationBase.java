/*
 * A live location attachment row whose only configurable part is the background of its inner
 * wrapper. init inflates the layout, reads a drawable from styled attributes with the stock row
 * background as fallback, and applies it.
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

public class AttachmentLiveLocationBase extends FrameLayout {
    private View wrapper;

    public AttachmentLiveLocationBase(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AttachmentLiveLocationBase(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, -1);
    }
    public AttachmentLiveLocationBase(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs, defStyleAttr, defStyleRes);
    }

    private void init(Context c, AttributeSet attrs, int def, int res) {
        View v = LayoutInflater.from(c).inflate(R.layout.message_attachment_live_location_base, this);

        TypedArray ta = c.obtainStyledAttributes(attrs, AppStyleables.AttachmentLiveLocationBase, def, res);

        int backgroundId = ta.getResourceId(0, R.drawable.attachment_row_background);

        wrapper = v.findViewById(R.id.wrapper);

        // The wrapper field must be set first; the typed array is recycled only after every value
        // has been read from it.
        setRowBackground(backgroundId);

        ta.recycle();
    }

    /**
     * Can be called later to swap the wrapper background for another drawable resource.
     */
    public void setRowBackground(int backgroundId) {
        wrapper.setBackgroundResource(backgroundId);
    }
}
