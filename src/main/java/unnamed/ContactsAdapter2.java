/*
 * Adapter for a horizontal strip of selected contacts: selectedContacts records which contacts
 * have an item, selectContact and deselectContact keep the set and the items in step, and each
 * also shows or hides the HorizontalContactList. The public fields are not set by the constructor
 * and must be assigned before use.
 */
package unnamed;

import android.view.View;
import com.melronix.core.RemoteContactsHandler;
import com.melronix.core.UsersHandler;
import com.melronix.core.entities.IContact;
import com.melronix.messenger.contacts.HorizontalContactList;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import eu.davidea.flexibleadapter.FlexibleAdapter;

public final class ContactsAdapter2 extends FlexibleAdapter {
    public AvatarLoader avatarLoader;
    public UsersHandler usersHandler;
    public HorizontalContactList contactList;
    public RemoteContactsHandler remoteContactsHandler;
    /**
     * Both select and deselect dereference this without a null check.
     */
    public HashSet<IContact> selectedContacts;

    public ContactsAdapter2(List items){
        super(items);
    }

    /**
     * Mirror of deselectContact: a contact not yet selected is added to the set and gets its item at
     * the end of the strip (as setContacts builds it), and the strip is shown.
     */
    public final void selectContact(IContact contact) {
        if (!selectedContacts.contains(contact)) {
            selectedContacts.add(contact);
            addItem(new HorizontalContactItem(contact, usersHandler, avatarLoader, remoteContactsHandler));
            if (contactList != null) {
                contactList.setVisibility(View.VISIBLE);
            }
        }
    }

    public final void deselectContact(IContact contact) {
        if (selectedContacts.contains(contact)) {
            selectedContacts.remove(contact);
            eu.davidea.flexibleadapter.items.IFlexible match = null;
            // The item is matched by identity on its contact while the set matches by equals, so
            // an equal but distinct contact object leaves the set yet finds no item.
            for (Object element : getCurrentItems()) {
                eu.davidea.flexibleadapter.items.IFlexible item = (eu.davidea.flexibleadapter.items.IFlexible) element;
                if (item instanceof HorizontalContactItem && ((HorizontalContactItem) item).contact == contact) {
                    match = item;
                    break;
                }
            }
            // With no matching item the method returns before notifying the listener or changing
            // visibility.
            if (match == null) {
                return;
            }
            removeItem(getGlobalPositionOf(match));
            if (contactList != null) {
                // The listener hears of the removal only after the item is gone from the adapter.
                OnContactRemovedListener listener = contactList.contactRemovedListener;
                if (listener != null) {
                    listener.onContactRemoved(contact);
                }
                // The strip shows only while its adapter
                // still holds items.
                if (contactList.adapter.getItemCount() > 0) {
                    contactList.setVisibility(View.VISIBLE);
                    return;
                }
                contactList.setVisibility(View.GONE);
            }
        }
    }
}
