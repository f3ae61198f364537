/*
 * Shows one chat user's profile: name, avatar, optional details, and actions to chat, call, email,
 * open the website, or block and unblock. showUser stores the user and registers the fragment with
 * the profile handler under that user's id. refreshProfile then reads the handler's details and
 * binds them, and onProfileLoaded rebinds whenever the handler pushes new details. refreshProfile
 * does nothing until onCreateView has looked up the views and services and set viewCreated.
 * Federated users get a reduced view with the backend name and a help link. Calls go through an
 * existing or newly created one-to-one chat and relaunch MainActivity with the chat id and call
 * mode.
 */
package com.melronix.messenger.profile;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;
import com.melronix.messenger.R;
import com.melronix.messenger.chat.OneToOneChatActivity;
import com.melronix.messenger.main.MainActivity;
import com.melronix.messenger.uicomponents.AboutInfoActivity;
import com.melronix.messenger.uicomponents.ActionSheet;
import com.melronix.messenger.uicomponents.AvatarView;
import com.melronix.messenger.uicomponents.ProfileOptionBase;
import com.melronix.messenger.uicomponents.ThemedLoadingIndicator;

import api.ApiClient;

import app.AppInstance;

import java.util.ArrayList;
import java.util.List;

import handlers.ChatsHandler;
import handlers.ProfileHandler;
import handlers.UsersHandler;

import model.ChatUser;
import model.Chat;
import model.ContactVisibility;
import model.FeatureConfig;
import model.Organisation;
import model.UserDetails;

import util.AvatarLoader;
import util.ChatUtils;
import util.DisplayUtils;

import logging.Logger;

/**
 * Implements the presence listener so the profile handler can deliver loaded details, or a load
 * failure, for the user id registered in showUser.
 */
