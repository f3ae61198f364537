/*
 * Shows a chat's members in a list that loads 20 at a time, using the chat handed in through
 * setChat. Tapping a user opens their profile. A long press offers a single Remove action that
 * asks the chats handler to remove that user as admin. After a successful removal the host screen
 * closes with RESULT_CANCELED if the current user is no longer an admin; otherwise the list is
 * refetched. Paging shares one page counter: onItemsLoaded appends the next page, and
 * reloadContacts refetches everything up to that page.
 */
package com.melronix.messenger.chat;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.melronix.messenger.R;
import com.melronix.messenger.contacts.ContactsList;
import com.melronix.messenger.profile.ProfileActivity;
import com.melronix.messenger.uicomponents.ActionSheet;
import com.melronix.messenger.uicomponents.ThemedLoadingIndicator;

import an.ChatMemberMapper;

import com.melronix.twandroid.Melronix;

import com.melronix.core.ChatsHandler;
import com.melronix.core.UsersHandler;

import mm.ApiError;

import om.Chat;
import om.ChatUser;
import om.Contact;
import om.Contact.ContactSource;

import java.util.ArrayList;
import java.util.List;

public class ChatAdminsFragment extends Fragment implements ContactsList.ContactClickedListener, ContactsList.ContactLongClickedListener,
    ContactsList.ItemLoaderListener {
  private final String tag = ChatAdminsFragment.class.getSimpleName();
  /**
   * Members fetched per load; together with page it sets how many rows a reload asks for.
   */
  private final int pageSize = 20;
  private Chat chat = null;
  private UsersHandler currentUser = null;
  private ChatsHandler chatRepository = null;
  private ContactsList contactsList;

  /**
   * Index of the last page appended; at 0 only the first page has been loaded.
   */
  private int page = 0;

  private ChatMemberMapper contactMapper;
  private ThemedLoadingIndicator loadingIndicator;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
                           Bundle savedInstanceState) {
    ViewGroup layout = (ViewGroup) inflater.inflate(R.layout.fragment_chat_admins, container, false);

    contactsList = layout.findViewById(R.id.admins_list_view);
    loadingIndicator = layout.findViewById(R.id.loading_indicator);

    contactsList.setItemDecorator(false);
    contactsList.setContactClickedListener(this);
    contactsList.setLongClickListener(this);
    contactsList.setItemLoaderListener(this);

    currentUser = Melronix.getInstance().getUsersHandler();
    chatRepository = Melronix.getInstance().getChatsHandler();

    contactMapper = new ChatMemberMapper();

    return layout;
  }

  @Override
  public void onContactClicked(int position, Contact contact) {
    // Only user contacts lead to a profile; other sources, and users the handler does not know, do
    // nothing.
    if (contact.getSource() == ContactSource.USER) {
      ChatUser user = currentUser.getUser(contact.getId());
      if (user != null) {
        Intent intent = new Intent(getContext(), ProfileActivity.class);
        intent.putExtra("USER_ID", user.getUserId());
        startActivity(intent);
      }
    }
  }

  @Override
  public void onContactLongClicked(int position, Contact contact) {
    // The sheet built below has one Remove item, so any selection removes the admin without
    // checking index or item.
    ActionSheet sheet = new AdminOptionsDialog(getContext());
    sheet.setListener(new ActionSheet.ActionSheetListener() {
      @Override
      public void onItemSelected(int index, ActionSheet.ActionSheetItem item) {
        if (contact.getSource() == ContactSource.USER) {
          ChatUser user = currentUser.getUser(contact.getId());
          if (user != null) {
            removeAdmin(user);
          }
        }
      }

      @Override
      public void onDismissed() { }
    });
    sheet.show();
  }

  private void removeAdmin(ChatUser user) {
    // The indicator stays visible until a callback hides it, or until the activity finishes.
    loadingIndicator.setVisibility(View.VISIBLE);

    chatRepository.removeAdmin(chat, user, new ChatsHandler.RemoveAdminCallback() {
      @Override
      public void onSuccess() {
        // Admin rights are checked again after the removal, so removing oneself closes the host
        // screen instead of reloading a list the user may no longer manage.
        if (!chat.isAdmin(currentUser.getCurrentUserId())) {
          Activity activity = getActivity();
          // getActivity() can be null when a callback arrives after the fragment detaches.
          if (activity != null) {
            activity.setResult(Activity.RESULT_CANCELED);
            activity.finish();
          }
        } else {
          reloadContacts();
          loadingIndicator.setVisibility(View.GONE);
        }
      }

      @Override
      public void onError(ApiError.GroupCreateError error) {
        loadingIndicator.setVisibility(View.GONE);
        Toast.makeText(getActivity(), R.string.removing_admin_failed, Toast.LENGTH_SHORT).show();
      }
    });
  }

  @Override
  public void onItemsLoaded(int totalItems, int itemsToRequest) {
    if (chat != null) {
      // Pre-increment fetches the next page: with page at 0 and pageSize 20, members 20 to 39 are
      // appended and page becomes 1.
      List<ChatUser> admins = chat.getMembers(++page * pageSize, pageSize);
      contactsList.addContacts(contactMapper.toContacts(admins));
    }
  }

  public void reloadContacts() {
    if (chat != null) {
      // Refetches all pages shown so far from offset 0 and replaces the list: with page at 2 this
      // asks for 60 members.
      List<ChatUser> admins = chat.getMembers(0, pageSize * page + pageSize);
      contactsList.setContacts(contactMapper.toContacts(admins));
    }
  }

  public void setChat(Chat chat) {
    // Must be called before the list loads, since both load methods add nothing while chat is
    // null.
    this.chat = chat;
  }

  private static class AdminOptionsDialog extends ActionSheet {

    AdminOptionsDialog(Context context) {
      super(context);
    }

    @Override
    public void buildOptions() {
      List<ActionSheetItem> items = new ArrayList<>();
      items.add(new ActionSheetItem(getContext().getString(R.string.remove), R.drawable.remove_icon));
      setItems(items);
      setTitle(R.string.chat_admins_options);
    }
  }
}
