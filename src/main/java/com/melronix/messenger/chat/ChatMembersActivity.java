/*
 * Hosts the member list for one chat behind a toolbar with a back icon and a plus icon. It reads
 * the CHAT_ID extra, looks the chat up and passes it to the ChatMembersFragment from its layout.
 * It then decides once whether the plus icon may open the invite screen. When loading finishes it
 * closes with RESULT_CANCELED if the current user is no longer an admin; otherwise it reloads the
 * fragment's members. Network and top-bar events only refresh the notification bar.
 */
package com.melronix.messenger.chat;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.melronix.messenger.ChatMembersCallback;
import com.melronix.messenger.R;
import com.melronix.messenger.TopNotificationStatusConnection;
import com.melronix.messenger.base.BaseActivity;

import com.melronix.twandroid.Melronix;

import com.melronix.core.ChatsHandler;
import com.melronix.core.UsersHandler;

import om.Chat;
import com.melronix.core.entities.IPermissions;

public class ChatMembersActivity extends BaseActivity implements ChatMembersCallback {
  private ChatsHandler chatRepository;
  private Chat chat;
  private UsersHandler currentUser;
  private ChatMembersFragment membersFragment;

  private Toolbar toolbar;
  private ImageView plusIcon;

  private TopNotificationStatusConnection notificationBar;

  /**
   * Runs from setUpContent after chat and chatRepository are assigned; any failed check leaves the
   * icon hidden.
   */
  private void updateInviteButton() {
    // The chat may be null here; when it is present, its group must be present too.
    if (chat != null && chat.getGroup().getIsFederated()) {
      plusIcon.setVisibility(View.GONE);
      return;
    }

    IPermissions config = Melronix.getInstance().getPermissions();
    // All four must hold: a chat exists, it is not read-only, the app permissions allow inviting,
    // and the current user can manage the chat.
    if (chat != null && !chat.isReadOnly() && config.getAllowInviteMembers() && chat.canManage(chatRepository.getCurrentUser())) {
      plusIcon.setVisibility(View.VISIBLE);
      plusIcon.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          openInviteMembers();
        }
      });
    } else {
      plusIcon.setVisibility(View.GONE);
    }
  }

  @Override
  protected void setUpContent(Bundle savedInstanceState) {
    setContentView(R.layout.activity_chat_members);

    toolbar = findViewById(R.id.toolbar);
    // Inflating with the toolbar as root attaches the title, back icon and plus icon to it and
    // returns the toolbar, so the lookups below search inside it.
    View view = getLayoutInflater().inflate(R.layout.toolbar_with_plus_icon, toolbar);

    setSupportActionBar(toolbar);

    TextView title = view.findViewById(R.id.title);
    title.setText(R.string.chat_members);

    ImageView backButton = view.findViewById(R.id.back_icon);
    backButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        finish();
      }
    });
    plusIcon = view.findViewById(R.id.plus_icon);

    notificationBar = findViewById(R.id.v_notification_bar);

    membersFragment = (ChatMembersFragment) getSupportFragmentManager().findFragmentById(R.id.chat_members_fragment);

    Intent i = getIntent();
    if (i != null) {
      String chatId = i.getStringExtra("CHAT_ID");
      chatRepository = Melronix.getInstance().getChatsHandler();
      currentUser = Melronix.getInstance().getUsersHandler();
      chat = chatRepository.getChat(chatId);

      membersFragment.setChat(chat);
    }

    // Without an intent chat stays null, so both checks above fail and the icon is hidden.
    updateInviteButton();
    setResult(RESULT_OK, i);

    registerChatCallback(this);
  }

  @Override
  public void onLoadingStarted() {

  }

  @Override
  public void onLoadingFinished() {
    // Losing admin rights during loading ends the screen with RESULT_CANCELED in place of the
    // RESULT_OK set during setup.
    if (chat != null && !chat.isAdmin(currentUser.getCurrentUserId())) {
      setResult(RESULT_CANCELED);
      finish();
      return;
    }

    membersFragment.reloadMembers();
  }

  @Override
  public void onNetworkStatusChanged(boolean isOnline) {
    super.onNetworkStatusChanged(isOnline);

    notificationBar.refreshStatus();
  }

  public void openInviteMembers() {
    Intent intent = new Intent(this, ModifyChatMembersActivity.class);
    intent.putExtra("CHAT_ID", chat.getChatId());
    // Launched for a result under request code 14.
    startActivityForResult(intent, 14);
  }

  @Override
  protected void onContentReady() {
    // nothing to do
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
  public void startHelper() {

  }
}
