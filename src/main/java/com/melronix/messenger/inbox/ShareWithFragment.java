/*
 * Reuses the chat list as a destination picker for sharing: choosing an existing chat passes it to
 * the hosting ShareWithActivity, and the new-chat action opens a ChatPickerDialog for the shared
 * file that closes the activity when done. Swipe is turned off and the pin, mute, delete, header
 * and click callbacks do nothing, so the list only serves selection. Chats load in pages of 500,
 * with page counting the pages already shown.
 */
package com.melronix.messenger.inbox;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.melronix.messenger.R;
import com.melronix.messenger.inbox.chatlist.ChatListFragment;

import items.AdapterItem;

import java.util.List;

import handlers.ChatsHandler;

import model.Chat;

public class ShareWithFragment extends ChatListFragment {
    private static final String logTag = ShareWithFragment.class.getSimpleName();

    @Override
    public void onChatClicked(Chat chat) {
    }

    @Override
    protected void onChatSelected(int chatPosition) {
        AdapterItem selectedChatRow = adapter.getItem(chatPosition);

        // Only InboxChatRow items carry a chat; any other adapter item is ignored.
        if (selectedChatRow instanceof InboxChatRow) {
            Chat chat = ((InboxChatRow) selectedChatRow).getChat();

            ShareWithActivity activity = (ShareWithActivity) getActivity();
            // The fragment may no longer have an activity when the row is chosen, in which case
            // nothing is shared.
            if (activity == null) {
                return;
            }

            activity.shareChat(chat);
        }
    }

    @Override
    protected void showNewChatPicker() {
        ShareWithActivity activity = (ShareWithActivity) getActivity();
        if (activity == null) {
            return;
        }

        String content = activity.getSharedFilePath();
        // Without a shared file path there is nothing to send, so a generic error toast is shown
        // and no dialog opens.
        if (content == null) {
            Toast.makeText(activity, R.string.generic_error, Toast.LENGTH_LONG).show();
            return;
        }

        ChatPickerDialog dialog = new ChatPickerDialog(content);
        // Finishing the activity on completion ends the share flow once the dialog reports it is
        // done.
        dialog.setOnComplete(activity::finish);
        dialog.show(getChildFragmentManager(), "share_file_new_chat_picker");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final ViewGroup view = (ViewGroup) super.onCreateView(inflater, container, savedInstanceState);

        setSwipeEnabled(false);

        return view;
    }

    @Override
    public void refreshChats() {
        if (isDetachedFragment()) {
            return;
        }

        if (getChatService() != null) {
            ChatsHandler chatsHandler = getChatService();
            // Reloads every page shown so far from the start: with page at 2 this asks for 1000
            // chats from offset 0 and hands them to showChats.
            chatsHandler.loadChats(0, page * 500, new ChatsHandler.ChatsListener() {
                @Override
                public void onChatsLoaded(List<? extends Chat> allChats) {
                    // Results arrive through a listener, so the fragment may have detached in the
                    // meantime and must not touch the list.
                    if (isDetachedFragment()) {
                        return;
                    }

                    showChats(allChats);
                }
            });
        }
    }

    @Override
    protected void loadNextPage() {
        if (isDetachedFragment()) {
            return;
        }

        if (getChatService() != null) {
            ChatsHandler chatsHandler = getChatService();
            final int defaultLoadChatSize = 500;
            // Fetches the page after the loaded ones: with page at 3 this asks for 500 chats
            // starting at offset 1500.
            chatsHandler.loadChats(page * defaultLoadChatSize, defaultLoadChatSize, new ChatsHandler.ChatsListener() {
                @Override
                public void onChatsLoaded(List<? extends Chat> allChats) {
                    if (isDetachedFragment()) {
                        return;
                    }

                    adapter.addItems(allChats, filter);
                    // Page advances only once a load arrives, so a load that never returns leaves
                    // the next call asking for the same offset.
                    page++;
                }
            });
        }
    }

    @Override
    protected void onChatPinned(Chat chat, int position) {
    }

    @Override
    protected void onChatMuted(Chat chat, int position) {
    }

    @Override
    protected void onChatDeleted(Chat chat, int position) {
    }

    @Override
    protected void onHeaderClicked(int position) {
    }
}
