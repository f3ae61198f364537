/*
 * Text view that is not selectable and shows its text in the app's link colour.
 */
package com.melronix.messenger.uicomponents;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.melronix.messenger.R;

public class LinkTextView
        extends AppCompatTextView {

    public LinkTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        setTextIsSelectable(false);
        setTextColor(ContextCompat.getColor(context, R.color.link));
    }

}
