package unnamed;

import com.melronix.core.entities.IContact;

/**
 * Callback of ContactsAdapter in selection mode: a contact was selected or deselected.
 */
public interface ContactLongClickListener {

    void onSelectionChanged(IContact item, boolean selected);
}
