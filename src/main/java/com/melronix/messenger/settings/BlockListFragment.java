package com.melronix.messenger.settings;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.melronix.core.UsersHandler;
import com.melronix.core.entities.IUser;
import com.melronix.messenger.R;
import com.melronix.messenger.profile.ProfileActivity;
import com.melronix.twandroid.Melronix;

import java.util.ArrayList;
import java.util.Map;

import unnamed.AvatarLoader;
import unnamed.BlockedUsersAdapter;

public class BlockListFragment extends Fragment implements AdapterView.OnItemClickListener, UsersHandler.IBlockedContactsListener {

  public ArrayList<IUser> blockedUsers = new ArrayList<>();
  public ListView listView;
  public TextView noBlockedContacts;
  public BlockedUsersAdapter adapter;

  public UsersHandler usersHandler = null;

  /**
   * Default no-arg constructor.
   */
  public BlockListFragment() {
    super();
  }

  /**
   * Create the view listing the blocked users.
   *
   * @param inflater The inflater to use.
   * @param container The container to use.
   * @param savedInstanceState The saved instance to retrieve data from, may be null.
   * @return The created view.
   */
  @Override
  public final View onCreateView(
      LayoutInflater inflater,
      ViewGroup container,
      Bundle savedInstanceState) {

    ViewGroup view = (ViewGroup) inflater.inflate(R.layout.fragment_blocked_user_list, container, false);
    listView = view.findViewById(R.id.blocked_user_list);
    noBlockedContacts = view.findViewById(R.id.no_blocked_contacts);

    listView.setOnItemClickListener(this);

    usersHandler = Melronix.getInstance().getUsersHandler();

    // The listener is registered before loading starts so no update is missed; it is removed again
    // in onDestroyView.
    usersHandler.addBlockedContactsListener(this);
    // Cached contacts are shown at once; loadBlockedContacts later replaces them through
    // didUpdateBlockedContacts.
    blockedUsers = toUserList(usersHandler.getBlockedContacts());

    usersHandler.loadBlockedContacts();

    adapter =  new BlockedUsersAdapter(getActivity(), 0, blockedUsers);
    
    // initialise adapter with avatar loader and add it to list view.
    adapter.avatarLoader = new AvatarLoader();
    listView.setAdapter(adapter);

    if (blockedUsers.size() == 0) {
      noBlockedContacts.setVisibility(View.VISIBLE);
      listView.setVisibility(View.GONE);
    } else {
      noBlockedContacts.setVisibility(View.GONE);
      listView.setVisibility(View.VISIBLE);
    }

    return view;
  }

  /**
   * Turns the map of users into a list of IUser objects.
   *
   * @param users The users map to convert.
   * @return The list of users.
   */
  public static ArrayList<IUser> toUserList(Map<String, IUser> users) {

    // Order follows the map's key iteration order, so the list order depends on the map type
    // supplied.
    ArrayList<IUser> dataList = new ArrayList<>();
    for (String key : users.keySet()) {
      IUser user = users.get(key);
      dataList.add(user);
    }

    return dataList;
  }

  /**
   * @{inheritDoc}
   */
  @Override
  public final void didUpdateBlockedContacts(Map<String, IUser> allBlockedContacts) {

    ArrayList<IUser> blockedContactsList = toUserList(allBlockedContacts);

    // The list is changed in place because the adapter holds this same list; assigning a new list
    // would leave the adapter showing old data.
    blockedUsers.clear();
    blockedUsers.addAll(blockedContactsList);
    adapter.notifyDataSetChanged();

    if (blockedContactsList.size() == 0) {
      noBlockedContacts.setVisibility(View.VISIBLE);
      listView.setVisibility(View.GONE);
    } else {
      noBlockedContacts.setVisibility(View.GONE);
      listView.setVisibility(View.VISIBLE);
    }
  }

  @Override
  public final void onDestroyView() {

    super.onDestroyView();
    usersHandler.removeBlockedContactsListener(this);
  }

  /**
   * @{inheritDoc}
   */
  @Override
  public final void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

    // The item comes from the adapter, which may return null; a null item opens nothing.
    IUser blockedUser = (IUser) adapterView.getAdapter().getItem(i);

    if (blockedUser != null) {

      // Launch the user profile
      Intent intent = new Intent(getActivity(), ProfileActivity.class);
      intent.putExtra("USER_ID", blockedUser.getUserId());
      startActivity(intent);
    }
  }
}
