package com.melronix.messenger.chat;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.melronix.messenger.R;
import com.melronix.messenger.contacts.ContactRows;
import com.melronix.messenger.contacts.GroupMembersActivity;
import com.melronix.messenger.uicomponents.AttachOptionsDialog;

import managers.CallManager;

import api.ApiErrors;

import model.Chat;
import model.Contact;
import model.User;

import java.util.ArrayList;
import java.util.List;

import app.AppContainer;

import logging.Logger;

import dialogs.MemberOptionsDialog;

/**
 * Activity for displaying the group members of the current chat.
 */
public class ChatGroupMembersActivity extends GroupMembersActivity {

    private static final String LOG_TAG = "ChatGroupMembersActivity";

    protected Chat chat;

    protected CallManager chatManager;

    /**
     * {@inheritDoc}
     * <p>
     * Overriding the onInitialize method to load the chat given in the intent.
     *
     * @param bundle The bundle the activity was previously initialized with.
     */
    @Override
    protected void onInitialize(Bundle bundle) {
        // The chat must be loaded before super.onInitialize, which may build rows that read chat
        // through getExtraItems.
        chatManager = AppContainer.getInstance().getChatManager();

        String title = getString(R.string.chat_members);
        Intent intent = getIntent();
        if (intent != null) {
            String chatId = intent.getStringExtra("CHAT_ID");
            chat = chatManager.getChatById(chatId);

            if (chat == null) {
                Logger.error(LOG_TAG, "No chat for id %s", String.valueOf(chatId));
                // Without a chat, finishing here keeps super.onInitialize and the admin rows from
                // running on a null chat.
                finish();
                return;
            }

            String intentTitle = intent.getStringExtra("TITLE");
            if (intentTitle != null) {
                title = intentTitle;
            }
        }

        super.onInitialize(bundle);

        // title falls back to the chat members string when the intent gives no TITLE.
        toolbar.setToolbarTitle(title);

        // The original intent is passed back as the result, so the caller gets its own extras
        // again.
        setResult(RESULT_OK, intent);
    }

    @Override
    public List<ContactRows.Row> getExtraItems() {
        // every admin is added as an extra row
        List<ContactRows.Row> rows = new ArrayList<>();
        // One extra row per admin id, labelled with the admin string.
        for (String userId : chat.getAdminIds()) {
            ContactRows.Row row = new ContactRows.Row();
            row.userId = userId;
            row.title = getString(R.string.admin);
            rows.add(row);
        }

        return rows;
    }

    /**
     * We react on the click on user item.
     * @param contact The selected contact.
     */
    @Override
    public void onContactSelected(Contact contact) {
        if (contact == null) {
            return;
        }

        if (contact.getType() == Contact.Type.USER
                || contact.getType() == Contact.Type.BOT) {
            // Only users and bots open the options dialog; other contact types are ignored.
            showMemberOptions(contactStore.getUserById(contact.getId()));
        }
    }

    /**
     * Makes the user an admin when {@code chat.isMember(member)} holds.
     * @param member The contact who is to be promoted to admin.
     */
    private void addMemberIfMissing(User member) {
        // The promotion runs only when the user is already a member.
        if (chat.isMember(member)) {
            addAdminMember(member);
        }
    }

    /**
     * Makes the member an admin of the chat.
     * @param member The contact who is to be promoted to admin.
     */
    private void addAdminMember(User member) {
        // Search stays active during the request; both callbacks turn it off again.
        contactsFragment.setSearchActive(true);
        contactsFragment.onStartIfActive();

        chatManager.addAdmin(chat, member, new CallManager.AddAdminCallback() {
            @Override
            public void onSuccess() {
                contactsFragment.onStopIfActive();
                contactsFragment.setSearchActive(false);
                // Reloading after success makes the admin rows show the new admin.
                contactsFragment.reloadContacts();
            }

            @Override
            public void onError(ApiErrors.NetworkError error) {
                contactsFragment.onStopIfActive();
                contactsFragment.setSearchActive(false);
                Toast.makeText(ChatGroupMembersActivity.this, R.string.adding_admin_failed, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Shows the options for the selected member.
     * @param user The selected user.
     */
    private void showMemberOptions(User user) {
        String title = user.getFullName();
        MemberOptionsDialog dialog = new MemberOptionsDialog(this, chat, user);
        dialog.setHeaderVisible(false);
        dialog.setTitle(title);

        dialog.setOptionListener(new AttachOptionsDialog.AttachOptionListener() {
            @Override
            public void onOptionSelected(int position, AttachOptionsDialog.AttachOption option) {
                // Position 0 opens the profile; OPTION_MAKE_ADMIN asks for confirmation first.
                if (position == 0) {
                    openProfile(user);
                } else if (position == MemberOptionsDialog.OPTION_MAKE_ADMIN) {
                    confirmMakeAdmin(user, () -> addMemberIfMissing(user));
                }
            }

            @Override
            public void onCancelled() {

            }
        });

        dialog.show();
    }

    /**
     * Creates and shows a confirmation dialog before the member is promoted to admin.
     * @param user  selected user you want to promote to be admin.
     * @param callback to confirmation dialog listener.
     */
    private void confirmMakeAdmin(User user, ConfirmCallback callback) {
        AlertDialog.Builder builder = new AlertDialog.Builder(ChatGroupMembersActivity.this);

        builder.u(getString(R.string.make_chat_admin))
                .h(getString(R.string.make_admin_confirmation, user.getFullName()))
                .q(getString(R.string.yes), (dialog, which) -> runConfirmAction(callback, dialog, which))
                .k(getString(R.string.cancel), null)
                .w();
    }

    /**
     * just run a call back after user confirm to promote member to be admin
     * @param callback confirm callback
     * @param dialogInterface confirmation dialog
     * @param i index of the clicked button.
     */
    private static void runConfirmAction(ConfirmCallback callback, DialogInterface dialogInterface, int i) {
        // The dialog and the button index are not used; the click only triggers the callback.
        callback.onConfirmed();
    }

    /**
     * Callback interface to define what is to be invoked by confirm dialog.
     */
    private interface ConfirmCallback {
        void onConfirmed();
    }

    /**
     * It is not Searchable.
     * @return false to say no search.
     */
    @Override
    public boolean isSearchable() {
        return false;
    }

    @Override
    public void onSelectionChanged(int selectionCount, Object extra) {
    }
}
