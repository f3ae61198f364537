/*
 * Shows a horizontal, fixed-size row of contacts through a ContactsAdapter2 that the constructor
 * wires with the users handler, an avatar loader and the remote contacts handler. setContacts
 * rebuilds both the adapter's contact set and its items, and getContacts copies that set back out.
 * The adapter holds a back reference to this view, and the removal listener is kept in a public
 * field.
 */
package com.melronix.messenger.contacts;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melronix.core.RemoteContactsHandler;
import com.melronix.core.UsersHandler;
import com.melronix.core.entities.IContact;
import com.melronix.twandroid.Melronix;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import unnamed.OnContactRemovedListener;
import unnamed.OnContactsChangedListener;
import unnamed.ContactsAdapter2;
import unnamed.AvatarLoader;
import unnamed.HorizontalContactItem;

public class HorizontalContactList extends RecyclerView {

   public final ContactsAdapter2 adapter;
   public OnContactRemovedListener contactRemovedListener;

   public HorizontalContactList(final Context context, final AttributeSet attrs) {
      super(context, attrs, 0);

      setLayoutManager(
            new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
      setHasFixedSize(true);

      final UsersHandler usersHandler = Melronix.getInstance().getUsersHandler();
      final AvatarLoader imageLoader = new AvatarLoader();
      final RemoteContactsHandler remoteContactsHandler = RemoteContactsHandler.getInstance();
      // Created with null and then given its collaborators through fields, so all of them are in
      // place before setAdapter attaches it.
      final ContactsAdapter2 contactAdapter = new ContactsAdapter2(null);
      contactAdapter.usersHandler = usersHandler;
      contactAdapter.avatarLoader = imageLoader;
      contactAdapter.remoteContactsHandler = remoteContactsHandler;
      contactAdapter.selectedContacts = new HashSet<>();
      this.adapter = contactAdapter;
      this.adapter.contactList = this;
      setAdapter(this.adapter);
   }

   /**
    * Copies from the adapter's HashSet, so callers may change the list freely, but its order need
    * not match the order passed to setContacts.
    */
   public List<IContact> getContacts() {
      return new ArrayList<>(this.adapter.selectedContacts);
   }

   public void setContactRemovedListener(OnContactRemovedListener onContactRemovedListener) {
      this.contactRemovedListener = onContactRemovedListener;
   }

   public void setContactsChangedListener(OnContactsChangedListener onContactsChangedListener) {
      // contact changes are not reported by this view
   }

   public void setContacts(final List<IContact> contacts) {
      final ContactsAdapter2 contactAdapter = this.adapter;
      final ArrayList<HorizontalContactItem> items = new ArrayList<>();
      // Clearing the shared set makes each call replace the previous contacts instead of adding to
      // them; duplicates are judged by the contacts' equals and hashCode.
      final HashSet<IContact> shownContacts = contactAdapter.selectedContacts;
      shownContacts.clear();
      // skip duplicates, keeping the first occurrence of each contact
      for (final IContact contact : contacts) {
         if (!shownContacts.contains(contact)) {
            shownContacts.add(contact);
            items.add(new HorizontalContactItem(contact, contactAdapter.usersHandler,
                  contactAdapter.avatarLoader, contactAdapter.remoteContactsHandler));
         }
      }
      // Items are built in input order, so the last position holds the last distinct contact
      // passed in.
      contactAdapter.updateDataSet(items);
      // Moves to the last item; with an empty list there is nothing to scroll to.
      if (contactAdapter.getItemCount() > 0) {
         this.smoothScrollToPosition(contactAdapter.getItemCount() - 1);
      }
   }
}
