package unnamed;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * The default focus handler of SearchView's input (kind 4, target = the SearchView): when the
 * input loses focus (clearFocus, the cancel button, another view taking focus) the soft keyboard
 * is hidden, so it does not stay open over the list. Unlike SearchView.hideKeyboard it moves no
 * focus, so a view that has just taken focus keeps it. Gaining focus needs nothing here: the
 * system opens the keyboard for the tapped input.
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
            InputMethodManager inputManager = (InputMethodManager) view.getContext()
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            if (inputManager != null) {
                inputManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }
    }
}
