package unnamed;

import android.view.View;

import com.melronix.messenger.uicomponents.SearchView;

/**
 * The default focus handler of SearchView's input (kind 4, target = the SearchView): when the
 * input loses focus (clearFocus, the cancel button, another view taking focus) the soft keyboard
 * is hidden with the view's own hideKeyboard, so it does not stay open over the list. Gaining
 * focus needs nothing here: the system opens the keyboard for the tapped input.
 */
public final class FocusListener implements View.OnFocusChangeListener {
    public final int kind;
    public Object target;

    public FocusListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        if (kind == 4 && !hasFocus) {
            ((SearchView) target).hideKeyboard();
        }
    }
}
