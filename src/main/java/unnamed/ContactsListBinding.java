package unnamed;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * The views of view_contacts_list, filled in by the view that inflates it.
 */
public final class ContactsListBinding implements ViewBinding {
    /** Which layout the fields hold. */
    public final int kind;

    public ConstraintLayout root;
    public View contactsRecyclerView;
    public View emptySearchResultView;
    public View emptyView;

    public ContactsListBinding(int kind) {
        this.kind = kind;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
