/*
 * Email field that shows a fixed suffix, such as a domain, in bold after whatever the user types.
 * A text watcher rebuilds the content after each edit as typed part plus suffix. The selection
 * override keeps the caret inside the typed part. Both steps stay inactive until setMaskedText
 * gives a non-empty suffix.
 */
package com.melronix.messenger.uicomponents;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.style.StyleSpan;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class MaskedEmailEditText
        extends AppCompatEditText {

    private String maskedText = "";

    public MaskedEmailEditText(Context context,
                               AttributeSet attrs) {
        super(context, attrs);
        setupWatcher();

    }

    private void setupWatcher() {
        this.addTextChangedListener(new EmailMaskWatcher(this));
    }

    /**
     * The caret goes just before the suffix, so new typing lands in the editable part.
     * SPAN_EXCLUSIVE_INCLUSIVE lets text inserted at the very end join the bold range.
     */
    private void setSpannableText(String changedText) {
        if (changedText != null && !changedText.isEmpty()) {
            SpannableStringBuilder spannable = new SpannableStringBuilder(changedText);
            spannable.append(maskedText);
            spannable.setSpan(new StyleSpan(Typeface.BOLD), changedText.length(), changedText.length() + maskedText.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

            setText(spannable, BufferType.SPANNABLE);
            setSelection(changedText.length(), changedText.length());
        } else {
            // With nothing typed, the suffix is dropped too and the field becomes empty.
            setText(null);
        }
    }

    @Override
    protected void onSelectionChanged(final int start, final int end) {
        super.onSelectionChanged(start, end);
        if (maskedText != null
                && !"".equals(maskedText))
        {

            if(getText() == null || getText().toString() == null){
              return;
            }
            // The typed length is measured with the suffix removed. With suffix "@host" and text
            // "ab@host", a tap at offset 5 is moved back to 2.
            String text = getText().toString().replace(maskedText, "");

            boolean fixSelection = false;
            int newStart = start;
            int newEnd = end;
            if (start > text.length()) {
                newStart = text.length();
                fixSelection = true;
            }
            if (end > text.length()) {
                newEnd = text.length();
                fixSelection = true;
            }

            if (fixSelection) {
                setSelection(newStart, newEnd);
            }
        }
    }

    /**
     * Takes effect on the next edit or selection change; the current content is not rebuilt here.
     */
    public void setMaskedText(String text) {
        this.maskedText = text;
    }

    private class EmailMaskWatcher
            implements TextWatcher {

        private final MaskedEmailEditText owner;
        /**
         * Guards against re-entry: setSpannableText calls setText, which fires afterTextChanged
         * again, and that nested call only clears the flag and returns.
         */
        private boolean isUpdating = false;

        EmailMaskWatcher(MaskedEmailEditText editText) {
            owner = editText;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            //Do nothing
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Do nothing
        }

        @Override
        public void afterTextChanged(Editable s) {
            if (isUpdating) {
                isUpdating = false;
                return;
            }
            isUpdating = true;
            if (maskedText != null
                    && !"".equals(maskedText)) {
                // With suffix "@host", typing "c" turns "ab@host" into "abc@host", which is
                // stripped to "abc" and rebuilt as "abc" plus bold "@host".
                String text = s.toString().replace(maskedText, "");
                // Every "@" the user types is removed, so the editable part can never hold one.
                text = text.replace("@", "");

                owner.setSpannableText(text);
            }
        }
    }
}
