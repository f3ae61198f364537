/*
 * A video attachment row whose only styling is the background of its inner wrapper. That
 * background comes from styled attributes, with the stock row background as fallback, and can be
 * replaced afterwards through setRowBackground.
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

public class AttachmentVideoBase extends FrameLayout {
    private View wrapper;

    public AttachmentVideoBase(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AttachmentVideoBase(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, -1);
    }
    public AttachmentVideoBase(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs, defStyleAttr, defStyleRes);
    }

    private void init(Context c, AttributeSet attrs, int def, int res) {
        View v = LayoutInflater.from(c).inflate(R.layout.message_attachment_video_base, this);

        TypedArray ta = c.obtainStyledAttributes(attrs, AppStyleables.AttachmentVideoBase, def, res);

        // Reads attribute index 0 of this styleable, the background reference, before the typed
        // array is recycled.
        int backgroundId = ta.getResourceId(0, R.drawable.attachment_row_background);

        wrapper = v.findViewById(R.id.wrapper);

        // Called after the wrapper lookup, which it depends on.
        setRowBackground(backgroundId);

        ta.recycle();
    }

    /**
     * Accepts a drawable resource id and replaces whatever background the wrapper had.
     */
    public void setRowBackground(int backgroundId) {
        wrapper.setBackgroundResource(backgroundId);
    }
}
