/*
 * Relays scroll and contact-removal callbacks to a group chat send fragment. Scrolling clears
 * focus from the chat title field and hides the keyboard. Removing a contact forwards it to the
 * fragment's new-chat helper. Each handler hands an unset fragment field to throwUninitialized
 * instead of using it.
 */
package unnamed;


import com.melronix.messenger.utils.AppUtils;
import android.view.View;

import androidx.core.widget.NestedScrollView;

import com.melronix.core.entities.IContact;
import com.melronix.core.helpers.NewChatHelper;
import com.melronix.messenger.chat.GroupChatSendFragment;

public final class GroupChatSendController implements ContactListListener, NestedScrollListener {
    /**
     * Must be assigned before any callback arrives, because both handlers dereference it without a
     * null check.
     */
    public GroupChatSendFragment fragment;

    @Override
    public void onNestedScroll(NestedScrollView nestedScrollView) {
        GroupChatSendFragment groupChatSendFragment = this.fragment;
        View chatTitleEditText = groupChatSendFragment.chatTitleEditText;
        if (chatTitleEditText == null) {
            TextUtils2.throwUninitialized("chatTitleEditText");
            throw null;
        }
        chatTitleEditText.clearFocus();
        AppUtils.hideKeyboard(groupChatSendFragment);
    }

    @Override
    public void onContactRemoved(IContact iContact) {
        NewChatHelper newChatHelper = this.fragment.newChatHelper;
        if (newChatHelper == null) {
            TextUtils2.throwUninitialized("newChatHelper");
            throw null;
        }
        newChatHelper.removeContact(iContact);
    }
}
