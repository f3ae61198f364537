/*
 * Click handler for the chat-selection screen whose action code picks one of five behaviours on
 * the fragment. They are: confirm the selected chats, show or hide the audio channel layout,
 * remove all selected chats, or toggle the audio channel and save it. The fragment field must be
 * set before any click. A required fragment view or service that is still null ends the click with
 * an exception.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.melronix.core.ChatsHandler;
import com.melronix.core.data.ISecureStorage;
import com.melronix.core.entities.IUserData;
import com.melronix.messenger.chat.HorizontalChatList;
import com.melronix.messenger.ptt.SelectChatsFragment;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public final class SelectChatsClickListener implements View.OnClickListener {
    public SelectChatsFragment fragment;
    public final int action;

    public SelectChatsClickListener(int action) {
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        // Stays 1 unless the toggle branch finds the current channel is not 3. The toggle
        // therefore flips between 1 and 3, and any other stored value becomes 3.
        int channel = 1;
        SelectChatsFragment fragment = this.fragment;
        switch (action) {
            case 0: { //  Confirm
                RecyclerView selectedChatsList = fragment.selectedChatsList;
                if (selectedChatsList == null) {
                    // Either throwUninitialized or the following throw null ends this branch with
                    // an exception, so code after it can rely on a non-null value.
                    TextUtils2.throwUninitialized("selectedChatsList");
                    throw null;
                }
                RecyclerAdapter adapter = selectedChatsList.getAdapter();
                // getClass() works as a null check, throwing NullPointerException when no adapter
                // is set. The cast below throws if the adapter is not a ChatListAdapter.
                adapter.getClass();
                ArrayList selected = ((ChatListAdapter) adapter).selectedChats;
                ChatsHandler chatsHandler = fragment.chatsHandler;
                if (chatsHandler == null) {
                    TextUtils2.throwUninitialized("chatsHandler");
                    throw null;
                }
                // The adapter's own list object is passed, not a copy made here.
                chatsHandler.setPttChats(selected);
                // -1 is Activity.RESULT_OK, which tells the caller the selection was confirmed
                // before the activity finishes.
                fragment.requireActivity().setResult(-1);
                fragment.requireActivity().finish();
                break;
            }
            // Action 1 shows the audio channel layout and action 3 hides it, neither changing the
            // channel.
            case 1:
                fragment.setAudioChannelLayoutVisible(true);
                break;
            case 2: { //  RemoveChats
                HorizontalChatList chatList = fragment.selectedChatsList;
                if (chatList == null) {
                    TextUtils2.throwUninitialized("selectedChatsList");
                    throw null;
                }
                ChatListAdapter adapter = chatList.chatListAdapter;
                adapter.getClass();
                // selectedChats is replaced rather than cleared, so a list handed out earlier
                // keeps its contents.
                adapter.selectedChats = new ArrayList();
                // An unmodifiable view over adapter.items reflects later removals, which the while
                // loop below relies on to stop.
                List items = Collections.unmodifiableList(adapter.items);
                items.getClass();
                // Each ChatRowItem's chat is reported to removeChatListener, and other row types
                // are skipped. A missing listener aborts midway, after earlier chats were already
                // reported.
                for (BaseCallback item : (List<BaseCallback>) items) {
                    if (item instanceof ChatRowItem) {
                        RemoveChatListener removeChatListener = adapter.removeChatListener;
                        if (removeChatListener == null) {
                            TextUtils2.throwUninitialized("removeChatListener");
                            throw null;
                        }
                        removeChatListener.remove(((ChatRowItem) item).chat);
                    }
                }
                // Removes from index 0 until the view is empty. This ends only if removeItem
                // shrinks adapter.items.
                while (!((Collection) items).isEmpty()) {
                    adapter.removeItem(0);
                }
                fragment.updateSelectedListVisibility();
                // Only this action sets hasUnsavedChanges, and confirming does not reset it here.
                fragment.hasUnsavedChanges = true;
                break;
            }
            case 3:
                fragment.setAudioChannelLayoutVisible(false);
                break;
            default: //  ToggleAudioChannel
                // Channel 3 becomes 1, and 1 or any other value becomes 3.
                if (fragment.audioChannel != 3) {
                    channel = 3;
                }
                fragment.audioChannel = channel;
                View muteCheckView = fragment.muteCheck;
                if (muteCheckView == null) {
                    TextUtils2.throwUninitialized("muteCheck");
                    throw null;
                }
                // The mute check is visible only on channel 3. On any other channel it is GONE and
                // takes no layout space.
                muteCheckView.setVisibility(channel == 3 ? View.VISIBLE : View.GONE);
                IUserData userData = fragment.userData;
                if (userData == null) {
                    TextUtils2.throwUninitialized("userData");
                    throw null;
                }
                // The channel is written into userData before that object is saved to secure
                // storage, so the saved copy includes it.
                userData.setSelectedAudioChannel(fragment.audioChannel);
                ISecureStorage secureStorage = fragment.secureStorage;
                if (secureStorage == null) {
                    TextUtils2.throwUninitialized("secureStorage");
                    throw null;
                }
                IUserData userDataToSave = fragment.userData;
                if (userDataToSave == null) {
                    TextUtils2.throwUninitialized("userData");
                    throw null;
                }
                secureStorage.setUserData(userDataToSave);
                // Toggling also closes the audio channel layout.
                fragment.setAudioChannelLayoutVisible(false);
                break;
        }
    }
}
