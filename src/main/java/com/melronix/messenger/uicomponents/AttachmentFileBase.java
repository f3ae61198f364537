/*
 * A file attachment row that inflates its layout and applies a styled or default background to the
 * inner wrapper. It offers setters for that background, its tint, and the name and size text
 * colors. The constructors chain down to the four-argument one, which runs init.
 */
package com.melronix.messenger.uicomponents;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.material.textview.MaterialTextView;
import com.melronix.messenger.AppStyleables;
import com.melronix.messenger.R;

public class AttachmentFileBase extends FrameLayout {
    private View wrapper;
    private MaterialTextView fileName;
    private MaterialTextView fileSize;

    /**
     * With null attributes the styled lookup finds nothing, so the default row background is
     * applied.
     */
    public AttachmentFileBase(Context context) {
        this(context, null);
    }

    public AttachmentFileBase(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AttachmentFileBase(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, -1);
    }
    public AttachmentFileBase(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs, defStyleAttr, defStyleRes);
    }

    private void init(Context c, AttributeSet attrs, int def, int res) {
        View v = LayoutInflater.from(c).inflate(R.layout.message_attachment_file_base, this);

        TypedArray ta = c.obtainStyledAttributes(attrs, AppStyleables.AttachmentFileBase, def, res);

        int backgroundId = ta.getResourceId(0, R.drawable.attachment_row_background);

        wrapper = v.findViewById(R.id.wrapper);
        fileName = v.findViewById(R.id.file_name);
        fileSize = v.findViewById(R.id.file_size);

        // Runs only after wrapper is found, because setRowBackground dereferences it.
        setRowBackground(backgroundId);

        ta.recycle();
    }

    public void setRowBackground(int backgroundId) {
        wrapper.setBackgroundResource(backgroundId);
    }

    /**
     * Tints the wrapper's drawable instead of painting this frame, so the row keeps the outline of
     * its background resource while taking the new color.
     */
    @Override
    public void setBackgroundColor(int color) {
        wrapper.setBackgroundTintList(ColorStateList.valueOf(color));
    }

    public void setTextColor(int color) {
        fileName.setTextColor(color);
        fileSize.setTextColor(color);
    }

}
