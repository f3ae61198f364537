// Cases moved out of unnamed.TabSelectionListener: labels 1, 3, 5 of onTabSelected and onTabUnselected, other versions that name classes existing nowhere (FederatedChatSelectContactsFragment, ContactsTabFragment, TabScrollState/ScrollRunnable); only TabSelectionListener(0) is constructed (AttentionMessagesActivity). They stay out of the build (README).
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.widget.TextView;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;
import com.melronix.core.entities.IContact;
import com.melronix.messenger.R;
import com.melronix.messenger.chat.AttentionMessagesActivity;
import com.melronix.messenger.chat.FederatedChatSelectContactsFragment;
import com.melronix.messenger.chat.GroupChatSelectContactsFragment;
import com.melronix.messenger.chat.OneToOneChatFragment;
import com.melronix.messenger.contacts.Contact;

final class TabSelectionListenerCases {
    /**
     * label picks which screen target holds and what is done with tabHolder's tab.
     */
    Object invoke(int label) {
        switch (label) {
            // Selecting a tab in the federated contact picker colours its tv_tab label with
            // tab_selected_color. The search is then rerun: an empty searchQuery resets it, and
            // any other text is applied again, so the new tab shows results for the query already
            // typed.
            case 1:
                FederatedChatSelectContactsFragment federatedChatSelectContactsFragment = (FederatedChatSelectContactsFragment) this.target;
                TextView textView2 = (TextView) tabHolder.getCustomView().findViewById(R.id.tv_tab);
                // getContext is used without a null check, so the fragment must be attached when
                // the tab is selected.
                Context context = federatedChatSelectContactsFragment.getContext();
                textView2.setTextColor(context.getColor(R.color.tab_selected_color));
                if (federatedChatSelectContactsFragment.searchQuery.length() == 0) {
                    federatedChatSelectContactsFragment.resetSearch();
                    return;
                } else {
                    federatedChatSelectContactsFragment.applySearch(federatedChatSelectContactsFragment.searchQuery);
                    return;
                }
            // On the one-to-one chat screen the same colouring and search steps apply, and the
            // screen's contact is also passed on to the contacts tab.
            case 3:
                OneToOneChatFragment oneToOneChatFragment = (OneToOneChatFragment) this.target;
                TextView textView4 = (TextView) tabHolder.getCustomView().findViewById(R.id.tv_tab);
                Context context3 = oneToOneChatFragment.getContext();
                textView4.setTextColor(context3.getColor(R.color.tab_selected_color));
                Contact contact = oneToOneChatFragment.contact;
                if (contact != null) {
                    // Reading the adapter before it is set throws
                    // UninitializedPropertyAccessException, naming oneToOneChatTabsAdapter.
                    ChatPagerAdapter chatPagerAdapter = oneToOneChatFragment.oneToOneChatTabsAdapter;
                    if (chatPagerAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("oneToOneChatTabsAdapter");
                        throw null;
                    }
                    ContactsTabFragment contactsFragment = chatPagerAdapter.contactsFragment;
                    // When the tab's fragment exists, it receives the contact already stored in
                    // the adapter, not the screen's. If none is stored yet, nothing is forwarded.
                    if (contactsFragment != null) {
                        IContact iContact = chatPagerAdapter.contact;
                        if (iContact != null) {
                            contactsFragment.forwardContact(iContact);
                        }
                    } else {
                        // Remember the contact until the tab's fragment exists.
                        chatPagerAdapter.contact = contact;
                    }
                }
                // Runs on every selection, with or without a contact: empty searchText clears the
                // search, and any other text is searched again.
                if (oneToOneChatFragment.searchText.length() == 0) {
                    oneToOneChatFragment.clearSearch();
                    return;
                } else {
                    oneToOneChatFragment.search(oneToOneChatFragment.searchText);
                    return;
                }
            // While isSettled is false, a tab selection moves the ViewPager to that tab's
            // position. Any pending ScrollRunnable is removed from the tab layout's queue and the
            // field is cleared, so it will not run after this selection.
            case 5:
                TabScrollState tabScrollState = (TabScrollState) this.target;
                // Once isSettled is true, selecting a tab changes nothing here.
                if (!tabScrollState.isSettled) {
                    ((ViewPager) tabScrollState.viewPager).setCurrentItem(tabHolder.getPosition());
                    ScrollRunnable scrollRunnable = (ScrollRunnable) tabScrollState.pendingScroll;
                    if (scrollRunnable != null) {
                        ((TabLayout) tabScrollState.tabLayout).removeCallbacks(scrollRunnable);
                        tabScrollState.pendingScroll = null;
                        return;
                    }
                    return;
                }
                return;
            // Unselecting a tab in the federated picker turns its tv_tab label back to
            // armour_gray; a null tabHolder is skipped.
            case 1:
                if (tabHolder != null) {
                    TextView textView2 = (TextView) tabHolder.getCustomView().findViewById(R.id.tv_tab);
                    Context context = ((FederatedChatSelectContactsFragment) this.target).getContext();
                    textView2.setTextColor(context.getColor(R.color.armour_gray));
                }
                return;
            // The one-to-one chat screen does the same on unselection, with no search or contact
            // handling.
            case 3:
                if (tabHolder != null) {
                    TextView textView4 = (TextView) tabHolder.getCustomView().findViewById(R.id.tv_tab);
                    Context context3 = ((OneToOneChatFragment) this.target).getContext();
                    textView4.setTextColor(context3.getColor(R.color.armour_gray));
                }
                return;
        }
        // Any other label returns null without acting.
        return null;
    }
}
