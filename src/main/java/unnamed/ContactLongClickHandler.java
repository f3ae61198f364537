package unnamed;

import android.view.View;

/**
 * Long press on a contact row of ContactsAdapter: consumed, so it does not also count as a tap
 * (the handler captures nothing; the row has no long-press action).
 */
public final class ContactLongClickHandler implements View.OnLongClickListener {

    @Override
    public final boolean onLongClick(View view) {
        return true;
    }
}
