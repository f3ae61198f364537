package com.melronix.messenger.uicomponents;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * The app's edit text: on construction it hands its attributes to applyAttributes, where
 * subclasses (ThemedEditText) apply their themed styling.
 */
public class EditText extends AppCompatEditText {

    public EditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyAttributes(context, attrs);
    }

    /**
     * Hook for styling from the layout attributes; the plain edit text keeps its AppCompat look.
     */
    public void applyAttributes(Context context, AttributeSet attributeSet) {
    }
}
