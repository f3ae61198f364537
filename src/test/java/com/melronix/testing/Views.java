package com.melronix.testing;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/** Lookups in a view-based screen's view tree. */
public final class Views {

    private Views() {}

    /** The text view in the tree under view that shows the text, or null. */
    public static TextView textView(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return (TextView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TextView found = textView(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
