/*
 * One click listener class serves three toolbar buttons, chosen by the action number given at
 * construction. Action 0 opens search mode: it clears and shows the search field, hides the title
 * and subtitle, and raises the keyboard. When search is open, action 1 leaves search mode and
 * restores the title area; otherwise it calls the back listener. Any other action passes the click
 * to the toolbar's own click listener while the toolbar is enabled. The toolbar's subtitleShown
 * flag is what ties actions 0 and 1 together.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
import com.melronix.messenger.utils.AppUtils;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.melronix.messenger.R;
import com.melronix.messenger.uicomponents.SearchableToolbar;

import java.util.List;

public final class SearchableToolbarClickListener implements View.OnClickListener {
    public SearchableToolbar toolbar;
    /**
     * Selects the branch in onClick: 0, 1, or any other value.
     */
    public final int action;

    public SearchableToolbarClickListener(int action) {
        this.action = action;
    }

    @Override
    public final void onClick(View v) {
        switch (this.action) {
            case 0:
                SearchableToolbar toolbar = this.toolbar;
                TextView textView = toolbar.searchView;
                if (textView == null) {
                    // Each view field is a late-initialized property, so reading one before it is
                    // set throws here rather than as a NullPointerException. The throw null after
                    // it is never reached.
                    Intrinsics.throwUninitializedPropertyAccessException("searchView");
                    throw null;
                }
                textView.setText("");
                // Set to true while search is open. Action 1 reads it to choose between closing
                // search and calling the back listener.
                toolbar.subtitleShown = true;
                View view = toolbar.toolbarTitle;
                if (view == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("toolbarTitle");
                    throw null;
                }
                view.setVisibility(View.GONE);
                View view2 = toolbar.toolbarSubTitle;
                if (view2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("toolbarSubTitle");
                    throw null;
                }
                view2.setVisibility(View.GONE);
                View view3 = toolbar.searchView;
                if (view3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("searchView");
                    throw null;
                }
                // The search field is made visible before focus is requested, since a GONE view
                // cannot take focus.
                view3.setVisibility(View.VISIBLE);
                ImageView imageView = toolbar.actionIcon;
                if (imageView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("actionIcon");
                    throw null;
                }
                // The icon is switched to the close image and then hidden, so it is not shown
                // during search.
                imageView.setImageResource(R.drawable.ic_toolbar_close);
                ImageView imageView2 = toolbar.actionIcon;
                if (imageView2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("actionIcon");
                    throw null;
                }
                imageView2.setVisibility(View.GONE);
                Context ctx = toolbar.getContext();
                View requester = toolbar.searchView;
                if (requester == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("searchView");
                    throw null;
                }
                List entries = AppUtils.entries;
                // Focus the search field and show the soft keyboard
                if (requester.requestFocus()) {
                    InputMethodManager inputMethodManager = (InputMethodManager) ctx.getSystemService("input_method");
                    if (inputMethodManager != null) {
                        // SHOW_IMPLICIT asks for the keyboard without forcing it, so the system
                        // may decline.
                        inputMethodManager.showSoftInput(requester, InputMethodManager.SHOW_IMPLICIT);
                    }
                }
                return;
            case 1:
                SearchableToolbar toolbar2 = this.toolbar;
                // While search is open, closing search takes priority over the back listener, so
                // one tap only closes search.
                if (toolbar2.subtitleShown) {
                    toolbar2.subtitleShown = false;
                    View view4 = toolbar2.toolbarTitle;
                    if (view4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("toolbarTitle");
                        throw null;
                    }
                    view4.setVisibility(View.VISIBLE);
                    TextView textView2 = toolbar2.toolbarSubTitle;
                    if (textView2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("toolbarSubTitle");
                        throw null;
                    }
                    // The subtitle comes back only if it has text; an empty subtitle stays hidden.
                    if (textView2.getText().toString().length() == 0) {
                        View view5 = toolbar2.toolbarSubTitle;
                        if (view5 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("toolbarSubTitle");
                            throw null;
                        }
                        view5.setVisibility(View.GONE);
                    } else {
                        View view6 = toolbar2.toolbarSubTitle;
                        if (view6 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("toolbarSubTitle");
                            throw null;
                        }
                        view6.setVisibility(View.VISIBLE);
                    }
                    ImageView imageView3 = toolbar2.actionIcon;
                    if (imageView3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("actionIcon");
                        throw null;
                    }
                    // The search icon and its visibility return, undoing both changes made by
                    // action 0.
                    imageView3.setImageResource(R.drawable.ic_toolbar_search);
                    ImageView imageView4 = toolbar2.actionIcon;
                    if (imageView4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("actionIcon");
                        throw null;
                    }
                    imageView4.setVisibility(View.VISIBLE);
                    View view7 = toolbar2.searchView;
                    if (view7 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("searchView");
                        throw null;
                    }
                    view7.setVisibility(View.GONE);
                    TextView textView3 = toolbar2.searchView;
                    if (textView3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("searchView");
                        throw null;
                    }
                    // The query is cleared here, and again when search opens.
                    textView3.setText("");
                    Context context = toolbar2.getContext();
                    EditText editText = toolbar2.searchView;
                    if (editText == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("searchView");
                        throw null;
                    }
                    // The keyboard is hidden using the search field before the listener hears that
                    // search closed.
                    AppUtils.hideKeyboard(context, editText);
                    SearchableToolbar.OnSearchListener searchListener = toolbar2.searchListener;
                    if (searchListener != null) {
                        searchListener.onSearchClosed();
                        return;
                    }
                    return;
                }
                // Reached only when search is not open; with no back listener, the click does
                // nothing.
                EventListener3 eventListener3 = toolbar2.backListener;
                if (eventListener3 != null) {
                    eventListener3.onEvent();
                    return;
                }
                return;
            default:
                int flag = SearchableToolbar.FLAG_NONE;
                // A disabled toolbar swallows the click, and so does an enabled one with no click
                // listener. Passing v keeps the tapped view as the click source.
                if (this.toolbar.isEnabled()) {
                    View.OnClickListener onClickListener = this.toolbar.clickListener;
                    if (onClickListener != null) {
                        onClickListener.onClick(v);
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
