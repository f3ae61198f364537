/*
 * Fragment behind the chat settings screen: it shows the chat's title, avatar with a blurred
 * backdrop, member, attachment and alert shortcuts, and the mute, leave, close, archive, email and
 * allow-sending controls. onCreateView looks up the views and gives each tappable one its own
 * ChatSettingsClickListener, built with a distinct integer and this fragment as target, so the row
 * actions call back into the public methods here. The chat field is the shared state:
 * refreshChatLayout, updateTitleAndAvatar and the update methods read it, and most do nothing
 * while it is null. Avatar upload and removal results, and live location counts, arrive through
 * the handler listener interfaces this class implements.
 */
package com.melronix.messenger.chat.chat_settings;

import androidx.constraintlayout.widget.ConstraintLayout;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;

import coil.request.CachePolicy;

import com.melronix.core.ChatAvatarHandler;
import com.melronix.core.ChatsHandler;
import com.melronix.core.FeedSyncHandler;
import com.melronix.core.IAppExecutors;
import com.melronix.core.LiveLocationHandler;
import com.melronix.core.UsersHandler;
import com.melronix.core.backend.IBackend;
import com.melronix.core.entities.IAttachment;
import com.melronix.core.entities.IChat;
import com.melronix.core.entities.IPermissions;
import com.melronix.core.entities.IUser;
import com.melronix.core.utils.Logger;
import com.melronix.messenger.R;
import com.melronix.messenger.chat.AttachmentsActivity;
import com.melronix.messenger.chat.AttentionMessagesActivity;
import com.melronix.messenger.uicomponents.AvatarView;
import com.melronix.messenger.uicomponents.ThemedLoadingIndicator;
import com.melronix.messenger.uicomponents.ThemedSwitch;
import com.melronix.messenger.uicomponents.ThisProfileOptionBase;
import com.melronix.messenger.utils.AppUtils;
import com.melronix.messenger.utils.AvatarPalette$Colors;
import com.melronix.messenger.utils.extensions.ViewExtKt;
import com.melronix.twandroid.Melronix;

import java.util.List;

import unnamed.AttachmentResultCallback;
import unnamed.AvatarColorsSwitchMap;
import unnamed.AvatarLoader;
import unnamed.BlurTransformation;
import unnamed.PhotoAttachmentOptions;
import unnamed.ChatSettingsClickListener;
import unnamed.ChatsStateListener;
import unnamed.ChatSettingsScrollListener;
import unnamed.ChatTitleEditorListener;
import kotlin.collections.CollectionsKt;
import unnamed.DefaultValueProvider;
import unnamed.LambdaDispatcher2;
import unnamed.DispatchRunnable6;
import unnamed.ErrorReporter;
import unnamed.SyncFeedCallback;
import unnamed.HiltFragmentBase;
import coil.Coil;
import coil.request.ImageRequest;
import coil.transform.Transformation;
import unnamed.PooledHolder;
import unnamed.StateObserver;
import androidx.lifecycle.ViewModelProvider;
import coil.ImageLoader;
import kotlin.collections.ArraysKt;

/**
 * Fragment which display chat settings
 */
