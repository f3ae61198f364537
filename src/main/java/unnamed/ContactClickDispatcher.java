package unnamed;

import android.view.View;

/**
 * Click on a contact row of ContactsAdapter (label 0). In selection mode the tap counts as a tap on
 * the row's check box (it toggles while enabled and tells its listener, ProxyDispatcher 24, which
 * updates the selection); otherwise the adapter's click listener gets the contact.
 */
public final class ContactClickDispatcher implements View.OnClickListener {
    public final int label;
    public ContactsAdapter adapter;
    public ContactViewHolder2 holder;
    public ContactItem item;

    public ContactClickDispatcher(int label) {
        this.label = label;
    }

    @Override
    public final void onClick(View view) {
        if (adapter.selectionEnabled) {
            holder.checkBox.onClick(view);
            return;
        }
        ContactClickListener listener = adapter.clickListener;
        if (listener != null) {
            listener.onContactSelected(item.contact);
        }
    }
}