public class ProfileFragment extends Fragment
    implements ProfileHandler.PresenceListener {

  /** The log tag to identify the log messages. */
  private static final String logTag = ProfileFragment.class.getSimpleName();

  /** The key to save the user id to a bundle. */
  private static final String USER_ID_KEY = "USER_ID_KEY";

  /** The id of the shown user. */
  private String userId = null;

  /** If the user is blocked or not. */
  private Boolean blocked = false;

  /** If the user is federated or not. */
  private Boolean federated = false;

  /** Manages the contacts. */
  private UsersHandler contactManager = null;

  /** Handles profiles. */
  private ProfileHandler profileHandler = null;

  /**
   * Read when binding and on phone clicks; decides whether VoIP calls and blocking are offered.
   */
  private FeatureConfig featureConfig;

  /**
   * Each detail row is shown only when its value is non-null and non-empty and the user is not
   * federated.
   */
  private ProfileOptionBase roleOption;

  private ProfileOptionBase organisationOption;

  private ProfileOptionBase websiteOption;

  private ProfileOptionBase departmentOption;

  /**
   * Phone and email rows also need contactDataVisible.
   */
  private ProfileOptionBase phoneOption;

  private ProfileOptionBase emailOption;

  /**
   * Set only by showUser; most paths return early while it is null.
   */
  private ChatUser user;
  /**
   * Last details read in refreshProfile or pushed through onProfileLoaded; null hides every detail
   * row.
   */
  private UserDetails userDetails;

  private AvatarView avatarView;

  private TextView nameView;

  private TextView statusView;

  /**
   * Holds the federation name and is visible only for federated users.
   */
  private TextView backendView;

  private ImageView helpIcon;

  private TextView helpText;

  /**
   * Its tint and label switch between the block and unblock states through showBlockButton and
   * showUnblockButton.
   */
  private TextView blockButton;

  private AvatarLoader avatarLoader = null;

  private ChatsHandler chatManager = null;

  /**
   * Used when at least one contact action exists; otherwise the standalone newChatFab takes its
   * place.
   */
  private FloatingActionMenu actionMenu;
  private FloatingActionButton newChatFab;
  private FloatingActionButton menuNewChatFab;
  private FloatingActionButton phoneFab;
  private FloatingActionButton videoFab;
  private FloatingActionButton emailFab;

  /**
   * Both borders are hidden for federated users and shown otherwise.
   */
  private View firstBorder;
  private View secondBorder;

  /**
   * Recomputed by updateContactVisibility on each non-federated bind; gates the phone and email
   * rows and the phone action.
   */
  private boolean contactDataVisible = true;

  /**
   * Created on the first error and reused; later calls only show it again if it is hidden and do
   * not change its error id.
   */
  private Dialog dialog;

  /**
   * Set once onCreateView has found all views; refreshProfile returns early until then.
   */
  private boolean viewCreated = false;

  private ThemedLoadingIndicator loadingIndicator;

  /**
   * Passes only the user id under "USER_ID"; the activity serves only as the intent's context.
   */
  private void openOneToOneChat(Activity activity, ChatUser user) {
    Intent intent = new Intent(activity, OneToOneChatActivity.class);
    intent.putExtra("USER_ID", user.getUserId());
    startActivity(intent);
  }

  /**
   * Binds the user details to the view.
   *
   * @param userDetails The user details
   */
  private void bindUserDetails(UserDetails userDetails) {
    // Guards asynchronous callbacks that arrive after the activity has gone or is finishing.
    if (getActivity() == null || getActivity().isFinishing()) {
      return;
    }

    if (user == null) {
      return;
    }

    actionMenu.v();

    if (!federated) {
      backendView.setVisibility(View.GONE);
      firstBorder.setVisibility(View.VISIBLE);
      secondBorder.setVisibility(View.VISIBLE);
      helpIcon.setVisibility(View.GONE);
      helpText.setVisibility(View.GONE);
      helpText.setOnClickListener(null);
      // Null details hide the rows and return before the action menu is configured, so the menu
      // and the fab keep their earlier visibility.
      if (userDetails == null) {
        roleOption.setVisibility(View.GONE);
        statusView.setVisibility(View.GONE);
        websiteOption.setVisibility(View.GONE);
        departmentOption.setVisibility(View.GONE);
        phoneOption.setVisibility(View.GONE);
        emailOption.setVisibility(View.GONE);

        return;
      }

      if ((userDetails.getRole() != null) && !userDetails.getRole().isEmpty()) {
        roleOption.setText(userDetails.getRole());
        roleOption.setVisibility(View.VISIBLE);
      } else {
        roleOption.setVisibility(View.GONE);
      }

      if ((userDetails.getStatus() != null) && !userDetails.getStatus().isEmpty()) {
        statusView.setText(userDetails.getStatus());
        statusView.setVisibility(View.VISIBLE);
      } else {
        statusView.setVisibility(View.GONE);
      }

      if ((userDetails.getWebsite() != null) && !userDetails.getWebsite().isEmpty()) {
        websiteOption.setText(userDetails.getWebsite());
        websiteOption.setVisibility(View.VISIBLE);
      } else {
        websiteOption.setVisibility(View.GONE);
      }

      if ((userDetails.getDepartment() != null) && !userDetails.getDepartment().isEmpty()) {
        departmentOption.setText(userDetails.getDepartment());
        departmentOption.setVisibility(View.VISIBLE);
      } else {
        departmentOption.setVisibility(View.GONE);
      }

      // Must run before the phone and email checks, which read contactDataVisible.
      updateContactVisibility();

      boolean showPhone = false;
      if (contactDataVisible
          && userDetails.getPhoneNumber() != null
          && !userDetails.getPhoneNumber().isEmpty()) {
        phoneOption.setText(userDetails.getPhoneNumber());
        phoneOption.setVisibility(View.VISIBLE);
        showPhone = true;
      } else {
        phoneOption.setVisibility(View.GONE);
      }

      boolean showEmail = false;
      if (contactDataVisible
          && userDetails.getEmail() != null
          && !userDetails.getEmail().isEmpty()) {
        emailOption.setText(userDetails.getEmail());
        emailOption.setVisibility(View.VISIBLE);
        showEmail = true;
      } else {
        emailOption.setVisibility(View.GONE);
      }

      // With no phone, no email and no VoIP, only the single new chat fab shows. With an email and
      // VoIP, for example, the menu is shown and is given the email, phone, video and new chat
      // fabs.
      final boolean allowVoipCalls = featureConfig.getAllowVoipCalls();
      if (!showPhone && !showEmail && !allowVoipCalls) {
        actionMenu.setVisibility(View.GONE);
        newChatFab.setVisibility(View.VISIBLE);
      } else {
        actionMenu.getMenuIconView().setImageResource(R.drawable.plus_white_icon);
        actionMenu.setVisibility(View.VISIBLE);
        newChatFab.setVisibility(View.GONE);
        if (showEmail) {
          actionMenu.f(emailFab);
        }

        if (allowVoipCalls) {
          actionMenu.f(phoneFab);
          actionMenu.f(videoFab);
        }

        // phoneFab is passed at most once, through either the VoIP branch or this one.
        if (showPhone && !allowVoipCalls) {
          actionMenu.f(phoneFab);
        }

        actionMenu.f(menuNewChatFab);
      }
    } else {
      // Federated users see no details, actions or block button, only the backend name and a help
      // link.
      roleOption.setVisibility(View.GONE);
      statusView.setVisibility(View.GONE);
      websiteOption.setVisibility(View.GONE);
      departmentOption.setVisibility(View.GONE);
      phoneOption.setVisibility(View.GONE);
      organisationOption.setVisibility(View.GONE);
      emailOption.setVisibility(View.GONE);
      actionMenu.setVisibility(View.GONE);
      blockButton.setVisibility(View.GONE);

      backendView.setText(user.getFederationName());
      backendView.setVisibility(View.VISIBLE);
      firstBorder.setVisibility(View.GONE);
      secondBorder.setVisibility(View.GONE);
      helpIcon.setVisibility(View.VISIBLE);
      helpText.setVisibility(View.VISIBLE);
      // The help text opens the about screen for federated users.
      helpText.setOnClickListener(helpText -> onFederationInfoClicked(helpText));
    }
  }

  /**
   * Displays the dialog with the options to call the contacts phone number or start a voice call.
   *
   * @param phone The phone number
   */
  private void showCallOptions(String phone) {
    // The sheet lists the phone number at index 0 and the VoIP voice call at index 1, which
    // matches the switch below.
    ActionSheet actionSheet = new CallOptionsDialog(requireContext(), phone);

    actionSheet.setListener(new ActionSheet.ActionSheetListener() {
      @Override
      public void onItemClicked(int index, ActionSheet.ActionSheetItem item) {
        switch (index) {
          case 0:
            // Dials the number from userDetails, the same value onPhoneClicked passed in.
            ChatUtils.callPhoneNumber(requireActivity(), userDetails.getPhoneNumber());
            break;

          case 1:
            startCall(ChatsHandler.CallType.VOICE);
            break;

          default:
            break;
        }
      }

      @Override
      public void onCancelled() {
      }
    });

    actionSheet.showSheet();
  }

  /**
   * Shows a dialog for an occurred error.
   *
   * @param error The error id.
   */
  private void showErrorDialog(int error) {
    // Created lazily from the error id on first use.
    if (dialog == null) {
      dialog = ChatUtils.createErrorDialog(requireContext(), error);
      dialog.show();
      return;
    }

    if (!dialog.isShowing()) {
      dialog.show();
    }
  }

  /**
   * Opens the mainactivity for a call.
   *
   * @param chat The chat to show
   * @param callType The type of call to start
   */
  private void openMainActivityForCall(Chat chat, ChatsHandler.CallType callType) {
    // finishAffinity closes this activity and those below it in the task before MainActivity is
    // started fresh as a launcher entry.
    requireActivity().finishAffinity();

    Intent intent = new Intent(requireActivity(), MainActivity.class);
    intent.addCategory(Intent.CATEGORY_LAUNCHER);
    intent.putExtra("CHAT_ID", chat.getChatId());
    intent.putExtra("OPEN_FOR_CALL", true);
    // The call type is sent as its ordinal, so the receiver depends on the enum order.
    intent.putExtra("CALL_MODE", callType.ordinal());

    startActivity(intent);
  }

  /**
   * Shows the loading indicator. On success it clears blocked, restores the block button and shows
   * a bot or contact message; on failure it shows a generic error.
   */
  private void unblockUser() {
    showLoading();

    contactManager.unblockUser(
        userId,
        new UsersHandler.UnblockListener() {
          @Override
          public void onFailure(String reason) {
            if (getActivity() == null || getActivity().isFinishing()) {
              return;
            }

            hideLoading();
            Toast.makeText(getActivity(), getString(R.string.generic_error), Toast.LENGTH_SHORT)
                .show();
          }

          @Override
          public void onSuccess(String userId) {
            if (getActivity() == null || getActivity().isFinishing()) {
              return;
            }

            hideLoading();

            blocked = false;
            showBlockButton();

            String blockText;
            if (user.getType() == ChatUser.UserType.BOT) {
              blockText = getString(R.string.bot_unblocked);
            } else {
              blockText = getString(R.string.contact_unblocked);
            }
            Toast.makeText(getActivity(), blockText, Toast.LENGTH_SHORT).show();
          }
        });
  }

  /**
   * Mirrors unblockUser. On success it sets blocked and switches the button to its unblock state.
   */
  private void blockUser() {
    showLoading();

    contactManager.blockUser(
        userId,
        new UsersHandler.BlockListener() {
          @Override
          public void onFailure(String reason) {
            // As in the unblock path, both callbacks here bail out if the activity is gone. The
            // loading indicator then stays as it is.
            if (getActivity() == null || getActivity().isFinishing()) {
              return;
            }

            hideLoading();
            Toast.makeText(getActivity(), getString(R.string.generic_error), Toast.LENGTH_SHORT)
                .show();
          }

          @Override
          public void onSuccess(String userId) {
            if (getActivity() == null || getActivity().isFinishing()) {
              return;
            }

            hideLoading();

            blocked = true;
            showUnblockButton();

            String blockText;
            if (user.getType() == ChatUser.UserType.BOT) {
              blockText = getString(R.string.bot_blocked);
            } else {
              blockText = getString(R.string.contact_blocked);
            }
            Toast.makeText(getActivity(), blockText, Toast.LENGTH_SHORT).show();
          }
        });
  }

  /** Creates a new one to one chat and starts a call */
  private void createOneToOneChat(ChatsHandler.CallType callType) {
    // The loading indicator stays up until one of the callbacks hides it.
    showLoading();

    // The member list holds only the shown user and is passed twice. The chat id is generated
    // locally.
    List<ChatUser> chatMembers = new ArrayList<>();
    chatMembers.add(user);

    chatManager.createChat(
        "1to1",
        chatManager.generateChatId(),
        null,
        true,
        true,
        false,
        null,
        chatMembers,
        chatMembers,
        null,
        new ChatsHandler.ChatCreateListener() {
          @Override
          public void onFailure(ApiClient.ApiFailure failure) {
            if (getActivity() == null || getActivity().isFinishing()) {
              return;
            }

            Toast.makeText(requireContext(), R.string.generic_error, Toast.LENGTH_LONG).show();
            hideLoading();
          }

          @Override
          public void onSuccess(Chat chat) {
            if (chat == null) {
              return;
            }

            if (getActivity() == null || getActivity().isFinishing()) {
              return;
            }

            // Hides loading before leaving the screen, because openMainActivityForCall finishes
            // the activity.
            hideLoading();
            openMainActivityForCall(chat, callType);
          }
        });
  }

  /** Refreshes the profile view. */
  private void refreshProfile() {
    // Needs the created view, a user and a handler; a user id restored from saved state alone is
    // not enough.
    if (!viewCreated || (user == null) || (profileHandler == null)) {
      return;
    }

    // Reads the handler's details directly; fresh results also arrive later through
    // onProfileLoaded.
    userDetails = profileHandler.getUserDetails(user);

    bindUserDetails(userDetails);

    // The organisation row is handled here and not in bindUserDetails, so onProfileLoaded never
    // changes it. It is hidden for federated users or an unknown organisation.
    final Organisation org = contactManager.getOrganisation(user.getOrganisationId());
    if ((org != null) && !federated) {
      organisationOption.setText(org.getName());
      organisationOption.setVisibility(View.VISIBLE);
    } else {
      organisationOption.setVisibility(View.GONE);
    }

    nameView.setText(user.getFullName());
    avatarLoader.loadAvatar(user, avatarView, AvatarView.AvatarSize.EXTRA_LARGE, false);
    avatarView.setCustomSize(DisplayUtils.ScreenSize.getProfileAvatarSize(requireContext()));
    avatarView.setShape(AvatarView.AvatarShape.RECTANGLE);

    // The block button appears only when the feature config allows blocking and the user is not
    // federated; its state follows blocked.
    if (featureConfig.getAllowBlockingUsers() && !federated) {
      if (blocked) {
        showUnblockButton();
      } else {
        showBlockButton();
      }
      blockButton.setVisibility(View.VISIBLE);
    } else {
      blockButton.setVisibility(View.GONE);
    }

    // On the current user's own profile every action is hidden. This runs last so it overrides
    // what bindUserDetails and the block section set.
    if (AppInstance.getCurrentUser().equals(user)) {
      actionMenu.setVisibility(View.GONE);
      newChatFab.setVisibility(View.GONE);
      blockButton.setVisibility(View.GONE);
    }
  }

  /**
   * Returns the chat id if a chat with this user exists.
   *
   * @return the chat id or null if a chat not exists.
   */
  @Nullable
  private String getChatId() {
    // Looks up an existing one-to-one chat with the user; null means none exists.
    final Chat chat = chatManager.findOneToOneChat(user);

    return (chat != null) ? chat.getChatId() : null;
  }

  /** Handles the start of a call. */
  private void startCall(ChatsHandler.CallType callType) {
    // Calls are refused while the app is connecting, and error dialog id 4 is shown instead.
    if (AppInstance.isConnecting()) {
      showErrorDialog(4);
      return;
    }

    // With no chat, one is created and the call opens from its callback. If an id exists but its
    // chat cannot be fetched, nothing happens.
    final String chatId = getChatId();
    if (chatId == null) {
      createOneToOneChat(callType);
      return;
    }

    final Chat chat = chatManager.getChat(chatId);
    if (chat == null) {
      return;
    }

    openMainActivityForCall(chat, callType);
  }

  /** The new chat fab has been clicked. */
  private void onNewChatFabClicked(View view) {
    if (getActivity() == null) {
      return;
    }

    openOneToOneChat(requireActivity(), user);
  }

  /** The new chat fab in the menu has been clicked. */
  private void onMenuNewChatClicked(View view) {
    if (getActivity() != null) {
      openOneToOneChat(requireActivity(), user);
    }
    actionMenu.h(false);
  }

  /** The phone fab has been clicked. */
  private void onPhoneClicked(View view) {
    if (AppInstance.isConnecting()) {
      showErrorDialog(4);
      actionMenu.h(false);
      return;
    }

    // Null details give an empty string, so showPhoneNumber becomes false.
    String phoneNumber = (userDetails != null) ? userDetails.getPhoneNumber() : "";

    final boolean allowVoipCalls = featureConfig.getAllowVoipCalls();
    final boolean showPhoneNumber =
        contactDataVisible && (phoneNumber != null) && !phoneNumber.isEmpty();

    // A number and VoIP open the choice sheet; only a number dials it; only VoIP starts a voice
    // call; with neither, nothing is started.
    if (showPhoneNumber && allowVoipCalls) {
      showCallOptions(phoneNumber);
    } else if (showPhoneNumber) {
      ChatUtils.callPhoneNumber(requireActivity(), userDetails.getPhoneNumber());
    } else if (allowVoipCalls) {
      startCall(ChatsHandler.CallType.VOICE);
    }
    actionMenu.h(false);
  }

  /** Handles the click on the video call button. */
  private void onVideoClicked(View view) {
    if (getActivity() != null) {
      startCall(ChatsHandler.CallType.VIDEO);
    }
    actionMenu.h(false);
  }

  /** The email fab has been clicked. */
  private void onEmailClicked(View view) {
    if ((getActivity() != null) && (userDetails != null)) {
      ChatUtils.sendEmail(requireActivity(), null, userDetails.getEmail(), null);
    }
    actionMenu.h(false);
  }

  /** The website has been clicked. */
  private void onWebsiteClicked(View view) {
    String url = userDetails.getWebsite();

    if (!url.startsWith("http://") && !url.startsWith("https://")) {
      url = String.format("http://%s", url);
    }

    if (AppInstance.getServices().getUrlFilter().isAllowed(url)) {
      final Intent i = new Intent(Intent.ACTION_VIEW);
      i.setData(Uri.parse(url));
      startActivity(i);
    }
  }

  /** The block button has been clicked. */
  private void onBlockClicked(View view) {
    // Toggles on the current blocked state; the state itself changes only in the success
    // callbacks.
    if (blocked) {
      unblockUser();
    } else {
      blockUser();
    }
  }

  /** Starts an activity for federation information about the federated user. */
  private void onFederationInfoClicked(View view) {
    AboutInfoActivity.launch(requireContext(), AboutInfoActivity.AboutType.FEDERATED);
  }

  /**
   * Checks if the contact data should be visible.
   */
  private void updateContactVisibility() {
    // Keeps the previous value when no user is set.
    if (user == null) {
      Logger.warn(logTag, "Cannot handle should show user data");
      return;
    }

    // HIDDEN hides contact data, SAME_ORGANISATION shows it only when the current user's
    // organisation id equals the shown user's, and any other setting shows it.
    if (AppInstance.getSettings().getShowContactData().equals(ContactVisibility.HIDDEN)) {
      contactDataVisible = false;
    } else if (AppInstance.getSettings().getShowContactData()
        .equals(ContactVisibility.SAME_ORGANISATION)) {
      contactDataVisible =
          (AppInstance.getCurrentUser().getOrganisationId().equals(user.getOrganisationId()));
    } else {
      contactDataVisible = true;
    }
  }

  @Override
  public void onProfileLoadFailed(ApiClient.ApiErrorType error) {
    if (getActivity() == null || getActivity().isFinishing()) {
      return;
    }

    if (user == null) {
      return;
    }

    // The message is the reason followed by the profile failure text naming the user.
    final String baseReason = getString(R.string.user_load_profile_failed, user.getFullName());

    final String reason;
    // Network errors and not-authorized errors get their own reasons; every other error type uses
    // the server error text.
    switch (error) {
      case NETWORK_ERROR:
        reason = getString(R.string.server_problem);
        break;

      case NOT_AUTHORIZED:
        reason = getString(R.string.server_403);
        break;

      default:
        reason = getString(R.string.server_500);
        break;
    }

    final String text = reason + " " + baseReason;

    Toast.makeText(getContext(), text, Toast.LENGTH_LONG).show();
  }

  /**
   * Uses the accent colour and a bot or user specific unblock label; does nothing without a
   * context or user.
   */
  public void showUnblockButton() {
    if (getContext() == null || user == null) {
      return;
    }

    final int color = ChatUtils.getAccentColor(getContext());

    blockButton.setBackgroundTintList(ColorStateList.valueOf(color));
    if (user.getType() == ChatUser.UserType.BOT) {
      blockButton.setText(R.string.unblock_bot);
    } else {
      blockButton.setText(R.string.unblock_user);
    }
  }

  /**
   * Uses the red alarm colour and a bot or user specific block label.
   */
  public void showBlockButton() {
    if (getContext() == null || user == null) {
      return;
    }

    final int color = ContextCompat.getColor(requireContext(), R.color.red_alarm);

    blockButton.setBackgroundTintList(ColorStateList.valueOf(color));
    if (user.getType() == ChatUser.UserType.BOT) {
      blockButton.setText(R.string.block_bot);
    } else {
      blockButton.setText(R.string.block_user);
    }
  }

  @Override
  public void onProfileLoaded(UserDetails details) {
    userDetails = details;

    bindUserDetails(details);
  }

  @Override
  public void onProfileCleared() {
  }

  /**
   * Shows the profile of the user.
   *
   * @param user The user to show
   * @param blocked If the user is blocked or not
   */
  public void showUser(ChatUser user, boolean blocked) {
    // Fetched here as well because showUser can run before onCreateView.
    if (profileHandler == null) {
      profileHandler = AppInstance.getServices().getProfileHandler();
    }

    // Unregisters from the previous user id so only the current user's updates arrive.
    if (userId != null) {
      profileHandler.removeListener(this.userId, this);
    }

    userId = user.getUserId();
    this.user = user;
    // A user counts as federated when its federation name is non-null and non-empty.
    this.federated = ((user.getFederationName() != null) && !this.user.getFederationName().isEmpty());
    this.blocked = blocked;

    profileHandler.addListener(userId, this);

    // Before the view exists only the state is stored; onCreateView refreshes later.
    if (viewCreated) {
      refreshProfile();
    }
  }

  /*
   * Overrides
   */

  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_profile, container, false);

    avatarLoader = new AvatarLoader();

    loadingIndicator = view.findViewById(R.id.loading_indicator);

    actionMenu = view.findViewById(R.id.action_menu);
    menuNewChatFab = view.findViewById(R.id.action_menu_new_chat);
    phoneFab = view.findViewById(R.id.action_menu_phone);
    videoFab = view.findViewById(R.id.action_menu_video);
    emailFab = view.findViewById(R.id.action_menu_email);
    newChatFab = view.findViewById(R.id.action_new_chat);

    actionMenu.setClosedOnTouchOutside(true);

    newChatFab.setOnClickListener(fab -> onNewChatFabClicked(fab));
    menuNewChatFab.setOnClickListener(fab -> onMenuNewChatClicked(fab));
    phoneFab.setOnClickListener(fab -> onPhoneClicked(fab));
    videoFab.setOnClickListener(fab -> onVideoClicked(fab));
    emailFab.setOnClickListener(fab -> onEmailClicked(fab));

    avatarView = view.findViewById(R.id.profile_photo);
    nameView = view.findViewById(R.id.user_name);
    blockButton = view.findViewById(R.id.block_user);
    roleOption = view.findViewById(R.id.user_role);
    statusView = view.findViewById(R.id.user_status);
    backendView = view.findViewById(R.id.backend_name);
    helpIcon = view.findViewById(R.id.help_icon);
    helpText = view.findViewById(R.id.help_text);
    organisationOption = view.findViewById(R.id.organisation);
    websiteOption = view.findViewById(R.id.website);
    departmentOption = view.findViewById(R.id.department);
    phoneOption = view.findViewById(R.id.phone_number);
    emailOption = view.findViewById(R.id.email);
    firstBorder = view.findViewById(R.id.border1);
    secondBorder = view.findViewById(R.id.border2);

    // Services are looked up here, after the views, so refreshProfile below can use them.
    contactManager = AppInstance.getServices().getUsersHandler();
    avatarLoader = new AvatarLoader();
    profileHandler = AppInstance.getServices().getProfileHandler();
    chatManager = AppInstance.getServices().getChatsHandler();
    featureConfig = AppInstance.getServices().getFeatureConfig();

    websiteOption.setOnClickListener(wb -> onWebsiteClicked(wb));
    blockButton.setOnClickListener(block -> onBlockClicked(block));

    // Only the id is restored, not the user object, so refreshProfile still returns early until
    // showUser supplies the user.
    if (savedInstanceState != null) {
      this.userId = savedInstanceState.getString(USER_ID_KEY);
    }

    // Set before the refresh so refreshProfile passes its viewCreated check.
    viewCreated = true;

    if (this.userId != null) {
      refreshProfile();
    }

    return view;
  }

  @Override
  public void onDestroy() {
    // Unregisters using the current user id, which may be null if showUser never ran.
    if (profileHandler != null) {
      profileHandler.removeListener(userId, this);
    } else {
      Logger.warn(logTag, "Profile handler is null ...");
    }

    super.onDestroy();
  }

  @Override
  public void onSaveInstanceState(Bundle savedInstanceState) {
    // Saves only the user id; onCreateView reads it back under the same key.
    savedInstanceState.putString(USER_ID_KEY, userId);

    super.onSaveInstanceState(savedInstanceState);
  }

  /**
   * Shows the progress indicator.
   */
  private void showLoading() {
    loadingIndicator.setVisibility(View.VISIBLE);
  }

  /**
   * Hides the progress indicator
   */
  private void hideLoading() {
    loadingIndicator.setVisibility(View.GONE);
  }

  /**
   * The order of the items sets the indices that showCallOptions switches on, so reordering them
   * changes what each tap does.
   */
  private static class CallOptionsDialog extends ActionSheet {

    private final String phoneNumber;

    protected CallOptionsDialog(Context context, String phoneNumber) {
      super(context);
      this.phoneNumber = phoneNumber;
    }

    @Override
    protected void buildOptions() {
      List<ActionSheetItem> options = new ArrayList<>();
      options.add(new ActionSheetItem(phoneNumber));
      // This label is fixed text, not a string resource.
      options.add(new ActionSheetItem("Blueharbor voice call"));

      setItems(options);
    }
  }

}
