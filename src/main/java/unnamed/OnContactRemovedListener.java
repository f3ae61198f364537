package unnamed;

import com.melronix.core.entities.IContact;

/**
 * Callback of HorizontalContactList: a contact was removed from the selected contacts row.
 */
public interface OnContactRemovedListener {

    void onContactRemoved(IContact contact);
}
