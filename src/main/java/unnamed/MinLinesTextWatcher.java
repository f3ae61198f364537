/*
 * Watches an EditText inside a TextInputLayout. After each edit it refreshes the layout and tracks
 * the line count. When the count falls below the last recorded value, the field's minimum height
 * is reset to the layout's stored value if the two differ. Only afterTextChanged does any work;
 * the other two callbacks are empty.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

public final class MinLinesTextWatcher implements TextWatcher {

    public int lastLineCount;
    public EditText editText;
    public TextInputLayout layout;

    @Override
    public void afterTextChanged(Editable s) {
        EditText editText = this.editText;
        TextInputLayout textInputLayout = layout;
        textInputLayout.w(!textInputLayout.B0, false);
        if (layout.l) {
            layout.p(s);
        }

        if (layout.t) {
            layout.x(s);
        }

        int lineCount = editText.getLineCount();
        // lastLineCount starts at 0, so the first change only records the count. Going from 4
        // lines to 2 resets the height, while going from 2 to 4 leaves it as it is.
        if (lineCount != lastLineCount) {
            // Restore the original minimum height once lines were removed
            if (lineCount < lastLineCount) {
                int minimumHeight = editText.getMinimumHeight();
                int u0 = layout.u0;
                if (minimumHeight != u0) {
                    editText.setMinimumHeight(u0);
                }
            }
            // The count is recorded after a change in either direction, so the next comparison
            // uses the latest value.
            lastLineCount = lineCount;
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {}
}
