/*
 * Hosts the admin list for one chat. It reads the CHAT_ID extra, looks the chat up in the shared
 * chats handler and hands it to the ChatAdminsFragment declared in its layout. As a chat callback
 * it waits for loading to finish. It then either closes with RESULT_CANCELED when the current user
 * is no longer an admin, or asks the fragment to reload its list. Network and top-bar events only
 * update the notification bar.
 */
package com.melronix.messenger.chat;

import android.content.Intent;
import android.os.Bundle;

import com.melronix.messenger.ChatMembersCallback;
import com.melronix.messenger.R;
import com.melronix.messenger.TopNotificationStatusConnection;
import com.melronix.messenger.base.BaseActivity;
import com.melronix.messenger.uicomponents.Toolbar;

import com.melronix.twandroid.Melronix;

import com.melronix.core.ChatsHandler;
import com.melronix.core.UsersHandler;

import om.Chat;

public class ChatAdminsActivity extends BaseActivity implements ChatMembersCallback {
  private ChatsHandler chatRepository;
  private UsersHandler currentUser;
  private Chat chat;
  private ChatAdminsFragment adminsFragment;
  private Toolbar toolbar;
  private TopNotificationStatusConnection notificationBar;

  @Override
  protected void setUpContent(Bundle savedInstanceState) {
    setContentView(R.layout.activity_chat_admins);

    toolbar = findViewById(R.id.toolbar);
    toolbar.setToolbarTitle(getString(R.string.administrators));
    toolbar.setBackButtonVisible(true);
    toolbar.setOnBackListener(this::closeScreen);

    setSupportActionBar(toolbar);

    notificationBar = findViewById(R.id.v_notification_bar);

    // The fragment comes from the layout set above, so this lookup has to follow setContentView.
    adminsFragment = (ChatAdminsFragment) getSupportFragmentManager().findFragmentById(R.id.chat_admins_fragment);

    Intent i = getIntent();
    if (i != null) {
      String chatId = i.getStringExtra("CHAT_ID");
      chatRepository = Melronix.getInstance().getChatsHandler();
      currentUser = Melronix.getInstance().getUsersHandler();
      if (chatId != null) {
        chat = chatRepository.getChat(chatId);
        if (chat != null) {
          adminsFragment.setChat(chat);
        }
      }
    }
    // RESULT_OK, carrying the launching intent, is the default result; only the admin check in
    // onLoadingFinished replaces it.
    setResult(RESULT_OK, i);

    registerChatCallback(this);
  }

  private void closeScreen() {
    finish();
  }

  @Override
  protected void onContentReady() {
    // nothing to do
  }

  @Override
  public void onLoadingStarted() {

  }

  @Override
  public void onLoadingFinished() {
    Chat chat = this.chat;
    // chat is tested first, so currentUser, which is assigned only when an intent exists, is never
    // read while no chat was found; with no chat the list is just reloaded.
    if (chat != null && !chat.isAdmin(currentUser.getCurrentUserId())) {
      setResult(RESULT_CANCELED);
      finish();
      return;
    }

    adminsFragment.reloadContacts();
  }

  @Override
  public void onListUpdated() {
  }

  @Override
  public void onTopBarVisibilityChanged(boolean visible) {
    notificationBar.setStatusVisible(visible);
  }

  @Override
  public void onSelectionChanged() {

  }

  @Override
  public void onNetworkStatusChanged(boolean isOnline) {
    super.onNetworkStatusChanged(isOnline);

    notificationBar.refreshStatus();
  }

  @Override
  public void startHelper() {

  }
}
