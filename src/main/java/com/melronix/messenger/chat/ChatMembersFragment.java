/*
 * Lists a chat's members in pages: first the subgroups of the chat's group, then its individual
 * users. reloadMembers refetches everything up to the current page and rebuilds the list with
 * admin labels. onItemsLoaded appends the next batch and switches from subgroups to users once a
 * subgroup page comes back short. Tapping a member opens an options sheet that can show the
 * member, promote a user to admin after confirmation, or remove a user or group. Server callbacks
 * are dropped once the host activity is gone or finishing. After a removal they close that
 * activity with RESULT_CANCELED if the current user has stopped being an admin.
 */
package com.melronix.messenger.chat;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.melronix.messenger.R;
import com.melronix.messenger.chat.chat_settings.circle_members.CircleMembersActivity;
import com.melronix.messenger.contacts.ContactsAdapter;
import com.melronix.messenger.contacts.ContactsList;
import com.melronix.messenger.profile.ProfileActivity;
import com.melronix.messenger.uicomponents.ActionSheet;
import com.melronix.messenger.uicomponents.ThemedLoadingIndicator;

import an.ContactWrapper;

import ap.CircleGroup;

import com.melronix.twandroid.Melronix;

import com.melronix.core.ChatsHandler;
import com.melronix.core.UsersHandler;

import mm.ApiError;

import om.Chat;
import om.ChatGroup;
import om.ChatUser;
import om.Contact;
import om.Contact.ContactSource;

import qo.ChatUtils;

import com.melronix.core.utils.Logger;

import ym.GroupOptionsSheet;
import ym.UserOptionsSheet;

import java.util.ArrayList;
import java.util.List;

