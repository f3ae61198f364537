/*
 * Supplies the four pages of a ViewPager2 contact picker: contacts, lists, circles and bots. Each
 * createFragment call builds a fresh fragment and stores it in the matching field. It then hands
 * the fragment the selectedContacts list and, when searchQuery is non-empty, pushes that query in.
 * Both fields must be set before pages are created, and searchQuery must not be null because its
 * length is read.
 */
package unnamed;

import java.util.ArrayList;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.melronix.messenger.R;
import com.melronix.messenger.uicomponents.menu.SortType;

public final class ContactsPagerAdapter2 extends FragmentStateAdapter {
   /**
    * Each of these four fields holds the page of its kind built most recently; createFragment
    * replaces it on every call for that position.
    */
   public BotsContactsFragment botsFragment;
   
   public ContactListFragment contactsFragment;
   
   public CirclesContactsFragment circlesFragment;
   
   public ListsFragment3 listsFragment;
   
   /**
    * The list passed to each page as its selected contacts.
    */
   public ArrayList selectedContacts;
   
   /**
    * Query applied to each page when it is created; an empty string means no filtering is applied.
    */
   public String searchQuery;

   /** Tab icons by position (GroupChatSelectContactsFragment's tab layout): contacts, lists, circles, bots. */
   public final int[] TAB_ICONS_RES = {R.drawable.ic_account_outline, R.drawable.ic_user_list_outline, R.drawable.ic_circles_outline, R.drawable.ic_bot_outline};
   
   @Override
   public final int getItemCount() {
      // Fixed at four, matching the cases of createFragment and the four entries of TAB_ICONS_RES.
      return 4;
   }

   @Override
   public final Fragment createFragment(int position) {
      // Any position other than 0, 1 or 2 falls to the bots page, so valid positions run from 0 to
      // 3.
      switch(position) {
      case 0:
         this.contactsFragment = new ContactListFragment(false, false, SortType.FIRST_NAME);
         ContactListFragment contacts = this.contactsFragment;
         ArrayList contactsSelection = this.selectedContacts;
         // The contacts page takes the selection directly, while the other three pass it to their
         // inner contacts list only once their view exists.
         contacts.setSelectedContacts(contactsSelection);
         // An empty query skips the update; a null query would throw a NullPointerException here.
         if(this.searchQuery.length() > 0) {
            contacts = this.contactsFragment;
            // updateSearchQuery is reached through BaseContactsFragment, so every page type must
            // be castable to it.
            BaseContactsFragment contactsBase = (BaseContactsFragment)contacts;
            String contactsQuery = this.searchQuery;
            contactsBase.updateSearchQuery(contactsQuery);
         }
         contacts = this.contactsFragment;
         return contacts;
         
      case 1:
         this.listsFragment = new ListsFragment3();
         ListsFragment3 lists = this.listsFragment;
         ArrayList listsSelection = this.selectedContacts;
         // When the view is not created yet, this step is skipped and createFragment does not
         // apply the selection for this page.
         if(lists.isViewCreated()) {
            lists.getContactsList().setSelectedContacts(listsSelection);
         }
         if(this.searchQuery.length() > 0) {
            lists = this.listsFragment;
            BaseContactsFragment listsBase = (BaseContactsFragment)lists;
            String listsQuery = this.searchQuery;
            listsBase.updateSearchQuery(listsQuery);
         }
         lists = this.listsFragment;
         return lists;
         
      case 2:
         // Created with includeFederated and selectable off; isCircle keeps its default, true (the 4 was the default mask).
         this.circlesFragment = CirclesContactsFragment.newInstance(false, false, true);
         CirclesContactsFragment circles = this.circlesFragment;
         ArrayList circlesSelection = this.selectedContacts;
         if(circles.isViewCreated()) {
            circles.getContactsList().setSelectedContacts(circlesSelection);
         }
         if(this.searchQuery.length() > 0) {
            circles = this.circlesFragment;
            BaseContactsFragment circlesBase = (BaseContactsFragment)circles;
            String circlesQuery = this.searchQuery;
            circlesBase.updateSearchQuery(circlesQuery);
         }

         circles = this.circlesFragment;
         return circles;
      default:
         this.botsFragment = new BotsContactsFragment();
         BotsContactsFragment bots = this.botsFragment;
         ArrayList botsSelection = this.selectedContacts;
         if(bots.isViewCreated()) {
            bots.getContactsList().setSelectedContacts(botsSelection);
         }
         if(this.searchQuery.length() > 0) {
            bots = this.botsFragment;
            BaseContactsFragment botsBase = (BaseContactsFragment)bots;
            String botsQuery = this.searchQuery;
            botsBase.updateSearchQuery(botsQuery);
         }

         bots = this.botsFragment;
         return bots;
      }
   }

   /**
    * Pages are managed by the given FragmentManager and tied to the given Lifecycle, as
    * FragmentStateAdapter requires.
    */
   public ContactsPagerAdapter2(FragmentManager fragmentManager, Lifecycle lifecycle) {
      super(fragmentManager, lifecycle);
   }
}
