/*
 * Supplies a two-page pager: contacts at position 0 and circles at any other position. Each
 * createFragment call builds a new fragment and stores it in the matching field. It passes the
 * shared selectedContacts to the fragment and applies searchQuery when that query is non-empty.
 * Because the fields are overwritten, they always refer to the most recently created fragment of
 * each kind.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

public final class ContactsPagerAdapter extends FragmentPagerBase {
  public ContactsFragment contactsFragment;
  public CirclesFragment circlesFragment;
  /**
   * Selection handed to whichever fragment is created next.
   */
  public ArrayList selectedContacts;
  /**
   * Must be non-null before createFragment runs, since its length is read unconditionally.
   */
  public String searchQuery;

  @Override
  public final int getItemCount() {
   return 2;
}

  @Override
  public final Fragment createFragment(int position) {
   ArrayList selectedContacts = this.selectedContacts;
   // The fragment is assigned to the field before it is configured, so later reads of
   // contactsFragment see this instance.
   if (position == 0) {
      (this.contactsFragment = new ContactsFragment(true, true)).setSelectedContacts(selectedContacts);
      // An empty query leaves the fragment unfiltered.
      if (this.searchQuery.length() > 0) {
         SearchableFragment contacts = this.contactsFragment;
         if (contacts == null) {
            Intrinsics.throwUninitializedPropertyAccessException("contactsFragment");
            throw null;
         }

         contacts.applySearchQuery(this.searchQuery);
      }

      ContactsFragment contactsFragment = this.contactsFragment;
      if (contactsFragment == null) {
         Intrinsics.throwUninitializedPropertyAccessException("contactsFragment");
         throw null;
      }
      return contactsFragment;
   }
   // Any position other than 0 yields circles; with the count fixed at 2, that is position 1.
   CirclesFragment circles = new CirclesFragment(4, true, true);
   this.circlesFragment = circles;
   selectedContacts.getClass();
   // The selection is applied only if the circles selection list already exists; otherwise this
   // adapter does not pass it on.
   if (circles.isSelectionListInitialized()) {
      circles.getSelectionList().setSelectedContacts(selectedContacts);
   }
   if (this.searchQuery.length() > 0) {
      SearchableFragment circlesView = this.circlesFragment;
      if (circlesView == null) {
         Intrinsics.throwUninitializedPropertyAccessException("circlesFragment");
         throw null;
      }

      circlesView.applySearchQuery(this.searchQuery);
   }

   CirclesFragment circlesFragment = this.circlesFragment;
   if (circlesFragment == null) {
      Intrinsics.throwUninitializedPropertyAccessException("circlesFragment");
      throw null;
   }
   return circlesFragment;
}

  public ContactsPagerAdapter(FragmentManager fragmentManager, PagerLifecycle lifecycle) {
    super(fragmentManager, lifecycle);
  }
}