public class ChatMembersFragment extends Fragment implements ContactsList.ContactClickedListener,
    ContactsList.ItemLoaderListener {
  private final String tag = ChatMembersFragment.class.getSimpleName();
  /**
   * Batch size for both subgroup and user fetches.
   */
  private final int pageSize = 20;
  private Chat chat = null;
  private UsersHandler currentUser = null;
  private ChatsHandler chatRepository = null;
  private ContactsList contactsList;

  /**
   * Counts loads across both kinds: it drops to -1 when subgroups run out and then rises by one
   * for each user batch.
   */
  private int page = 0;
  /**
   * Starts true and only ever becomes false in this class, after which loads fetch users only.
   */
  private boolean moreGroupsAvailable = true;
  private List<ChatGroup> groupMembers = null;
  /**
   * Null until the first reloadMembers; onItemsLoaded reads and extends it, so a reload has to run
   * before the list asks for more.
   */
  private List<ChatUser> userMembers = null;
  private View membersWrapper;
  private ThemedLoadingIndicator loadingIndicator;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
                           Bundle savedInstanceState) {
    ViewGroup layout = (ViewGroup) inflater.inflate(R.layout.fragment_chat_members, container, false);

    contactsList = layout.findViewById(R.id.members_list_view);
    membersWrapper = layout.findViewById(R.id.loading_indicator_wrapper);
    loadingIndicator = layout.findViewById(R.id.loading_indicator);

    contactsList.setItemDecorator(false);
    contactsList.setContactClickedListener(this);
    contactsList.setItemLoaderListener(this);

    currentUser = Melronix.getInstance().getUsersHandler();
    chatRepository = Melronix.getInstance().getChatsHandler();

    return layout;
  }

  @Override
  public void onContactClicked(int position, Contact contact) {
    onMemberClicked(contact);
  }

  @Override
  public void onItemsLoaded(int totalItems, int itemsToRequest) {
    // chat is used without a null check, so setChat must have supplied a chat before the list
    // requests items.
    ChatGroup group = chat.getGroup();

    if (group == null) {
      Logger.warn(tag, "No group for chat id: " + chat.getChatId());
      return;
    }

    List<Contact> newContacts = new ArrayList<>();
    if (moreGroupsAvailable) {
      // With page 0 this asks for subgroups 20 to 39, since the first page came from
      // reloadMembers.
      List<ChatGroup> newGroups = group.getSubGroups(++page * pageSize, pageSize);
      for (ChatGroup chatGroup : newGroups) {
        newContacts.add(new ContactWrapper(chatGroup));
      }

      // A short page means the subgroups are exhausted: if 7 come back, the flag drops and page
      // goes to -1, which the increment below brings back to 0 in this same load.
      if (newGroups.size() < pageSize) {
        moreGroupsAvailable = false;
        page = -1;
      }
    }

    // A short batch is topped up with users in the same load, from the first user not shown yet
    // (a reload may have shown some). The page is still advanced, so a reload covers it.
    if (newContacts.size() < pageSize) {
      page++;
      // The offset is the number of users already listed, so users shown by a reload are not
      // fetched twice.
      List<ChatUser> newUsers = group.getUsers(userMembers.size(), pageSize);
      userMembers.addAll(newUsers);
      for (ChatUser newUser : newUsers) {
        newContacts.add(new ContactWrapper(newUser));
      }
    }

    contactsList.addContacts(newContacts);
  }

  public void reloadMembers() {
    // Entries to refetch from the start: with page 1 this is 40. Subgroups fill it first and users
    // take the rest, so 12 subgroups leave room for 28 users.
    int reload = pageSize * page + pageSize;
    groupMembers = new ArrayList<>();
    userMembers = new ArrayList<>();
    ChatGroup group = chat.getGroup();

    if (group != null) {
      groupMembers.addAll(group.getSubGroups(0, reload));
      // Users are fetched only when subgroups do not fill the count; a full count keeps the list
      // subgroup-only until onItemsLoaded reaches the users.
      if (groupMembers.size() < reload) {
        moreGroupsAvailable = false;
        int usersToLoad = reload - groupMembers.size();
        userMembers.addAll(group.getUsers(0, usersToLoad));
      }
    } else {
      // With no group both lists stay empty, so updateMembersList clears the shown list.
      Logger.warn(tag, "No group for chat id: " + chat.getChatId());
    }

    updateMembersList();
  }

  private void updateMembersList() {
    // userMembers here is the same list object that onItemsLoaded later appends to.
    ChatUtils.setGroups(groupMembers);
    ChatUtils.setUsers(userMembers);

    // Subgroups come before users, the same order in which paging fetches them.
    List<Contact> contacts = new ArrayList<>();
    for (ChatGroup groupMember : groupMembers) {
      contacts.add(new ContactWrapper(groupMember));
    }
    for (ChatUser userMember : userMembers) {
      contacts.add(new ContactWrapper(userMember));
    }

    contactsList.setContacts(contacts);

    List<ContactsAdapter.ContactRole> roles = new ArrayList<>();
    // Roles are rebuilt from the chat's admin ids on every reload, each with the same admin label.
    for (String adminId : chat.getAdminIds()) {
      ContactsAdapter.ContactRole role = new ContactsAdapter.ContactRole();
      role.userId = adminId;
      role.label = getString(R.string.admin);
      roles.add(role);
    }

    contactsList.setRoles(roles);
  }

  private void removeGroup(final ChatGroup group) {
    showLoading();

    chatRepository.removeGroup(chat, group, new ChatsHandler.RemoveMemberCallback() {
      @Override
      public void onError(ApiError.RemoveMemberError error) {
        ChatMembersActivity members = (ChatMembersActivity) getActivity();
        // getActivity() is null after detach, and a finishing activity is skipped too, so no toast
        // or list change follows a closed screen.
        if (members == null || members.isFinishing()) return;
        hideLoading();
        Toast.makeText(getActivity(), R.string.removing_group_from_chat_failed, Toast.LENGTH_SHORT).show();
      }

      @Override
      public void onSuccess() {
        ChatMembersActivity members = (ChatMembersActivity) getActivity();
        if (members == null || members.isFinishing()) return;

        // Admin rights are checked again after the server accepts the removal; if they are gone
        // the screen closes with RESULT_CANCELED instead of reloading.
        if (!chat.isAdmin(currentUser.getCurrentUserId())) {
          members.setResult(Activity.RESULT_CANCELED);
          members.finish();
        } else {
          reloadMembers();
          hideLoading();
        }
      }
    });
  }

  private void removeUser(final ChatUser user) {
    showLoading();

    chatRepository.removeUser(chat, user, new ChatsHandler.RemoveMemberCallback() {
      @Override
      public void onError(ApiError.RemoveMemberError error) {
        ChatMembersActivity members = (ChatMembersActivity) getActivity();
        if (members == null || members.isFinishing()) return;

        hideLoading();
        Toast.makeText(getActivity(), R.string.removing_user_from_chat_failed, Toast.LENGTH_SHORT).show();
      }

      @Override
      public void onSuccess() {
        ChatMembersActivity members = (ChatMembersActivity) getActivity();
        if (members == null || members.isFinishing()) return;

        // Same admin check as after removing a group.
        if (!chat.isAdmin(currentUser.getCurrentUserId())) {
          members.setResult(Activity.RESULT_CANCELED);
          members.finish();
        } else {
          reloadMembers();
          hideLoading();
        }
      }
    });
  }

  private void onMemberClicked(Contact contact) {
    // Users and bots share the user sheet, and groups get the group sheet; other sources do
    // nothing.
    if (contact.getSource() == ContactSource.USER || contact.getSource() == ContactSource.BOT) {
      ChatUser user = currentUser.getUser(contact.getId());
      if (user == null) {
        Logger.warn(tag, "No user for id %s", String.valueOf(contact.getId()));
        return;
      }

      String title = user.getFullName();
      ActionSheet sheet = new UserOptionsSheet(requireContext(), chat, user);
      sheet.setTitle(title);
      sheet.setListener(new ActionSheet.ActionSheetListener() {
        @Override
        public void onItemSelected(int index, ActionSheet.ActionSheetItem item) {
          // Item 0 opens the member; the other choices are matched against UserOptionsSheet's
          // index constants.
          if (index == 0) {
            openMemberScreen(user);
          } else if(index == UserOptionsSheet.MAKE_ADMIN) {
            confirmMakeAdmin(user, () -> {
              showLoading();
              // If chat.canManage(user) already holds, only the indicator is hidden and no request
              // is sent; otherwise addAdmin runs.
              if(chat.canManage(user)) {
                hideLoading();
              } else {
                addAdmin(user);
              }
            });
          } else if (index == UserOptionsSheet.REMOVE) {
            removeUser(user);
          }
        }

        @Override
        public void onDismissed() { }
      });
      sheet.show();
    } else if (contact.getSource() == ContactSource.GROUP) {
      final ChatGroup group = currentUser.getGroup(contact.getId());
      if (group == null) {
        Logger.warn(tag, "No group for id %s", String.valueOf(contact.getId()));
        return;
      }

      String title = group.getTitle();
      ActionSheet sheet = new GroupOptionsSheet(requireContext(), chat, group);
      sheet.setTitle(title);
      sheet.setListener(new ActionSheet.ActionSheetListener() {
        @Override
        public void onItemSelected(int index, ActionSheet.ActionSheetItem item) {
          if (index == 0) {
            openMemberScreen(group);
          } else if (index == 1) {
            removeGroup(group);
          }
        }

        @Override
        public void onDismissed() { }
      });
      sheet.show();
    }
  }

  /**
   * Takes a user or a group; a group opens its circle screen only if it is a CircleGroup, with its
   * group id sent as CHAT_ID, and any other type is ignored.
   */
  private void openMemberScreen(Object member) {
    if (member instanceof ChatUser) {
      Intent intent = new Intent(getContext(), ProfileActivity.class);
      intent.putExtra("USER_ID", ((ChatUser) member).getUserId());
      startActivity(intent);
    } else if (member instanceof CircleGroup) {
      Intent intent = new Intent(getContext(), CircleMembersActivity.class);
      CircleGroup circleGroup = (CircleGroup) member;
      intent.putExtra("CHAT_ID", circleGroup.getGroupId());
      intent.putExtra("GROUP_TITLE", circleGroup.getTitle());
      startActivity(intent);
    }
  }

  private void confirmMakeAdmin(ChatUser user, ConfirmAction confirmAction) {
    // The yes button runs confirmAction; cancel has no listener, so nothing runs.
    ChatUtils.showDialog(new AlertDialog.Builder(requireContext())
        .setTitle(getString(R.string.make_chat_admin))
        .setMessage(getString(R.string.make_admin_confirmation, user.getFullName()))
        .n(getString(R.string.yes), (dialog, which) -> confirmAction.onConfirmed())
        .i(getString(R.string.cancel), null)
        .r());
  }

  private void addAdmin(ChatUser user) {
    showLoading();

    chatRepository.makeAdmin(chat, user, new ChatsHandler.MakeAdminCallback() {
      @Override
      public void onSuccess() {
        ChatMembersActivity members = (ChatMembersActivity) getActivity();
        // As in the remove callbacks, a result that arrives after the screen is gone is dropped.
        if (members == null || members.isFinishing()) return;
        hideLoading();
        // The reload rebuilds the roles from the chat's admin ids, so the list labels match the
        // chat after promotion.
        reloadMembers();
      }

      @Override
      public void onError(ApiError.GroupCreateError error) {
        ChatMembersActivity members = (ChatMembersActivity) getActivity();
        if (members == null || members.isFinishing()) return;
        hideLoading();
        Toast.makeText(getActivity(), R.string.adding_admin_failed, Toast.LENGTH_SHORT).show();
      }
    });
  }

  /**
   * The indicator and its wrapper are always shown and hidden together.
   */
  private void showLoading() {
    loadingIndicator.setVisibility(View.VISIBLE);
    membersWrapper.setVisibility(View.VISIBLE);
  }

  private void hideLoading() {
    loadingIndicator.setVisibility(View.GONE);
    membersWrapper.setVisibility(View.GONE);
  }

  public void setChat(Chat chat) {
    this.chat = chat;
  }

    /**
     * Run by confirmMakeAdmin only after the user taps yes.
     */
    private interface ConfirmAction {
      void onConfirmed();
    }
}
