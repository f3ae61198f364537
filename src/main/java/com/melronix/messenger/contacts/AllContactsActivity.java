/*
 * Hosts a two-tab contact picker and acts as the data source and selection holder for the pages it
 * shows. Pages ask for contacts through loadContacts and searchContacts. Each page is built on the
 * network executor, with groups listed first and users after them, and is handed back through the
 * background executor. Selections live in two hash sets that addMember and removeMember update,
 * and they are copied into array lists only when state is saved or the picker finishes.
 * Configuration comes from the saved bundle if one exists, otherwise from launch extras, and
 * onCreateContent must set it before init seeds the selection sets.
 */
package com.melronix.messenger.contacts;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.melronix.messenger.BaseActivity;
import com.melronix.messenger.R;
import com.melronix.messenger.uicomponents.ThemedTextView;
import com.melronix.messenger.uicomponents.Toolbar;
import com.melronix.messenger.utils.AppUtils;

import data.AppExecutors;
import data.RemoteContactsHandler;
import data.UsersHandler;

import model.Contact;
import model.ContactList;
import model.User;

import api.ApiErrors;
import api.SearchedUser;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import core.AppContainer;

import calls.CallScreen;

import contactlist.ContactItem;
import contactlist.ContactsAdapter;
import contactlist.ContactsListener;

