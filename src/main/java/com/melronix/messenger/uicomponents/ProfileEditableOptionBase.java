package com.melronix.messenger.uicomponents;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import unnamed.ProfileEditListener;
import unnamed.StringValidator;

/**
 * Editable row of the own-profile editor (fragment_edit_this_profile.xml): a text field holding one
 * profile value, under its label. EditThisProfileFragment fills it (setText), appends input filters to editText,
 * hands it a validator (e-mail / phone rows) and itself as the edit listener, and disables a row
 * whose value must not change again.
 */
public class ProfileEditableOptionBase extends FrameLayout {
    public final EditText editText;
    public ProfileEditListener onEditAction;
    public StringValidator validator;

    public ProfileEditableOptionBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        editText = new EditText(context);
        // the row's label (the layout's android:hint) above its field, which also takes it as its hint
        TypedArray label = context.obtainStyledAttributes(attrs, new int[] {android.R.attr.hint});
        TextView labelView = new TextView(context);
        labelView.setText(label.getText(0));
        editText.setHint(label.getText(0));
        label.recycle();
        LinearLayout lines = new LinearLayout(context);
        lines.setOrientation(LinearLayout.VERTICAL);
        lines.addView(labelView, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        lines.addView(editText, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(lines, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setText(String text) {
        editText.setText(text);
    }

    public void setOnEditAction(ProfileEditListener listener) {
        this.onEditAction = listener;
    }

    public void setValidator(StringValidator validator) {
        this.validator = validator;
    }

    /** A disabled row also stops its text field from taking edits. */
    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        editText.setEnabled(enabled);
    }
}
