/*
 * Handles IME editor actions for the SearchableToolbar held in target. Only the default branch
 * exists, so every mode value runs the same code. On the search action it passes the toolbar's
 * current search text to its search listener, when one is registered, then hides the keyboard for
 * the search view using context. target must be a SearchableToolbar or the cast throws
 * ClassCastException, and both fields must be set before the first action arrives.
 */
package unnamed;


import com.melronix.messenger.utils.AppUtils;
import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.facebook.react.views.textinput.ReactTextInputManager;
import com.melronix.messenger.uicomponents.SearchableToolbar;
import com.facebook.react.uimanager.ThemedReactContext;

public final class EditorActionHandler implements TextView.OnEditorActionListener {
    public View target;
    public Context context;
    public final int mode;

    public EditorActionHandler(int mode) {
        this.mode = mode;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        switch (mode) {
            default: {
                SearchableToolbar toolbar = (SearchableToolbar) target;
                Context ctx = context;
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    SearchableToolbar.OnSearchListener listener = toolbar.searchListener;
                    if (listener != null) {
                        EditText view = toolbar.searchView;
                        // searchView is required on both paths: if it is null, the uninitialized
                        // error is raised and throw null follows.
                        if (view == null) {
                            TextUtils2.throwUninitialized("searchView");
                            throw null;
                        }
                        listener.onSearchQuerySubmitted(view.getText().toString());
                    }
                    EditText view2 = toolbar.searchView;
                    if (view2 == null) {
                        TextUtils2.throwUninitialized("searchView");
                        throw null;
                    }
                    AppUtils.hideKeyboard(ctx, view2);
                } else {
                    int ignored = SearchableToolbar.FLAG_NONE;
                }
                // Returning false reports the action as not consumed, for search and for every
                // other action id alike, so TextView may still apply its default handling.
                return false;
            }
        }
    }
}
