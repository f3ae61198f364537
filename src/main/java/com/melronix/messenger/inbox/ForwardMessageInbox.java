/*
 * Inbox list used to pick the chat a message is forwarded to. Chats load through chatLoader in
 * pages of 20: loadNextPage appends the next page and counts it in loadedPages, while refreshItems
 * reloads every loaded page in one call and replaces the list. Picking a chat sets its id as the
 * result of the host ForwardMessageActivity, along with the message and attachment ids copied from
 * the launching intent, and then closes that activity. The new-chat dialog does the forward itself
 * and closes the activity when it is done. Loads and their results are dropped once the view is
 * destroyed.
 */
package com.melronix.messenger.inbox;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

import model.Chat;

import logging.Logger;

import chats.ChatListItem;
import chats.ForwardChatPickerDialog;

import lists.ListHeader;

public class ForwardMessageInbox extends InboxListFragment {

    private static final String TAG = ForwardMessageInbox.class.getSimpleName();

    private void replaceItems(List<ListHeader> list) {
        if (isViewDestroyed()) {
            return;
        }
        setItems(list);
    }

    private void appendItems(List<ListHeader> list) {
        if (isViewDestroyed()) {
            return;
        }
        adapter.addItems(list);
        // loadedPages grows only here, after a page has arrived, so a page that lands after the
        // view is destroyed is not counted.
        loadedPages++;
    }

    @Override
    public void refreshItems() {
        if (isViewDestroyed()) {
            return;
        }
        // Example: after 3 pages the request is offset 0 and count 60, so the list keeps its
        // length while its contents are replaced.
        chatLoader.loadChats(0, loadedPages * 20, this::replaceItems);
    }

    @Override
    protected void loadNextPage() {
        if (isViewDestroyed()) {
            return;
        }
        // The offset comes from the pages already loaded: with loadedPages at 2 the request is
        // offset 40, count 20.
        chatLoader.loadChats(loadedPages * 20, 20, this::appendItems);
    }

    @Override
    protected void onItemSelected(int position) {
        ListHeader item = this.adapter.getItem(position);
        if (item instanceof ChatListItem) {
            Chat chat = ((ChatListItem) item).getChat();
            ForwardMessageActivity activity = (ForwardMessageActivity) getActivity();
            if (activity == null) {
                return;
            }
            Intent intent = activity.getIntent();
            String messageId = null;
            Long attachmentId = null;
            if (intent != null) {
                messageId = intent.getStringExtra("FORWARD_MESSAGE_ID");
                // getLongExtra gives -1 when the extra is absent, so attachmentId is null only
                // when there is no intent.
                attachmentId = intent.getLongExtra("FORWARD_ATTACHMENT_ID", -1);
            }

            Intent returnIntent = new Intent();
            returnIntent.putExtra("FORWARD_TO_CHAT_ID", chat.getChatId());
            returnIntent.putExtra("FORWARD_MESSAGE_ID", messageId);
            if (attachmentId != null) {
                returnIntent.putExtra("FORWARD_ATTACHMENT_ID", attachmentId);
            }
            activity.setResult(Activity.RESULT_OK, returnIntent);
            activity.finish();
        }
    }

    @Override
    protected void showNewChatPicker() {
        ForwardMessageActivity activity = (ForwardMessageActivity) getActivity();
        if (activity == null) {
            return;
        }
        Intent intent = activity.getIntent();
        String messageId = null;
        Long attachmentId = null;
        if (intent != null) {
            messageId = intent.getStringExtra("FORWARD_MESSAGE_ID");
            attachmentId = intent.getLongExtra("FORWARD_ATTACHMENT_ID", -1);
        }
        // Without a message id there is nothing to forward, so no dialog is shown and only a
        // warning is logged.
        if (messageId == null) {
            Logger.warn(TAG, "Message id is null");
            return;
        }
        ForwardChatPickerDialog newChatPicker =
                new ForwardChatPickerDialog(messageId, attachmentId);
        // The activity closes once the dialog reports that the forward is done.
        newChatPicker.setOnForwardedListener(activity::finish);
        newChatPicker.showDialog(
                getChildFragmentManager(), "forward_message_new_chat_picker");
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ViewGroup view = (ViewGroup) super.onCreateView(inflater, container, savedInstanceState);
        // The forward screen hides the new-chat button after the base view is built.
        setNewChatButtonVisible(false);
        return view;
    }
}
