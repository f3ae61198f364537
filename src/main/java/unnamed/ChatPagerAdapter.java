/*
 * Serves a two-page ViewPager2, with a ContactSelectionFragment at position 0 and a
 * ContactPickerFragment at every other position. The adapter keeps the last fragment it created
 * for each page, plus the current label, name, selected id, text, search filter and contact.
 * createFragment copies these values into each new fragment. setLabel, setSelectedId and setName
 * store a value and also push it into whichever fragments already exist, so pages built before or
 * after a change see the same values. The text and the contact have no setters and reach a
 * fragment only when it is created.
 */
package unnamed;

import androidx.viewpager2.adapter.FragmentStateAdapter;
import com.melronix.core.entities.IContact;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

public final class ChatPagerAdapter extends FragmentStateAdapter {
   /**
    * The last page-0 fragment created; null until createFragment(0) runs, and replaced each time
    * that page is recreated.
    */
   public ContactSelectionFragment contactsFragment;
   public ContactPickerFragment botsFragment;
   public IContact contact;
   public String name;
   public String text;
   public Long selectedId;
   public String label;
   /**
    * Applied on creation only when non-empty; it must be non-null by the time createFragment runs,
    * since its length is read.
    */
   public String filter;

   public ChatPagerAdapter(FragmentManager fragmentManager, androidx.lifecycle.Lifecycle lifecycle) {
      super(fragmentManager, lifecycle);
   }

   /**
    * Stores the label and forwards it to existing pages: the contacts page keeps it as
    * selectedLabel and the picker page as draftText.
    */
   public final void setLabel(String label) {
      this.label = label;
      ContactSelectionFragment contactsFragment = this.contactsFragment;
      if (contactsFragment != null) {
         if (contactsFragment == null) {
            TextUtils2.throwUninitialized("contactsFragment");
            throw null;
         }

         contactsFragment.selectedLabel = label;
      }

      ContactPickerFragment botsFragment = this.botsFragment;
      if (botsFragment != null) {
         if (botsFragment == null) {
            TextUtils2.throwUninitialized("botsFragment");
            throw null;
         }

         botsFragment.draftText = label;
      }
   }

   /**
    * Stores the id and forwards it as selectedId on the contacts page and as chatId on the picker
    * page.
    */
   public final void setSelectedId(Long selectedId) {
      this.selectedId = selectedId;
      ContactSelectionFragment contactsFragment = this.contactsFragment;
      if (contactsFragment != null) {
         if (contactsFragment == null) {
            TextUtils2.throwUninitialized("contactsFragment");
            throw null;
         }

         contactsFragment.selectedId = selectedId;
      }

      ContactPickerFragment botsFragment = this.botsFragment;
      if (botsFragment != null) {
         if (botsFragment == null) {
            TextUtils2.throwUninitialized("botsFragment");
            throw null;
         }

         botsFragment.chatId = selectedId;
      }
   }

   /**
    * Stores the name and forwards it as selectedName on the contacts page and as nameFilter on the
    * picker page.
    */
   public final void setName(String name) {
      this.name = name;
      ContactSelectionFragment contactsFragment = this.contactsFragment;
      if (contactsFragment != null) {
         if (contactsFragment == null) {
            TextUtils2.throwUninitialized("contactsFragment");
            throw null;
         }

         contactsFragment.selectedName = name;
      }

      ContactPickerFragment botsFragment = this.botsFragment;
      if (botsFragment != null) {
         if (botsFragment == null) {
            TextUtils2.throwUninitialized("botsFragment");
            throw null;
         }

         botsFragment.nameFilter = name;
      }
   }

   /**
    * Fixed at two pages, matching createFragment's split of position 0 versus everything else.
    */
   @Override
   public final int getItemCount() {
      return 2;
   }

   @Override
   public final Fragment createFragment(int position) {
      if (position == 0) {
         ContactSelectionFragment newFragment = new ContactSelectionFragment();
         this.contactsFragment = newFragment;
         IContact contact = this.contact;
         // If the new fragment's chatsHandler is already set, the contact goes through
         // forwardContact; otherwise it is only stored in the fragment's contact field.
         if (contact != null) {
            if (newFragment.chatsHandler != null) {
               newFragment.forwardContact(contact);
            } else {
               newFragment.contact = contact;
            }
         }

         ContactSelectionFragment fragment = this.contactsFragment;
         if (fragment == null) {
            TextUtils2.throwUninitialized("contactsFragment");
            throw null;
         }

         fragment.selectedName = this.name;
         if (fragment == null) {
            TextUtils2.throwUninitialized("contactsFragment");
            throw null;
         }

         fragment.selectedText = this.text;
         if (fragment == null) {
            TextUtils2.throwUninitialized("contactsFragment");
            throw null;
         }

         fragment.selectedId = this.selectedId;
         if (fragment == null) {
            TextUtils2.throwUninitialized("contactsFragment");
            throw null;
         }

         fragment.selectedLabel = this.label;
         // An empty filter skips updateSearchQuery, so the page starts without a query pushed from
         // here.
         if (this.filter.length() > 0) {
            BaseContactsFragment searchable = this.contactsFragment;
            if (searchable == null) {
               TextUtils2.throwUninitialized("contactsFragment");
               throw null;
            }

            searchable.updateSearchQuery(this.filter);
         }

         ContactSelectionFragment result = this.contactsFragment;
         if (result == null) {
            TextUtils2.throwUninitialized("contactsFragment");
            throw null;
         }

         return result;
      } else {
         ContactPickerFragment newFragment = new ContactPickerFragment();
         this.botsFragment = newFragment;
         // Like the contacts page, the picker page receives the label, stored as its draft text.
         newFragment.draftText = this.label;
         newFragment.filterText = this.text;
         newFragment.nameFilter = this.name;
         newFragment.chatId = this.selectedId;
         if (this.filter.length() > 0) {
            BaseContactsFragment searchable = this.botsFragment;
            if (searchable == null) {
               TextUtils2.throwUninitialized("botsFragment");
               throw null;
            }

            searchable.updateSearchQuery(this.filter);
         }

         ContactPickerFragment result = this.botsFragment;
         if (result == null) {
            TextUtils2.throwUninitialized("botsFragment");
            throw null;
         }

         return result;
      }
   }
}
