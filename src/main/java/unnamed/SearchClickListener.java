/*
 * A click listener for a SearchView whose behaviour is fixed by the action code passed to the
 * constructor; searchView must be assigned before the first click, since onClick reads it without
 * a check.
 */
package unnamed;

import android.view.View;

import com.melronix.messenger.uicomponents.SearchView;

public final class SearchClickListener implements View.OnClickListener {
    public SearchView searchView;
    public final int action;

    public SearchClickListener(int action) {
        this.action = action;
    }

    /*
     * Action 0 notifies the search view's listener; any other action clears the input.
     */
    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                SearchViewListener listener = searchView.listener;
                // With no listener attached, the click is ignored.
                if (listener != null) {
                    listener.onActionClicked();
                }
                return;
            }
            default:
                searchView.inputView.setText("");
        }
    }
}
