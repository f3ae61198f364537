package unnamed;

import androidx.core.widget.NestedScrollView;

import com.melronix.messenger.chat.chat_settings.ChatSettingsFragment;
import com.melronix.messenger.utils.AppUtils;

/**
 * Scrolling the chat settings drops an unfinished title edit: the field shows the saved title again
 * (the last accepted one, else the chat's), loses focus and the keyboard closes.
 */
public final class ChatSettingsScrollListener implements NestedScrollView.OnScrollChangeListener {
    public ChatSettingsFragment target;

    @Override
    public void onScrollChange(NestedScrollView view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        ChatSettingsFragment fragment = this.target;
        if (fragment.chat == null) {
            return;
        }
        fragment.setTitleText(fragment.title != null ? fragment.title : fragment.chat.getTitle());
        fragment.editChatTitle.clearFocus();
        AppUtils.hideKeyboard(fragment);
    }
}
