/*
 * A location attachment row whose init inflates the layout and keeps references to the wrapper,
 * the name and address texts, and the area flag view. It then applies a background taken from
 * styled attributes or the stock row background. Later calls can change the wrapper background or
 * the text color.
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

public class AttachmentLocationBase extends FrameLayout {
    private View wrapper;
    private TextView locationName;
    private TextView locationAddress;
    private View areaFlag;

    public AttachmentLocationBase(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AttachmentLocationBase(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, -1);
    }
    public AttachmentLocationBase(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs, defStyleAttr, defStyleRes);
    }

    private void init(Context c, AttributeSet attrs, int def, int res) {
        View v = LayoutInflater.from(c).inflate(R.layout.message_attachment_location_base, this);

        TypedArray ta = c.obtainStyledAttributes(attrs, AppStyleables.AttachmentLocationBase, def, res);

        // Attribute index 0 of this styleable holds the background; a missing value yields the
        // default drawable.
        int backgroundId = ta.getResourceId(0, R.drawable.attachment_row_background);

        wrapper = v.findViewById(R.id.wrapper);
        locationName = v.findViewById(R.id.location_name);
        locationAddress = v.findViewById(R.id.location_address);
        areaFlag = v.findViewById(R.id.area_flag);

        // Placed after the view lookups so wrapper is not null when it is used.
        setRowBackground(backgroundId);

        ta.recycle();
    }

    public void setRowBackground(int backgroundId) {
        wrapper.setBackgroundResource(backgroundId);
    }

    /**
     * Colors only the two text views; the area flag keeps its own look.
     */
    public void setTextColor(int color) {
        locationName.setTextColor(color);
        locationAddress.setTextColor(color);
    }
}
