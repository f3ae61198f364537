/*
 * Drives tab styling and paging for several screens, and label chooses how target is cast and
 * used. Label 0 recolors the tab text for AttentionMessagesActivity, and label 2 recolors it for
 * GroupChatSelectContactsFragment and reruns or clears its search. Label 4 moves a ViewPager, and
 * other labels move a ViewPager2. Selection sets the selected color and unselection sets armour
 * gray, while the paging labels ignore unselection.
 */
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
import com.melronix.messenger.chat.GroupChatSelectContactsFragment;
import com.melronix.messenger.chat.OneToOneChatFragment;
import com.melronix.messenger.contacts.Contact;

public final class TabSelectionListener implements TabLayout.OnTabSelectedListener {
    /**
     * Its runtime type must match label, or the casts in the callbacks throw ClassCastException.
     */
    public Object target;
    public final int label;

    public TabSelectionListener(int label) {
        this.label = label;
    }

    @Override // TabLayout.OnTabSelectedListener
    public final void onTabReselected(TabLayout.Tab tabHolder) {
        // Reselecting a tab needs no action.
    }

    @Override // TabLayout.OnTabSelectedListener
    public final void onTabSelected(TabLayout.Tab tabHolder) {
        switch (this.label) {
            case 0:
                TextView textView = (TextView) tabHolder.getCustomView().findViewById(R.id.tv_tab);
                // This branch changes nothing when the custom view has no tv_tab.
                if (textView != null) {
                    AttentionMessagesActivity attentionMessagesActivity = (AttentionMessagesActivity) this.target;
                    Context baseContext = attentionMessagesActivity.getBaseContext();
                    textView.setTextColor(baseContext.getColor(R.color.tab_selected_color));
                }
                return;
            case 2:
                GroupChatSelectContactsFragment groupChatSelectContactsFragment = (GroupChatSelectContactsFragment) this.target;
                TextView textView3 = (TextView) tabHolder.getCustomView().findViewById(R.id.tv_tab);
                Context context2 = groupChatSelectContactsFragment.getContext();
                textView3.setTextColor(context2.getColor(R.color.tab_selected_color));
                // An empty query resets the list through clearSearch; otherwise the stored query
                // is searched again on every switch to this tab.
                if (groupChatSelectContactsFragment.searchQuery.length() == 0) {
                    groupChatSelectContactsFragment.clearSearch();
                    return;
                } else {
                    groupChatSelectContactsFragment.searchContacts(groupChatSelectContactsFragment.searchQuery);
                    return;
                }
            case 4:
                ((ViewPager) this.target).setCurrentItem(tabHolder.getPosition());
                return;
            // Labels 1 and 3 and every value above 4 land here.
            default:
                ((ViewPager2) this.target).setCurrentItem(tabHolder.getPosition(), true);
                return;
        }
    }

    @Override // TabLayout.OnTabSelectedListener
    public final void onTabUnselected(TabLayout.Tab tabHolder) {
        switch (this.label) {
            case 0:
                TextView textView = (TextView) tabHolder.getCustomView().findViewById(R.id.tv_tab);
                if (textView != null) {
                    AttentionMessagesActivity attentionMessagesActivity = (AttentionMessagesActivity) this.target;
                    Context baseContext = attentionMessagesActivity.getBaseContext();
                    textView.setTextColor(baseContext.getColor(R.color.armour_gray));
                    return;
                }
                return;
            case 2:
                // A null tab is skipped here before its custom view is read.
                if (tabHolder != null) {
                    TextView textView3 = (TextView) tabHolder.getCustomView().findViewById(R.id.tv_tab);
                    Context context2 = ((GroupChatSelectContactsFragment) this.target).getContext();
                    textView3.setTextColor(context2.getColor(R.color.armour_gray));
                }
                return;
            // Paging labels need no unselection work, because the pager already moved on
            // selection.
            default:
                return;
        }
    }
}
