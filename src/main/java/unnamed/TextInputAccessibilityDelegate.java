/*
 * Fills in accessibility node info for a Material TextInputLayout. After the default delegate
 * runs, it sets the spoken text, hint, maximum length, error, label and traversal order, then lets
 * the end-icon delegate add its own info. Event population also defers to the end-icon delegate,
 * after the base behaviour.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.textfield.TextInputLayout;

public final class TextInputAccessibilityDelegate extends AccessibilityDelegateBase {
    public TextInputLayout inputLayout;

    @Override
    public final void onInitializeAccessibilityNodeInfo(final NodeInfoWrapper nodeInfo, final View view) {
        AccessibilityNodeInfo info = nodeInfo.info;
        // The default delegate fills the node first; everything below overrides or adds to its
        // values.
        originalDelegate.onInitializeAccessibilityNodeInfo(view, info);
        TextInputLayout layout = this.inputLayout;
        EditText editText = layout.getEditText();
        CharSequence text;
        if (editText != null) {
            text = editText.getText();
        } else {
            text = null;
        }
        CharSequence hint = layout.getHint();
        CharSequence error = layout.getError();
        CharSequence placeholderText = layout.getPlaceholderText();
        int counterMaxLength = layout.getCounterMaxLength();
        CharSequence counterOverflowDescription = layout.getCounterOverflowDescription();
        boolean isTextEmpty = TextUtils.isEmpty(text);
        boolean isHintEmpty = TextUtils.isEmpty(hint);
        boolean placeholderSuppressed = layout.v0;
        boolean isErrorEmpty = TextUtils.isEmpty(error);
        // An error is reported when either the error text or the counter-overflow description is
        // non-empty.
        boolean showError = !isErrorEmpty || !TextUtils.isEmpty(counterOverflowDescription);
        String hintText;
        if (!isHintEmpty) {
            hintText = hint.toString();
        } else {
            hintText = "";
        }
        // A visible prefix labels the field and is read before it.
        StartIconLayout startLayout = layout.b;
        View prefixView = startLayout.prefixView;
        if (prefixView.getVisibility() == 0) {
            info.setLabelFor(prefixView);
            info.setTraversalAfter(prefixView);
        } else {
            // Without a visible prefix, the node is read after the icon view instead.
            info.setTraversalAfter(startLayout.iconView);
        }
        // The spoken text uses the first available source: the field text, then the hint, then the
        // placeholder. For example, empty text with hint "Name" and placeholder "First last" gives
        // "Name, First last" when placeholderSuppressed is false.
        if (!isTextEmpty) {
            nodeInfo.setText(text);
        } else if (!TextUtils.isEmpty(hintText)) {
            nodeInfo.setText(hintText);
            if (!placeholderSuppressed && placeholderText != null) {
                nodeInfo.setText(hintText + ", " + placeholderText);
            }
        } else if (placeholderText != null) {
            nodeInfo.setText(placeholderText);
        }
        if (!TextUtils.isEmpty(hintText)) {
            info.setHintText(hintText);
            // The hint counts as showing only while the field text is empty.
            info.setShowingHintText(isTextEmpty);
        }
        // A maximum length is reported only when the text length equals the counter limit exactly.
        // With a limit of 20, 20 characters report 20, while 19 characters or null text report -1.
        info.setMaxTextLength(text == null || text.length() != counterMaxLength ? -1 : counterMaxLength);
        if (showError) {
            // The error text takes precedence; the overflow description is used only when the
            // error is empty.
            info.setError(isErrorEmpty ? counterOverflowDescription : error);
        }
        AppCompatTextView helperView = layout.k.helperTextView;
        if (helperView != null) {
            info.setLabelFor(helperView);
        }
        // The end-icon delegate runs last, so its values are applied after all of the settings
        // above.
        layout.c.getEndIconDelegate().onInitializeAccessibilityNodeInfo(nodeInfo);
    }

    @Override
    public final void onPopulateAccessibilityEvent(final View view, final AccessibilityEvent accessibilityEvent) {
        // The base behaviour runs first, and the end-icon delegate then adds to the same event.
        super.onPopulateAccessibilityEvent(view, accessibilityEvent);
        this.inputLayout.c.getEndIconDelegate().onPopulateAccessibilityEvent(accessibilityEvent);
    }
}
