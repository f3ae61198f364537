/*
 * Recolors a ThemedEditText2's underline as focus changes. Gaining focus defers to the field's own
 * updateUnderlineColor. Losing focus applies the fixed edit_text_2_underline color, resolved
 * through the Context held in extra.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.facebook.react.views.textinput.ReactTextInputManager;
import com.melronix.messenger.R;
import com.melronix.messenger.uicomponents.ThemedEditText2;

/**
 * Styles the underline of a ThemedEditText2 on focus changes.
 */
public final class TextInputFocusListener implements View.OnFocusChangeListener {
    public final int classId;
    /**
     * Must be a ThemedEditText2, because onFocusChange casts it on every call.
     */
    public Object target;
    /**
     * Must be a Context; it is used only to resolve the unfocused color.
     */
    public Object extra;

    public TextInputFocusListener(int classId) {
        this.classId = classId;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        // Every classId takes this single branch.
        switch (classId) {
            default:
                ThemedEditText2 themedEditText = (ThemedEditText2) target;
                Context context = (Context) extra;
                if (hasFocus) {
                    int i = ThemedEditText2.INITIAL_VALUE;
                    themedEditText.updateUnderlineColor();
                } else {
                    View view2 = themedEditText.underline;
                    if (view2 != null) {
                        view2.setBackgroundColor(context.getColor(R.color.edit_text_2_underline));
                    } else {
                        // A null underline means it was never initialized, so this throws
                        // UninitializedPropertyAccessException.
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("underline");
                        throw null;
                    }
                }
                break;
        }
    }
}