public class ChatSettingsFragment extends HiltFragmentBase implements ChatAvatarHandler.IUploadChatAvatarListener,
    ChatAvatarHandler.IRemoveChatAvatarListener, LiveLocationHandler.ILiveLocationsUpdatedListener {

  /**
   * Fragment-scoped view model, created in onCreateView; avatar upload success asks it to refresh
   * the title.
   */
  public ChatSettingsViewModel viewModel;
  /**
   * Set only when the attaching context is a ChatSettingsActivity, and unlinked from it again in
   * onDetach.
   */
  public ChatSettingsActivity host;
  public AvatarView avatarView;
  public View modifyAvatar;
  public ProgressBar uploadChatAvatarProgressBar;
  public EditText editChatTitle;
  public ProgressBar editChatTitleProgress;
  public ImageView blurredChatAvatar;
  public Group closeChatGroup, leaveChatGroup;
  public View members;
  public View mediaOverview, attachmentsVoice, attachmentsLocation, attachmentsCalendar;
  public View attachmentsPolls, attachmentsAll, alerts, borderAbout, aboutFederatedChats;
  public TextView federationName;
  public View federationNameSeparator;
  public ThisProfileOptionBase muteChat, leaveChat;
  public ThemedLoadingIndicator allowSendMessagesLoading;
  public ThemedLoadingIndicator muteChatLoading, leaveChatLoading;
  public ThisProfileOptionBase archiveChat, closeChat;
  public ThemedLoadingIndicator archiveChatLoading, closeChatLoading;
  public TextView allowSendMessagesDescription;
  public ThemedSwitch allowSendMessagesSwitch;
  public Group allowSendMessagesGroup;
  /**
   * Chat being shown. Most methods return early while it is null, so no chat-dependent view state
   * is applied until it is assigned.
   */
  public IChat chat = null;
  /**
   * Gates every editing control: the title field, the avatar menu, the allow-sending switch and
   * the close/reopen row.
   */
  public boolean canEditChat = false;
  public ComposeView composeViewBottomSheet;
  public Group liveLocationGroup;
  public TextView liveLocationDescription;
  public ChatsHandler chatsHandler;
  public UsersHandler usersHandler;
  public FeedSyncHandler feedSyncHandler;
  public ChatAvatarHandler chatAvatarHandler;
  public ChatsStateListener listener;
  public LiveLocationHandler liveLocationHandler;
  /**
   * Last count of shared live locations from onLiveLocationsSet; values below 1 hide the live
   * location row.
   */
  public int liveLocationCount = 0;
  public String title = null;

  /**
   * Resets the base class's injection state: context not ready, not injected, with a fresh lock
   * object.
   */
  public ChatSettingsFragment() {
    super((byte) 0, 1);
    contextReady = false;
    contextLock = new Object();
    injected = false;
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // The host is the settings activity: its avatarTarget holder lets a picked avatar file
    // (ChatSettingsActivity.onFileReady) reach this fragment.
    if (context instanceof ChatSettingsActivity) {
      host = (ChatSettingsActivity) context;
      PooledHolder fragmentHolder = new PooledHolder();
      fragmentHolder.wrapped = this;
      host.avatarTarget = fragmentHolder;
    }
    // Left null when the host does not implement ChatsStateListener, so any use of it must handle
    // null.
    if (context instanceof ChatsStateListener) {
      listener = (ChatsStateListener) context;
    }
  }

  @Override
  public void onDetach() {
    // Both references are cleared so the host no longer routes avatar results to a fragment that
    // has detached.
    super.onDetach();
    listener = null;
    if (host != null) {
      host.avatarTarget = null;
    }
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // attachToRoot is false because the fragment manager adds the returned view to the container
    // itself.
    ViewGroup rootView = (ViewGroup) inflater.inflate(R.layout.fragment_chat_settings, container, false);
    // Scoped to this fragment, so the same view model instance is returned across view recreation
    // while the fragment lives.
    viewModel = new ViewModelProvider(this).get(ChatSettingsViewModel.class);
    avatarView = rootView.findViewById(R.id.chat_avatar);
    blurredChatAvatar = rootView.findViewById(R.id.blurred_chat_avatar);
    modifyAvatar = rootView.findViewById(R.id.modify_avatar);
    // Pattern repeated for every row below: one listener object per view, with an integer that
    // differs for each row and the fragment as target.
    ChatSettingsClickListener modifyAvatarListener = new ChatSettingsClickListener(0);
    modifyAvatarListener.target = this;
    modifyAvatar.setOnClickListener(modifyAvatarListener);
    uploadChatAvatarProgressBar = rootView.findViewById(R.id.upload_chat_avatar_progress_bar);
    editChatTitleProgress = rootView.findViewById(R.id.edit_chat_title_progress);
    allowSendMessagesGroup = rootView.findViewById(R.id.allow_send_messages_group);
    allowSendMessagesDescription = rootView.findViewById(R.id.allow_send_messages_description);
    allowSendMessagesSwitch = rootView.findViewById(R.id.allow_send_messages_switch);
    allowSendMessagesLoading = rootView.findViewById(R.id.allow_send_messages_loading);
    liveLocationGroup = rootView.findViewById(R.id.live_location_group);
    View liveLocationBackground = rootView.findViewById(R.id.live_location_group_background);
    ChatSettingsClickListener liveLocationListener = new ChatSettingsClickListener(1);
    liveLocationListener.target = this;
    liveLocationBackground.setOnClickListener(liveLocationListener);
    // Observed with the view lifecycle owner, so updates stop when the view is destroyed even if
    // the fragment instance survives.
    StateObserver liveLocationSharingObserver = new StateObserver(2);
    liveLocationSharingObserver.target = this;
    viewModel.getLiveLocationSharingStateLiveData().observe(getViewLifecycleOwner(), liveLocationSharingObserver);
    liveLocationDescription = rootView.findViewById(R.id.live_location_description);
    editChatTitle = rootView.findViewById(R.id.edit_chat_title);
    federationName = rootView.findViewById(R.id.federation_name);
    federationNameSeparator = rootView.findViewById(R.id.federation_name_separator);
    // Handlers come from the app-wide Melronix instance; refreshChatLayout and
    // updateTitleAndAvatar read them later.
    chatsHandler = Melronix.getInstance().getChatsHandler();
    usersHandler = Melronix.getInstance().getUsersHandler();
    feedSyncHandler = Melronix.getInstance().getFeedSyncHandler();
    mediaOverview = rootView.findViewById(R.id.media_overview);
    closeChatGroup = rootView.findViewById(R.id.close_chat_group);
    leaveChatGroup = rootView.findViewById(R.id.leave_chat_group);
    members = rootView.findViewById(R.id.members);
    ChatSettingsClickListener membersListener = new ChatSettingsClickListener(2);
    membersListener.target = this;
    members.setOnClickListener(membersListener);
    View photos = rootView.findViewById(R.id.attachment_photos);
    ChatSettingsClickListener photosListener = new ChatSettingsClickListener(3);
    photosListener.target = this;
    photos.setOnClickListener(photosListener);
    View videos = rootView.findViewById(R.id.attachment_videos);
    ChatSettingsClickListener videosListener = new ChatSettingsClickListener(4);
    videosListener.target = this;
    videos.setOnClickListener(videosListener);
    View files = rootView.findViewById(R.id.attachment_files);
    ChatSettingsClickListener filesListener = new ChatSettingsClickListener(5);
    filesListener.target = this;
    files.setOnClickListener(filesListener);
    attachmentsVoice = rootView.findViewById(R.id.attachments_voice);
    ChatSettingsClickListener voiceListener = new ChatSettingsClickListener(6);
    voiceListener.target = this;
    attachmentsVoice.setOnClickListener(voiceListener);
    attachmentsLocation = rootView.findViewById(R.id.attachments_location);
    ChatSettingsClickListener locationListener = new ChatSettingsClickListener(7);
    locationListener.target = this;
    attachmentsLocation.setOnClickListener(locationListener);
    attachmentsCalendar = rootView.findViewById(R.id.attachments_calendar);
    ChatSettingsClickListener calendarListener = new ChatSettingsClickListener(8);
    calendarListener.target = this;
    attachmentsCalendar.setOnClickListener(calendarListener);
    attachmentsPolls = rootView.findViewById(R.id.attachments_polls);
    ChatSettingsClickListener pollsListener = new ChatSettingsClickListener(9);
    pollsListener.target = this;
    attachmentsPolls.setOnClickListener(pollsListener);
    attachmentsAll = rootView.findViewById(R.id.attachments_all);
    ChatSettingsClickListener allListener = new ChatSettingsClickListener(14);
    allListener.target = this;
    attachmentsAll.setOnClickListener(allListener);
    alerts = rootView.findViewById(R.id.alerts);
    ChatSettingsClickListener alertsListener = new ChatSettingsClickListener(15);
    alertsListener.target = this;
    alerts.setOnClickListener(alertsListener);
    borderAbout = rootView.findViewById(R.id.border_about);
    aboutFederatedChats = rootView.findViewById(R.id.about_federated_chats);
    muteChat = rootView.findViewById(R.id.mute_chat);
    muteChatLoading = rootView.findViewById(R.id.mute_chat_loading);
    ChatSettingsClickListener muteListener = new ChatSettingsClickListener(16);
    muteListener.target = this;
    muteChat.setOnClickListener(muteListener);
    leaveChat = rootView.findViewById(R.id.leave_chat);
    // Runs before leaveChatLoading is looked up; while chat is still null this just hides the
    // leave group.
    updateLeaveChat(true);
    leaveChatLoading = rootView.findViewById(R.id.leave_chat_loading);
    IPermissions permissions = Melronix.permissions();
    closeChat = rootView.findViewById(R.id.close_chat);
    closeChatLoading = rootView.findViewById(R.id.close_chat_loading);
    // Applies the close/reopen row rules once at creation; refreshChatLayout runs them again on
    // every resume.
    updateCloseChat();
    View sendByEmail = rootView.findViewById(R.id.send_by_email);
    // The email row is only clickable with the email-conversation permission; without it the row
    // is removed from layout entirely.
    if (permissions.getAllowEmailConversation()) {
      ChatSettingsClickListener sendByEmailListener = new ChatSettingsClickListener(17);
      sendByEmailListener.target = this;
      sendByEmail.setOnClickListener(sendByEmailListener);
    } else {
      sendByEmail.setVisibility(View.GONE);
    }
    archiveChat = rootView.findViewById(R.id.archive_chat);
    ChatSettingsClickListener archiveListener = new ChatSettingsClickListener(18);
    archiveListener.target = this;
    archiveChat.setOnClickListener(archiveListener);
    archiveChatLoading = rootView.findViewById(R.id.archive_chat_loading);
    // Title edits are committed through the keyboard editor action rather than on every keystroke.
    ChatTitleEditorListener titleEditorListener = new ChatTitleEditorListener(0);
    titleEditorListener.target = this;
    editChatTitle.setOnEditorActionListener(titleEditorListener);
    ChatSettingsClickListener avatarListener = new ChatSettingsClickListener(19);
    avatarListener.target = this;
    avatarView.setOnClickListener(avatarListener);
    NestedScrollView scrollView = rootView.findViewById(R.id.scroll);
    ChatSettingsScrollListener scrollListener = new ChatSettingsScrollListener();
    scrollListener.target = this;
    // Scroll events go to a dedicated listener that keeps a reference back to this fragment.
    scrollView.setOnScrollChangeListener(scrollListener);

    composeViewBottomSheet = rootView.findViewById(R.id.compose_view_bottom_sheet);

    return rootView;
  }

  @Override
  public void onDestroy() {
    // Upload and removal listeners are unhooked so the handler stops calling into a destroyed
    // fragment; the null check covers a handler never assigned.
    if (chatAvatarHandler != null) {
      chatAvatarHandler.setChatAvatarUploadListener(null);
      chatAvatarHandler.setRemoveChatAvatarListener(null);
    }
    liveLocationHandler.removeLiveLocationUpdatedListener(this);
    super.onDestroy();
  }

  @Override
  public void onResume() {
    super.onResume();
    // Re-applies chat-dependent layout each time the fragment returns to the foreground, picking
    // up any change to chat, canEditChat or permissions.
    refreshChatLayout();
  }

  /**
   * Refresh the chat layout depending on the chat type.
   */
  public final void refreshChatLayout() {
    // Nothing to lay out until a chat is assigned.
    if (chat == null) {
      return;
    }
    Resources r = requireContext().getResources();
    // Update top margin depending on chat type
    ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) mediaOverview.getLayoutParams();
    // 1:1 chats hide the members row and push the media block down 24dp instead of 8dp; at density
    // 2.0 that is 48px versus 16px, truncated by the int cast.
    if (chat.isOneOnOneChat()) {
      members.setVisibility(View.GONE);
      layoutParams.topMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
          24, r.getDisplayMetrics());
    } else {
      members.setVisibility(View.VISIBLE);
      layoutParams.topMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
          8, r.getDisplayMetrics());
    }
    // Reassigning the params makes the view request a new layout with the changed margin.
    mediaOverview.setLayoutParams(layoutParams);

    updateCloseChat();

    // Allow-sending and avatar editing are only offered for editable, non-1:1, non-federated
    // chats; the same three conditions gate the title field in updateTitleAndAvatar.
    if (!canEditChat || chat.isOneOnOneChat() || chat.isFederated()) {
      allowSendMessagesGroup.setVisibility(View.GONE);
      modifyAvatar.setVisibility(View.GONE);
    } else {
      // The switch mirrors the chat's current allow-sending flag: allowed maps to FREE, otherwise
      // BROADCAST.
      if (chat.getAllowSending()) {
        setChatType(ChatType.FREE);
      } else {
        setChatType(ChatType.BROADCAST);
      }
      allowSendMessagesGroup.setVisibility(View.VISIBLE);
      modifyAvatar.setVisibility(View.VISIBLE);
      // A new change listener is created on every refresh and replaces the one set before.
      ChatTypeSwitchListener checkedChangeListener = new ChatTypeSwitchListener();
      checkedChangeListener.fragment = this;
      allowSendMessagesSwitch.setOnCheckedChangeListener(checkedChangeListener);
    }
  }

  /**
   * Shows the chat title and loads the avatar and its blurred background.
   *
   * @param newTitle title to show; the chat's own title is used when it is null or blank
   */
  public final void updateTitleAndAvatar(String newTitle) {
    if (chat == null) {
      return;
    }
    Context context = getContext();
    if (context == null) {
      return;
    }
    // A null or blank newTitle falls back to the chat's own title, so "  " shows chat.getTitle();
    // the result is formatted and the cursor moved to its end.
    setTitleText(AppUtils.formatTitle(context, newTitle != null && !newTitle.isBlank() ? newTitle : chat.getTitle()));
    // Editable title only for editors of group chats that are not federated, with theme-dependent
    // text, hint and background colors.
    if (canEditChat && !chat.isOneOnOneChat() && !chat.isFederated()) {
      editChatTitle.setEnabled(true);
      editChatTitle.setHint(R.string.chat_title);
      if (AppUtils.isNightMode(getContext())) {
        editChatTitle.setTextColor(context.getColor(R.color.white));
        editChatTitle.setHintTextColor(context.getColor(R.color.grey_40));
        editChatTitle.setBackgroundColor(context.getColor(R.color.kind_blue_medium));
      } else {
        editChatTitle.setTextColor(context.getColor(R.color.black));
        editChatTitle.setHintTextColor(context.getColor(R.color.grey_70));
        editChatTitle.setBackgroundColor(context.getColor(R.color.check_green));
      }
    } else {
      // Read-only title: disabled, no compound drawables or hint; 1:1 non-federated chats keep the
      // colored background, all others use the surface color.
      editChatTitle.setEnabled(false);
      editChatTitle.setCompoundDrawables(null, null, null, null);
      editChatTitle.setHint("");
      if (chat.isOneOnOneChat() && !chat.isFederated()) {
        if (AppUtils.isNightMode(getContext())) {
          editChatTitle.setBackgroundColor(context.getColor(R.color.kind_blue_medium));
        } else {
          editChatTitle.setBackgroundColor(context.getColor(R.color.check_green));
        }
      } else {
        editChatTitle.setBackgroundColor(context.getColor(R.color.main_surface));
      }
      if (AppUtils.isNightMode(getContext())) {
        editChatTitle.setTextColor(context.getColor(R.color.white));
      } else {
        editChatTitle.setTextColor(context.getColor(R.color.black));
      }
    }
    // The round avatar is bound first; everything below only sets the blurred background behind
    // it.
    new AvatarLoader().bindChatAvatar(usersHandler, chat, avatarView, AvatarView.AvatarSize.LARGE);
    // Group chats, and 1:1 chats that have their own avatar, take this branch; a 1:1 chat without
    // an avatar falls through to the other user's avatar below.
    if (!chat.isOneOnOneChat() || chat.hasAvatar()) {
      // Without an avatar the old image is cleared and only a palette color chosen from the chat
      // id fills the backdrop.
      if (!chat.hasAvatar()) {
        blurredChatAvatar.setImageDrawable(null);
        Integer colorRes = avatarBackgroundColor(requireContext(), chat.getChatId());
        if (colorRes == null) {
          return;
        }
        blurredChatAvatar.setBackgroundColor(context.getColor(colorRes));
        return;
      }
      // A disabled 1:1 chat gets a gray backdrop instead of the palette color.
      if (chat.isDisabled() && chat.isOneOnOneChat()) {
        blurredChatAvatar.setBackgroundColor(getContext().getColor(R.color.disabled_gray));
      } else {
        Integer colorRes = avatarBackgroundColor(requireContext(), chat.getChatId());
        if (colorRes == null) {
          return;
        }
        blurredChatAvatar.setBackgroundColor(context.getColor(colorRes));
      }
      IChat avatarChat = chat;
      ImageView imageView = blurredChatAvatar;
      // The request size comes from the screen width in pixels passed through dpToPx and capped at
      // 3000, so the square bitmap never exceeds 3000x3000.
      int widthPixels = Resources.getSystem().getDisplayMetrics().widthPixels;
      Context imageContext = imageView.getContext();
      ImageRequest.Builder builder = new ImageRequest.Builder(imageContext);
      builder.data(avatarChat);
      int size = Math.min(AppUtils.dpToPx(widthPixels), 3000);
      builder.size(size, size);
      // The memory and disk keys match the chat avatar key from AvatarLoader so cached entries
      // line up with that key.
      builder.memoryCacheKey(AvatarLoader.chatAvatarKey(avatarChat));
      builder.diskCacheKey(AvatarLoader.chatAvatarKey(avatarChat));
      builder.diskCachePolicy(CachePolicy.ENABLED).memoryCachePolicy(CachePolicy.ENABLED);
      // The blur is applied by Coil as a transformation, so the image view receives the already
      // blurred bitmap.
      builder.transformations(CollectionsKt.toList(
          ArraysKt.asList(new Transformation[]{new BlurTransformation(imageContext)})));
      builder.target(imageView);
      ImageRequest request = builder.build();
      // Loading is asynchronous; the palette color set above stays visible until the image arrives
      // or if loading fails.
      Coil.imageLoader(imageContext).enqueue(request);
      return;
    }
    // Expects exactly one other subscriber; with any other count it logs a warning and leaves the
    // backdrop unchanged.
    List<? extends IUser> allSubscribersExcept = chat.getAllSubscribersExcept(usersHandler.getThisUser());
    if (allSubscribersExcept.size() != 1) {
      Logger.warn("ChatSettingsFragment", "More than two subscribers in 1:1 chat");
      return;
    }
    IUser user = allSubscribersExcept.get(0);
    // The palette color here is keyed on the other user's id, not the chat id.
    Integer colorRes = avatarBackgroundColor(requireContext(), user.getUserId());
    if (colorRes == null) {
      return;
    }
    blurredChatAvatar.setBackgroundColor(context.getColor(colorRes));
    // Without a user avatar only the palette color is shown.
    if (user.hasAvatar()) {
      ImageView imageView = blurredChatAvatar;
      int widthPixels = Resources.getSystem().getDisplayMetrics().widthPixels;
      Context imageContext = imageView.getContext();
      ImageRequest.Builder builder = new ImageRequest.Builder(imageContext);
      builder.data(user);
      int size = Math.min(AppUtils.dpToPx(widthPixels), 3000);
      builder.size(size, size);
      // Memory and disk keys come from AvatarLoader.userAvatarKey, so cached entries line up with
      // the user avatar key.
      builder.memoryCacheKey(AvatarLoader.userAvatarKey(user));
      builder.diskCacheKey(AvatarLoader.userAvatarKey(user));
      builder.diskCachePolicy(CachePolicy.ENABLED).memoryCachePolicy(CachePolicy.ENABLED);
      builder.transformations(CollectionsKt.toList(
          ArraysKt.asList(new Transformation[]{new BlurTransformation(imageContext)})));
      builder.target(imageView);
      ImageRequest request = builder.build();
      Coil.imageLoader(imageContext).enqueue(request);
    }
  }

  /**
   * Picks the palette color resource for an avatar background from the sum of the id's characters.
   * Returns null when the id is empty.
   */
  private Integer avatarBackgroundColor(Context context, String id) {
    // An empty id is reported and yields null; each caller then returns without setting a
    // background.
    if (id.isEmpty()) {
      ErrorReporter.raise("Empty collection can't be reduced.");
      return null;
    }
    // Sums the UTF-16 char values, e.g. "ab" gives 97 + 98 = 195, and picks colors[195 % number of
    // palette values], so the same id always gets the same color.
    int sum = 0;
    for (int index = 0; index < id.length(); index++) {
      sum += id.charAt(index);
    }
    AvatarPalette$Colors colors = AvatarPalette$Colors.values()[sum % AvatarPalette$Colors.values().length];
    int colorRes;
    // Maps the chosen palette value to a light-theme or dark-theme color resource; values outside
    // cases 1 to 5 take the light-blue pair.
    switch (colors == null ? -1
        : AvatarColorsSwitchMap.$SwitchMap$com$melronix$messenger$utils$AvatarPalette$Colors[colors.ordinal()]) {
      case 1:
        colorRes = !AppUtils.isDarkTheme(context) ? R.color.pumpkin_orange_100 : R.color.raw_orange;
        break;
      case 2:
        colorRes = !AppUtils.isDarkTheme(context) ? R.color.deep_purple_100 : R.color.raw_purple;
        break;
      case 3:
        colorRes = !AppUtils.isDarkTheme(context) ? R.color.mustard_yellow_200 : R.color.raw_yellow;
        break;
      case 4:
        colorRes = !AppUtils.isDarkTheme(context) ? R.color.keen_green_100 : R.color.raw_green;
        break;
      case 5:
        colorRes = !AppUtils.isDarkTheme(context) ? R.color.kind_blue_light : R.color.raw_blue;
        break;
      case 6:
        colorRes = !AppUtils.isDarkTheme(context) ? R.color.kind_blue_light : R.color.raw_light_blue;
        break;
      default:
        colorRes = !AppUtils.isDarkTheme(context) ? R.color.kind_blue_light : R.color.raw_light_blue;
        break;
    }
    AppUtils.isDarkTheme(context);
    return colorRes;
  }

  /**
   * FREE checks the switch and shows the allow-sending explanation; any other value unchecks it
   * and shows the broadcast text.
   */
  public final void setChatType(ChatType chatType) {
    if (chatType == ChatType.FREE) {
      allowSendMessagesSwitch.setChecked(true);
      allowSendMessagesDescription.setText(getString(R.string.allow_send_messages_explanation));
    } else {
      allowSendMessagesSwitch.setChecked(false);
      allowSendMessagesDescription.setText(getString(R.string.broadcast_chat_text));
    }
  }

  /**
   * Show or hide the leave chat button. The button is hidden for 1:1 chats or when the
   * permission to leave a chat is missing.
   *
   * @param leaveChat Parameter selects which click action the button gets
   */
  public final void updateLeaveChat(boolean leaveChat) {
    // Hidden while no chat is set, for 1:1 chats, or without the leave-conversation permission.
    if (chat == null || chat.isOneOnOneChat() || !Melronix.permissions().getAllowLeaveConversation()) {
      leaveChatGroup.setVisibility(View.GONE);
      return;
    }
    leaveChatGroup.setVisibility(View.VISIBLE);
    IPermissions permissions = Melronix.permissions();
    // The button gets one of two click actions: the first only when leaveChat is true and the
    // current user has no role in the chat, the second in every other case.
    if (leaveChat && permissions.getAllowLeaveConversation() && !chat.isUserInChatRole(chatsHandler.getThisUser())) {
      ChatSettingsClickListener clickListener = new ChatSettingsClickListener(10);
      clickListener.target = this;
      this.leaveChat.setOnClickListener(clickListener);
    } else {
      ChatSettingsClickListener clickListener = new ChatSettingsClickListener(11);
      clickListener.target = this;
      this.leaveChat.setOnClickListener(clickListener);
    }
  }

  /**
   * The close/reopen row needs the close-chats permission, edit rights and a group chat.
   */
  public final void updateCloseChat() {
    if (!Melronix.permissions().getAllowCloseChats()) {
      closeChatGroup.setVisibility(View.GONE);
      return;
    }
    if (canEditChat && !chat.isOneOnOneChat()) {
      closeChatGroup.setVisibility(View.VISIBLE);
      // Icon and label show the action a tap will take: reopen for a closed chat, close for an
      // open one.
      if (chat.isClosed()) {
        closeChat.setIcon(R.drawable.ic_lock_open_outline);
        closeChat.setText(R.string.chat_settings_reopen);
      } else {
        closeChat.setIcon(R.drawable.ic_lock_close_outline);
        closeChat.setText(R.string.close_chat);
      }

      ChatSettingsClickListener clickListener = new ChatSettingsClickListener(12);
      clickListener.target = this;
      closeChat.setOnClickListener(clickListener);
    } else {
      closeChatGroup.setVisibility(View.GONE);
    }
  }

  /**
   * Update mute button icon and text
   */
  public final void updateMuteButton() {
    // The button offers the opposite of the current state, unmute for a muted chat and mute
    // otherwise.
    if (chat.isMuted()) {
      muteChat.setText(R.string.unmute);
      muteChat.setIcon(R.drawable.ic_sound_on_outline);
    } else {
      muteChat.setText(R.string.mute);
      muteChat.setIcon(R.drawable.ic_sound_off_outline);
    }
  }

  public final void setTitleText(String title) {
    editChatTitle.setText(title);
    // Places the cursor after the last character; skipped for null or empty titles.
    if (title != null && !title.isEmpty()) {
      editChatTitle.setSelection(title.length());
    }
  }

  public final void showSnackBar(int message) {
    // Shows the given string resource in the error snack bar style, anchored to this fragment's
    // view.
    ViewExtKt.showErrorSnackBar(getView(), message, null, new DefaultValueProvider(16), new LambdaDispatcher2(2),
        new DefaultValueProvider(16), false);
  }

  /**
   * Show different options to modify chat avatar. Using BottomMediaAttachmentOptionsFragment.
   */
  public final void showChatAvatarOptions() {
    // Same gate as the avatar edit button in refreshChatLayout, so a tap on the avatar does
    // nothing for chats that cannot be edited.
    if (chat == null || chat.isOneOnOneChat()
        || !canEditChat
        || chat.isFederated()) {
      return;
    }
    PhotoAttachmentOptions bottomMediaAttachmentOptionsFragment = new PhotoAttachmentOptions();
    bottomMediaAttachmentOptionsFragment.showRemove = false;
    bottomMediaAttachmentOptionsFragment.bindChat(chat);
    // The sheet reports the user's choice back to this fragment through the callback's target.
    AttachmentResultCallback callback = new AttachmentResultCallback(0);
    callback.target = this;
    bottomMediaAttachmentOptionsFragment.selectionListener = callback;
    // The remove option appears only when the chat already has an avatar.
    bottomMediaAttachmentOptionsFragment.showRemove = chat.hasAvatar();
    bottomMediaAttachmentOptionsFragment.show(requireActivity().getSupportFragmentManager(),
        "mga");
  }

  @Override
  public void chatAvatarUploadProgress(double progress) {
    // Upload callbacks can arrive after the activity has gone or while it finishes; these guards
    // drop them.
    if (getActivity() == null || getActivity().isFinishing()) {
      return;
    }
    // Progress arrives as a fraction; 0.456 becomes 45 because the int cast truncates.
    uploadChatAvatarProgressBar.setProgress(((int) (100 * progress)));
  }

  @Override
  public void chatAvatarUploaded() {
    if (getActivity() == null || getActivity().isFinishing()) {
      return;
    }
    // Success only triggers a title refresh in the view model; the new avatar is not drawn here
    // directly.
    viewModel.refreshTitle();
  }

  @Override
  public void chatAvatarUploadFailed(IBackend.ChatAvatarUploadFailureReason reason) {
    if (getActivity() == null || getActivity().isFinishing()) {
      return;
    }
    // Hides the progress bar and tells the user the upload failed.
    uploadChatAvatarProgressBar.setVisibility(View.INVISIBLE);
    Toast.makeText(getContext(), getString(R.string.setting_chat_avatar_failed),
        Toast.LENGTH_SHORT).show();
  }

  @Override
  public void removeChatAvatarSucceeded() {
    if (getActivity() == null || getActivity().isFinishing()) {
      return;
    }
    // The blurred image is cleared at once, then a feed sync runs with a callback that holds this
    // fragment.
    blurredChatAvatar.setImageDrawable(null);
    SyncFeedCallback feedSyncCallback = new SyncFeedCallback();
    feedSyncCallback.fragment = this;
    Melronix.getInstance().getFeedSyncHandler().syncFeed(false, feedSyncCallback);
  }

  @Override
  public void removeChatAvatarFailed() {
    if (getActivity() == null || getActivity().isFinishing()) {
      return;
    }
    Toast.makeText(getContext(), getString(R.string.removing_chat_avatar_failed),
        Toast.LENGTH_SHORT).show();
  }

  public final void openAttachments(IAttachment.AttachmentType attachmentType, boolean showAlerts) {
    // Both paths start an activity from the host with request code 11, so the result returns to
    // ChatSettingsActivity; requireActivity must be that activity or the cast throws.
    if (showAlerts) {
      ChatSettingsActivity chatSettingsActivity = (ChatSettingsActivity) requireActivity();
      Intent intentAlerts = new Intent(chatSettingsActivity, AttentionMessagesActivity.class);
      // The chat id is read from the host activity's chat, not from this fragment's field.
      intentAlerts.putExtra("CHAT_ID", chatSettingsActivity.chat.getChatId());
      // The alerts screen ignores attachmentType; only the chat id and the alerts flag are passed.
      intentAlerts.putExtra("SHOW_ALERTS", true);
      chatSettingsActivity.startActivityForResult(intentAlerts, 11);
    } else {
      ChatSettingsActivity chatSettingsActivity = (ChatSettingsActivity) requireActivity();
      Intent intentAttachments = new Intent(chatSettingsActivity, AttachmentsActivity.class);
      intentAttachments.putExtra("CHAT_ID", chatSettingsActivity.chat.getChatId());
      intentAttachments.putExtra("ATTACHMENT_TYPE", attachmentType);
      intentAttachments.putExtra("SHOW_ALERTS", false);
      chatSettingsActivity.startActivityForResult(intentAttachments, 11);
    }

  }

  @Override
  public void onLiveLocationsSet(int locationsShared, List liveLocations) {
    // Stores the count first; at 1 or more the work runs on the disk IO executor with the
    // executors passed along.
    liveLocationCount = locationsShared;
    IAppExecutors appExecutors = Melronix.getInstance().getAppExecutors();
    if (liveLocationCount < 1) {
      liveLocationGroup.setVisibility(View.GONE);
    } else {
      DispatchRunnable6 runnable = new DispatchRunnable6(19);
      runnable.arg = this;
      runnable.arg1 = appExecutors;
      appExecutors.diskIO().execute(runnable);
    }
  }

  @Override
  public void onLiveLocationUpdateFailed(IBackend.GenericNetFailureReason reason) {

  }

  @Override
  public void onLiveLocationsUpdated(List liveLocations) {

  }

  public enum ChatType {
    FREE, BROADCAST
  }
}