public class AllContactsActivity extends BaseActivity
    implements ContactsListener, ContactsPicker.Source, ContactsPicker.Listener, CallScreen {

  /**
   * Page callbacks keyed by tab position. Registering a position again replaces its callback, and
   * onTabSelected activates only the entry that matches the selected tab.
   */
  private final HashMap<Integer, ContactsPicker.PageCallback> pageCallbacks = new HashMap<>();
  private final List<ContactsPicker.RefreshListener> refreshListeners = new ArrayList<>();
  private final ContactsAdapter contactConverter = new ContactsAdapter();
  /**
   * The selection state that pages read and write through getSelectedGroupIds and
   * getSelectedUserIds. selectedGroupIdList and selectedUserIdList are only snapshots copied from
   * these sets.
   */
  protected final HashSet<String> selectedGroupIds = new HashSet<>();
  protected final HashSet<String> selectedUserIds = new HashSet<>();
  /**
   * Remote items that each get sync called before the selection is returned. The list is kept
   * across recreation as a parcelable list.
   */
  protected ArrayList<ContactItem> selectedRemoteContacts = new ArrayList<>();
  protected Toolbar toolbar;
  protected UsersHandler contactStore;
  protected RemoteContactsHandler remoteContacts;
  protected AppExecutors executors;
  /**
   * Snapshot lists used to seed the sets in init and to carry the selection in the saved bundle
   * and in the result intent.
   */
  private ArrayList<String> selectedUserIdList;
  private ArrayList<String> selectedGroupIdList;
  private String title;
  private String groupTitle;
  /**
   * When set, group and user listing and search are limited to these ids. Null means no limit.
   */
  private String[] groupIdFilter;
  private String[] userIdFilter;
  private ProgressBar loadingIndicator;
  private View loadingIndicatorWrapper;
  private boolean selectable = false;
  private boolean multiSelect = false;
  private boolean allowGroups = true;
  /**
   * Null while the current query is still in its group phase. Once groups run out, it holds the
   * number of groups on the last, partial group page.
   */
  private Integer groupOffset;
  /**
   * Counts the full group pages served for the current query, so loadMixedPage can subtract them
   * from the offset after it switches to users.
   */
  private Integer remoteOffset = 0;
  /**
   * The last query passed to loadMixedPage, where the empty string means an unfiltered listing. It
   * is volatile because it is written on the network executor and read when results are delivered.
   */
  private volatile String currentQuery = "";
  /**
   * Handler and runnable of the debounced search still waiting to run. Both are replaced on each
   * new local search request.
   */
  private volatile Handler mainHandler;
  private volatile Runnable pendingSearch;

  /**
   * Brings each selected remote item up to date, then overwrites both snapshot lists with the
   * current sets. The order of the lists follows HashSet iteration, not the order of selection.
   */
  private void syncSelectedIds() {
    if (selectedRemoteContacts.size() > 0) {
      for (ContactItem item : selectedRemoteContacts) {
        item.sync();
      }
    }

    selectedGroupIdList.clear();
    selectedGroupIdList.addAll(selectedGroupIds);
    selectedUserIdList.clear();
    selectedUserIdList.addAll(selectedUserIds);
  }

  /**
   * Fetches the shared dependencies. Only in multi-select mode does it seed the sets from the
   * snapshot lists set up in onCreateContent; in other modes the sets start empty.
   */
  private void init() {
    executors = AppContainer.getInstance().getExecutors();
    contactStore = AppContainer.getInstance().getUsersHandler();
    remoteContacts = RemoteContactsHandler.getInstance();

    if (multiSelect) {
      // Initialize selected contacts
      if (selectedGroupIdList == null) {
        selectedGroupIdList = new ArrayList<>();
      }

      if (selectedUserIdList == null) {
        selectedUserIdList = new ArrayList<>();
      }

      selectedGroupIds.addAll(selectedGroupIdList);
      selectedUserIds.addAll(selectedUserIdList);
    }
  }

  /**
   * Returns null when groups are disabled. loadMixedPage calls this only when allowGroups is true,
   * so that null never reaches it.
   */
  protected List<Contact> loadGroupPage(int offset, int limit) {
    if (!allowGroups) {
      return null;
    }

    if (groupIdFilter != null) {
      return contactConverter.convertGroups(
          contactStore.getGroupsByIds(Arrays.asList(groupIdFilter), offset, limit));
    } else {
      return contactConverter.convertGroups(contactStore.getGroups(offset, limit));
    }
  }

  protected List<Contact> searchGroups(String query, int offset, int limit) {
    if (!allowGroups) {
      return null;
    }

    if (groupIdFilter != null) {
      return contactConverter.convertGroups(
          contactStore.searchGroupsByIds(query, Arrays.asList(groupIdFilter), offset, limit));
    } else {
      return contactConverter.convertGroups(contactStore.searchGroups(query, offset, limit));
    }
  }

  protected List<Contact> loadUserPage(int offset, int limit) {
    if (userIdFilter != null) {
      return contactConverter.convertUsers(
          contactStore.getUsersByIds(Arrays.asList(userIdFilter), offset, limit));
    } else {
      return contactConverter.convertUsers(contactStore.getUsers(offset, limit, true));
    }
  }

  protected List<Contact> searchUsers(String query, int offset, int limit) {
    if (userIdFilter != null) {
      return contactConverter.convertUsers(
          contactStore.searchUsersByIds(query, Arrays.asList(userIdFilter), offset, limit));
    } else {
      return contactConverter.convertUsers(contactStore.searchUsers(query, offset, limit, true));
    }
  }

  /**
   * Serves one page of a combined list in which all matching groups come before all matching
   * users. It relies on each page of one query using the same limit and on offsets growing by that
   * limit. Example with limit 20 and 45 groups: offsets 0 and 20 return full group pages and leave
   * remoteOffset at 2. Offset 40 gets 5 groups, sets groupOffset to 5 and fills the page with 15
   * users from 0. Offset 60 then asks for users at 60 - 2*20 - 5 = 15.
   */
  protected List<Contact> loadMixedPage(String query, int offset, int limit) {
    // Null comes from loadContacts and means an unfiltered listing.
    query = query != null ? query : "";

    boolean queryChanged = !currentQuery.equals(query);

    // A new query or a request for the first page restarts the group phase, so a refresh or a new
    // search never continues from old offsets.
    if (queryChanged || offset == 0) {
      // reset state
      groupOffset = null;
      remoteOffset = 0;
    }

    // Set before loading, so deliverIfCurrent can drop pages that belong to older searches.
    currentQuery = query;

    // Case 1: No groups → only users
    if (!allowGroups) {
      return currentQuery.isEmpty() ? loadUserPage(offset, limit) : searchUsers(currentQuery, offset, limit );
    }

    // Case 2: Already switched to users → continue pure user query
    if (groupOffset != null) {
      return currentQuery.isEmpty() ? loadUserPage(offset - remoteOffset * limit - groupOffset, limit) : searchUsers(currentQuery, offset - remoteOffset * limit - groupOffset, limit );
    }

    // Case 3: Still in group phase
    List<Contact> page = currentQuery.isEmpty() ? loadGroupPage(offset, limit) : searchGroups(currentQuery, offset, limit);

    // A short group page means there are no more groups. An exactly full page keeps the group
    // phase going: with 40 groups, the page at offset 40 returns 0 groups and 20 users, and sets
    // groupOffset to 0.
    if (page.size() < limit) {
      // groups exhausted → switch to users
      groupOffset = page.size();

      List<Contact> remaining = currentQuery.isEmpty() ? loadUserPage(0, limit - page.size()) : searchUsers(currentQuery, 0, limit - page.size());

      page.addAll(remaining);
    } else {
      // Counts this full group page so that later user offsets can skip it.
      remoteOffset++;
    }

    return page;
  }

  protected void showLoading() {
    loadingIndicatorWrapper.setVisibility(View.VISIBLE);
    loadingIndicator.setVisibility(View.VISIBLE);
  }

  protected void hideLoading() {
    loadingIndicatorWrapper.setVisibility(View.GONE);
    loadingIndicator.setVisibility(View.GONE);
  }

  /**
   * A tap opens the profile only in plain browse mode. In either selection mode the tap only
   * records the selection.
   */
  protected void openProfileIfAllowed(User user) {
    if (selectable || multiSelect || user == null) {
      return;
    }

    AppUtils.openUserProfile(this, user);
  }

  protected void openGroupIfAllowed(ContactList group) {
    if (selectable || multiSelect || group == null) {
      return;
    }

    openGroupMembers(group);
  }

  /**
   * Opens the member list read-only. The extra keys match the ones GroupMembersActivity reads.
   */
  private void openGroupMembers(ContactList group) {
    Intent intent = new Intent(this, GroupMembersActivity.class);
    intent.putExtra("TITLE", group.getTitle());
    intent.putExtra("GROUP_ID", group.getGroupId());
    intent.putExtra("EDIT_ENABLED", false);
    startActivity(intent);
  }

  @Override
  public HashSet<String> getSelectedGroupIds() {
    return selectedGroupIds;
  }

  @Override
  public HashSet<String> getSelectedUserIds() {
    return selectedUserIds;
  }

  /**
   * Records the tapped contact in the matching set and, outside the selection modes, opens its
   * profile or member list. Remote contacts share the user id set and are looked up in
   * remoteContacts, which the latest remote search filled. Adding an id already in a set leaves
   * the set unchanged, and unlike removeMember this method notifies no refresh listeners.
   */
  @Override
  public void addMember(Contact contact) {
    if (contact == null) {
      return;
    }

    if (contact.getType() == Contact.Type.GROUP) {
      selectedGroupIds.add(contact.getId());

      ContactList group = contactStore.getGroup(contact.getId());

      openGroupIfAllowed(group);
    } else if (contact.getType() == Contact.Type.USER) {
      selectedUserIds.add(contact.getId());

      User user = contactStore.getUser(contact.getId());

      openProfileIfAllowed(user);
    } else if (contact.getType() == Contact.Type.REMOTE) {
      selectedUserIds.add(contact.getId());
      contact.markSelected();

      User user = remoteContacts.getUser(contact.getId());

      openProfileIfAllowed(user);
    }
  }

  /**
   * Removes the id from its set. In multi-select mode it asks pages to redraw their check state.
   * Remote contacts are removed from the shared user id set.
   */
  @Override
  public void removeMember(Contact contact) {
    if (contact == null) {
      return;
    }

    // The group id comes from the stored group, so when contactStore no longer finds the group,
    // its id stays in the set.
    if (contact.getType() == Contact.Type.GROUP) {
      ContactList group = contactStore.getGroup(contact.getId());

      if (group != null) {
        selectedGroupIds.remove(group.getGroupId());
      }

      if (multiSelect) {
        notifyRefreshListeners();
      }
    } else if (contact.getType() == Contact.Type.USER) {
      selectedUserIds.remove(contact.getId());

      if (multiSelect) {
        notifyRefreshListeners();
      }
    } else if (contact.getType() == Contact.Type.REMOTE) {
      selectedUserIds.remove(contact.getId());

      if (multiSelect) {
        notifyRefreshListeners();
      }
    }
  }

  /**
   * Returns the selection by writing it into the launch intent and passing that intent back. The
   * caller therefore also gets its original extras, with the selection keys and GROUP_TITLE
   * overwritten.
   */
  protected void finishWithSelection() {
    // Must run first, because the lists written below are only snapshots and would otherwise hold
    // the selection as it was at launch or at the last save.
    syncSelectedIds();
    Intent intent = getIntent();

    intent.putStringArrayListExtra("SELECTED_GROUP_IDS", selectedGroupIdList);
    intent.putStringArrayListExtra("SELECTED_USER_IDS", selectedUserIdList);
    intent.putExtra("GROUP_TITLE", groupTitle);

    setResult(RESULT_OK, intent);
    finish();
  }

  @Override
  protected void applyTheme() {}

  @Override
  protected void onCreateContent(Bundle savedInstanceState) {
    setContentView(R.layout.activity_all_contacts);

    TabLayout tabLayout = findViewById(R.id.tab_layout);

    // Create custom tabs
    TabLayout.Tab tabContacts = tabLayout.newTab();
    tabContacts.setCustomView(R.layout.tab);
    ThemedTextView tabTitleContacts = tabContacts.getCustomView().findViewById(R.id.tab_text);
    tabTitleContacts.setText(R.string.my_contacts);

    TabLayout.Tab tabEvents = tabLayout.newTab();
    tabEvents.setCustomView(R.layout.tab);
    ThemedTextView tabTitleEvents = tabEvents.getCustomView().findViewById(R.id.tab_text);
    tabTitleEvents.setText(R.string.directory);

    // Only the second tab starts in the inactive color. onTabSelected recolors both titles on each
    // selection.
    tabTitleEvents.setTextColor(ContextCompat.getColor(this, R.color.tab_inactive_text_color));

    tabLayout.addTab(tabContacts);
    tabLayout.addTab(tabEvents);

    ViewPager2 viewPager = findViewById(R.id.events_view_pager);

    FragmentManager fm = getSupportFragmentManager();

    // Set the adapter for ViewPager2
    ContactsPagerAdapter adapter = new ContactsPagerAdapter(fm, getLifecycle());

    viewPager.setAdapter(adapter);

    // Link TabLayout with ViewPager2
    new TabLayoutMediator(
            tabLayout, viewPager, (tab, position) -> selectTab(viewPager, tab, position))
        .attach();

    // Sync ViewPager2 with TabLayout selection
    tabLayout.addOnTabSelectedListener(
        new TabLayout.OnTabSelectedListener() {
          @Override
          public void onTabSelected(TabLayout.Tab tab) {
            int position = tab.getPosition();

            viewPager.setCurrentItem(position);

            ContactsPicker.PageCallback activeCallback = null;

            for (Integer k : pageCallbacks.keySet()) {
              if (position == k) {
                activeCallback = pageCallbacks.get(k);
              } else {
                pageCallbacks.get(k).onDeactivate();
              }
            }

            if (activeCallback != null) {
              activeCallback.onActivate();
            }

            if (position == 0) {
              tabTitleContacts.setTextColor(getAccentColor());
              tabTitleEvents.setTextColor(
                  ContextCompat.getColor(AllContactsActivity.this, R.color.tab_inactive_text_color));
            } else {
              tabTitleContacts.setTextColor(
                  ContextCompat.getColor(AllContactsActivity.this, R.color.tab_inactive_text_color));
              tabTitleEvents.setTextColor(getAccentColor());
            }
          }

          @Override
          public void onTabUnselected(TabLayout.Tab tab) {}

          @Override
          public void onTabReselected(TabLayout.Tab tab) {}
        });

    toolbar = findViewById(R.id.toolbar);
    // Back finishes without setting a result, so a caller that started this screen for a result
    // gets RESULT_CANCELED and no selection.
    toolbar.setOnBackListener(
        () -> {
          finish();
        });
    setupToolbar(toolbar);

    tabLayout.setSelectedTabIndicatorColor(getAccentColor());
    tabLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.tab_bar));

    loadingIndicatorWrapper = findViewById(R.id.loading_indicator_wrapper);

    loadingIndicator = findViewById(R.id.loading_indicator);

    title = getString(R.string.allcontacts);

    Intent intent = getIntent();

    // A saved bundle takes priority over the launch intent, so selections made before recreation
    // are not replaced by the initial extras.
    if (savedInstanceState != null) {
      selectedGroupIdList = savedInstanceState.getStringArrayList("SELECTED_GROUP_IDS");
      selectedUserIdList = savedInstanceState.getStringArrayList("SELECTED_USER_IDS");
      title = savedInstanceState.getString("title");
      groupTitle = savedInstanceState.getString("GROUP_TITLE");
      groupIdFilter = savedInstanceState.getStringArray("GROUP_IDS");
      userIdFilter = savedInstanceState.getStringArray("USER_IDS");
      selectable = savedInstanceState.getBoolean("IS_SELECTABLE");
      multiSelect = savedInstanceState.getBoolean("IS_MULTI_SELECT");
      allowGroups = savedInstanceState.getBoolean("ALLOW_GROUPS");
      selectedRemoteContacts = savedInstanceState.getParcelableArrayList("SELECTED_REMOTE_CONTACTS");
    } else if (intent != null) {
      Bundle extras = intent.getExtras();

      // Missing extras keep the field defaults: the allcontacts title, no id filters, both
      // selection modes off and groups allowed.
      if (extras != null) {
        String titleExtra = extras.getString("title");

        if (titleExtra != null) {
          title = titleExtra;
        }

        groupTitle = extras.getString("GROUP_TITLE");
        groupIdFilter = extras.getStringArray("GROUP_IDS");
        userIdFilter = extras.getStringArray("USER_IDS");
        selectable = extras.getBoolean("IS_SELECTABLE", false);
        multiSelect = extras.getBoolean("IS_MULTI_SELECT", false);
        allowGroups = extras.getBoolean("ALLOW_GROUPS", true);
        selectedGroupIdList = extras.getStringArrayList("SELECTED_GROUP_IDS");
        selectedUserIdList = extras.getStringArrayList("SELECTED_USER_IDS");
      }
    }

    // The done action, which returns the selection, exists only in multi-select mode.
    if (multiSelect) {
      toolbar.showActions();
      toolbar.setActionTitle(getString(R.string.done));
      toolbar.setOnActionListener(this::finishWithSelection);
    } else {
      toolbar.setActionsVisible(false);
    }

    // Nothing have been selected -> initialize lists.
    if (selectedGroupIdList == null) {
      selectedGroupIdList = new ArrayList<>();
    }

    if (selectedUserIdList == null) {
      selectedUserIdList = new ArrayList<>();
    }

    // Set toolbar options
    toolbar.setToolbarTitle(title);

    // Must come after the configuration block, since init reads multiSelect and the restored
    // lists.
    init();

    registerActivity(this);
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    selectedGroupIdList.clear();
    selectedGroupIdList.addAll(selectedGroupIds);
    selectedUserIdList.clear();
    selectedUserIdList.addAll(selectedUserIds);

    outState.putString("title", title);
    outState.putString("GROUP_TITLE", groupTitle);
    outState.putStringArray("GROUP_IDS", groupIdFilter);
    outState.putStringArray("USER_IDS", userIdFilter);
    outState.putBoolean("IS_SELECTABLE", selectable);
    outState.putBoolean("IS_MULTI_SELECT", multiSelect);
    outState.putBoolean("ALLOW_GROUPS", allowGroups);
    outState.putStringArrayList("SELECTED_GROUP_IDS", selectedGroupIdList);
    outState.putStringArrayList("SELECTED_USER_IDS", selectedUserIdList);
    outState.putParcelableArrayList("SELECTED_REMOTE_CONTACTS", selectedRemoteContacts);

    super.onSaveInstanceState(outState);
  }

  @Override
  public boolean isSearchActive() {
    return false;
  }

  private static void selectTab(ViewPager2 viewPager, TabLayout.Tab tab, int position) {
    viewPager.setCurrentItem(position, true);
  }

  @Override
  public void onEvent(int eventType, Object eventArg) {}

  @Override
  public boolean isSelectable() {
    return selectable;
  }

  @Override
  public boolean isMultiSelect() {
    return multiSelect;
  }

  @Override
  public List<String> getExcludedGroupIds() {
    return null;
  }

  @Override
  public List<ContactOptions.Option> getOptions() {
    return null;
  }

  @Override
  public List<String> getExcludedUserIds() {
    return null;
  }

  @Override
  public void onRefreshRequested() {}

  @Override
  public void onLoadStarted() {}

  @Override
  public void onLoadFinished() {}

  @Override
  public void onPageChanged() {}

  @Override
  public void clearListeners() {
    refreshListeners.clear();
    pageCallbacks.clear();
  }

  @Override
  public void addRefreshListener(ContactsPicker.RefreshListener listener) {
    refreshListeners.add(listener);
  }

  /**
   * Lets each registered page redraw its check marks. removeMember calls this only in multi-select
   * mode.
   */
  protected void notifyRefreshListeners() {
    if (refreshListeners != null && refreshListeners.size() > 0) {
      for (ContactsPicker.RefreshListener listener : refreshListeners) {
        listener.onListChanged();
      }
    }
  }

  @Override
  public void registerPageCallback(int position, ContactsPicker.PageCallback callback) {
    pageCallbacks.put(position, callback);
  }

  @Override
  public void loadContacts(
      int offset, int limit, Contact.Type type, ContactsPicker.Callback callback) {
    if (type == Contact.Type.USER) {
      executors
          .network()
          .execute(() -> loadContactsAsync(offset, limit, callback));
    }
  }

  private void loadContactsAsync(int offset, int limit, ContactsPicker.Callback callback) {
    List<Contact> page = loadMixedPage(null, offset, limit);

    executors.background().execute(() -> deliverList(callback, page));
  }

  private static void deliverList(ContactsPicker.Callback callback, List<Contact> page) {
    callback.onResult(page);
  }

  @Override
  public void searchContacts(
      String query, int offset, int limit, Contact.Type type, ContactsPicker.Callback callback) {
    if (type == Contact.Type.USER) {
      // Debounce local searches: only the last query within 300 ms runs
      if (mainHandler != null) {
        // The callback of the cancelled request is never called.
        mainHandler.removeCallbacks(pendingSearch);
        mainHandler = null;
        pendingSearch = null;
      }

      mainHandler = new Handler(Looper.getMainLooper());
      pendingSearch = () -> scheduleSearch(query, offset, limit, callback);
      mainHandler.postDelayed(pendingSearch, 300);
    } else if (type == Contact.Type.REMOTE) {
      contactStore.searchRemote(
          query,
          new UsersHandler.SearchListener() {

            @Override
            public void onSuccess(List<? extends SearchedUser> users) {
              String myId = AppContainer.getCurrentUserId();

              List<ContactItem> searchedContacts = new ArrayList<>();

              remoteContacts.clear();

              for (SearchedUser user : users) {
                if (myId.equals(user.getUserId())) {
                  continue;
                }

                ContactItem contact = new ContactItem(user, contactStore);
                searchedContacts.add(contact);
                remoteContacts.add(contact);
              }

              AppUtils.cacheRemoteContacts(searchedContacts);

              ContactsAdapter converter = new ContactsAdapter();
              callback.onResult(converter.convertRemote(searchedContacts));
            }

            @Override
            public void onError(ApiErrors.NetworkError error) {
              // The page learns of the failure first; the dialog is then shown on this activity.
              callback.onFailure();

              new AlertDialog.Builder(AllContactsActivity.this)
                  .setTitle(getString(R.string.error))
                  .setMessage(getString(R.string.search_failed))
                  .setPositiveButton(
                      getString(R.string.elc_module_ok), (dialog, which) -> dismissDialog(dialog, which))
                  .create()
                  .show();
            }

            private void dismissDialog(DialogInterface dialogInterface, int which) {
              // Dismisses the dialog only while the activity is not already finishing.
              if (!isFinishing()) {
                dialogInterface.dismiss();
              }
            }
          });
    }
  }

  private void scheduleSearch(String query, int offset, int limit, ContactsPicker.Callback callback) {
    executors
        .network()
        .execute(() -> loadSearchResults(query, offset, limit, callback));
  }

  private void loadSearchResults(String query, int offset, int limit, ContactsPicker.Callback callback) {
    List<Contact> page = loadMixedPage(query, offset, limit);

    executors
        .background()
        .execute(() -> deliverIfCurrent(query, callback, page));
  }

  /**
   * Drops a page whose query no longer equals currentQuery. Example: a slow search for "an" that
   * finishes after loadMixedPage has already run for "ann" is discarded, so the page receives
   * results only for its latest text.
   */
  private void deliverIfCurrent(String query, ContactsPicker.Callback callback, List<Contact> page) {
    if (currentQuery.equals(query)) {
      callback.onResult(page);
    }
  }
}
