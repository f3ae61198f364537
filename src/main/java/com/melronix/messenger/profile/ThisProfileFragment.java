/*
 * Shows the signed-in user's own profile screen: name, role, editable status, contact rows, an
 * avatar with a blurred backdrop, an optional server logo, and a list of settings entries that
 * each open another activity or dialog. onCreateView binds the views and click handlers, reads the
 * current user, and registers the fragment with the profile manager as progress, profile and
 * upload listener before filling the UI; onDestroy removes those registrations. Avatar changes run
 * in a loop: the picker asks the host activity to open the gallery or camera, the host returns a
 * file through the callback installed in onAttach, and the upload outcome comes back through the
 * listener methods, which sync and redraw the avatar. The status text is saved whenever its field
 * loses focus.
 */
package com.melronix.messenger.profile;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.Fragment;

import profilephoto.PhotoSourceDialog;

import com.melronix.messenger.BaseActivity;
import com.melronix.messenger.R;
import com.melronix.messenger.settings.AboutMelronixActivity;
import com.melronix.messenger.settings.AccessCodeSettingsActivity;
import com.melronix.messenger.settings.BlockListActivity;
import com.melronix.messenger.settings.ContactAndFollowUsActivity;
import com.melronix.messenger.settings.DevSettingsActivity;
import com.melronix.messenger.settings.MessageSettingsActivity;
import com.melronix.messenger.settings.SettingsHelper;
import com.melronix.messenger.settings.UserSessionsActivity;
import com.melronix.messenger.signup.ProfileInfoProvider;
import com.melronix.messenger.uicomponents.AttachOptionsDialog;
import com.melronix.messenger.uicomponents.CircleTextView;
import com.melronix.messenger.uicomponents.EditText;
import com.melronix.messenger.uicomponents.ThemedLoadingIndicator;
import com.melronix.messenger.uicomponents.ThisProfileOptionBase;
import com.melronix.messenger.utils.AppUtils;
import com.melronix.messenger.utils.AvatarLoader;
import com.melronix.messenger.utils.DialogHelper;
import com.melronix.messenger.chat.AttachmentType;

import handlers.ProfileManager;
import handlers.SyncManager;
import handlers.UsersHandler;

import api.ApiErrors;
import api.ServerUser;

import display.Screen;

import model.User;
import model.UserProfile;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import core.AppContainer;

import logging.Logger;

import accesscode.AccessCodeDialog;

import attachments.AttachmentOption;

import imaging.ImageUrl;

import y2.q_2;

/**
 * The view fields are assigned in onCreateView, and the manager callbacks below use them directly,
 * so they assume that method has already run.
 */
public class ThisProfileFragment extends Fragment
    implements ProfileManager.ProgressListener, ProfileManager.UploadListener,
    ProfileManager.ProfileListener {
  private static final String TAG = ThisProfileFragment.class.getSimpleName();
  private ThemedLoadingIndicator loadingIndicator;
  private ProgressBar uploadProgress;
  private PhotoCallbackHost callbackHost;
  private CircleTextView avatar;
  private ImageView profileBlurred;
  private TextView userName;
  private TextView userRole;
  private EditText statusEdit;
  private TextView userPhone;
  private TextView userEmail;
  private UsersHandler userRepository;
  private ProfileManager profileManager;
  /**
   * Last profile accepted by showProfile. It stays null until a stored or loaded profile arrives,
   * and while it is null the status is not saved and the gallery and camera choices do nothing.
   */
  private UserProfile profile = null;
  /**
   * Current user, read in onCreateView and replaced with a fresh copy from the users handler after
   * each successful sync.
   */
  private User user;
  /**
   * Last file handed to uploadAvatar, kept so the retry dialog can upload the same file again.
   */
  private File photoFile = null;
  /**
   * True from the start of an upload until its error or success callback, and blocks the photo
   * picker meanwhile.
   */
  private boolean uploading = false;
  /**
   * Set in onAttach when the host implements PhotoActionListener and cleared in onDetach; while
   * null, gallery and camera choices are ignored.
   */
  private PhotoActionListener photoActionListener = null;
  private AvatarLoader avatarLoader;
  private ImageView logo;
  private ThemedLoadingIndicator logoLoadingIndicator;
  private Group developerOptionsGroup;

  /**
   * Fills the screen from the current user, the stored profile and the saved contact preferences.
   * It returns early until both the user and the manager exist, so it has to run after
   * onCreateView has set them.
   */
  private void updateUi() {
    if (user == null || profileManager == null) {
      return;
    }

    userName.setText(user.getFullName());

    refreshAvatar();

    showProfile(profileManager.getStoredProfile(user));

    final ProfileInfoProvider infoProvider = new ProfileInfoProvider(AppContainer.getPreferences());

    // The email row is hidden when there is no entry or the entry has no value.
    final ProfileInfoProvider.ContactField field = infoProvider.getEmailEntry();
    if (field != null && field.hasValue()) {
      String email = field.getValue();
      userEmail.setText(email);
    } else {
      userEmail.setVisibility(View.GONE);
    }

    // The phone row is hidden when there is no contact, or when its phone is null or empty.
    final ProfileInfoProvider.ProfileContact contact = infoProvider.getContact();
    if (contact != null) {
      String phone = contact.phone;
      if (phone != null && !"".equals(phone)) {
        userPhone.setText(phone);
      } else {
        userPhone.setVisibility(View.GONE);
      }
    } else {
      userPhone.setVisibility(View.GONE);
    }

    if (AppContainer.getAppConfig().getLogoEnabled()) {
      // The requested logo width is capped at 480: a screen 1080 wide requests ?s=480, while one
      // 360 wide requests ?s=360.
      int screenWidth = Screen.Companion.getScreenWidth();
      if (screenWidth > 480) {
        screenWidth = 480;
      }

      final String serverLogoUrl =
          AppContainer.getServerConfig().getBaseUrl().concat("u/logo/?s=" + screenWidth);
      logo.setVisibility(View.VISIBLE);
      // Both callbacks hide the logo spinner. The first also hides the logo itself, and the second
      // leaves it visible. Each returns false.
      com.bumptech.glide.c_2.t(requireContext())
          .x(new ImageUrl(serverLogoUrl))
          .j()
          .i(y2.j_2.c)
          .J0(
              new o3.g_2<Drawable>() {
                @Override
                public boolean g(q_2 e, Object model,
                    p3.i_2<Drawable> target, boolean isFirstResource) {
                  logoLoadingIndicator.setVisibility(View.GONE);
                  logo.setVisibility(View.GONE);
                  return false;
                }

                @Override
                public boolean k(Drawable resource, Object model,
                    p3.i_2<Drawable> target,
                    com.bumptech.glide.load.a_2 dataSource, boolean isFirstResource) {
                  logoLoadingIndicator.setVisibility(View.GONE);
                  return false;
                }
              })
          .H0(logo);
    } else {
      // With the logo feature off, both the logo and its spinner are hidden.
      logo.setVisibility(View.GONE);
      logoLoadingIndicator.setVisibility(View.GONE);
    }

    showProfile(profileManager.getStoredProfile(user));
  }

  /**
   * Called on view creation and on every resume, so a change made in developer settings shows once
   * the user comes back to this screen.
   */
  private void updateDeveloperOptionsVisibility() {
    if (SettingsHelper.getInstance(getActivity()).isDeveloperModeEnabled()) {
      developerOptionsGroup.setVisibility(View.VISIBLE);
    } else {
      developerOptionsGroup.setVisibility(View.GONE);
    }
  }

  private void hideLoadingIndicator() {
    loadingIndicator.setVisibility(View.GONE);
  }

  /**
   * Tapping the container removes focus from the status field, which triggers the save in
   * onStatusFocusChanged.
   */
  private void clearStatusFocus(View view) {
    statusEdit.clearFocus();
  }

  /**
   * Saving happens only on focus loss: it hides the keyboard, copies the field text into the
   * cached profile and saves it. With no profile yet, the typed text is not saved.
   */
  private void onStatusFocusChanged(View view, boolean hasFocus) {
    if (!hasFocus) {
      AppUtils.hideKeyboard(this);

      if (profile != null) {
        profile.setStatus(statusEdit.getText().toString());
        profileManager.saveProfile(profile);
      }
    }
  }

  private void openAbout(View view) {
    startActivity(new Intent(getActivity(), AboutMelronixActivity.class));
  }

  private void inviteColleagues(View view) {
    if (getActivity() != null) {
      AppUtils.showInviteOptions((BaseActivity) getActivity());
    }
  }

  private void openProfileInformation(View view) {
    startActivity(new Intent(getActivity(), EditThisProfileActivity.class));
  }

  private void showPhotoOptions(View view) {
    showPhotoPicker();
  }

  private void openDeveloperSettings(View view) {
    startActivity(new Intent(getActivity(), DevSettingsActivity.class));
  }

  /**
   * Done on the keyboard only clears focus, and the save then follows from the focus listener.
   * Returns true to consume Done; any other action returns false and is not handled here.
   */
  private boolean onStatusEditorAction(TextView view, int actionId, KeyEvent event) {
    if (actionId == EditorInfo.IME_ACTION_DONE) {
      statusEdit.clearFocus();
      return true;
    } else {
      return false;
    }
  }

  private void openSessions(View view) {
    startActivity(new Intent(getActivity(), UserSessionsActivity.class));
  }

  private void openMessageSettings(View view) {
    startActivity(new Intent(getActivity(), MessageSettingsActivity.class));
  }

  /**
   * Runs as the PIN dialog's dismiss action, so it fires on every dismissal and opens settings
   * only when the dialog reports a correct PIN.
   */
  private void openAccessCodeSettings(AccessCodeDialog dialog) {
    // Open access code settings only if pin was entered correctly:
    if (dialog.isPinCorrect()) {
      startActivity(new Intent(getActivity(), AccessCodeSettingsActivity.class));
    }
  }

  /**
   * When PIN protection is on, the settings screen is reached only through the PIN dialog;
   * otherwise it opens directly.
   */
  private void onAccessCodeClicked(View view) {
    // Access code protected with PIN:
    if (AppContainer.getHandlers().getSettingsHandler().isAccessCodeProtected()) {
      AccessCodeDialog dialog = new AccessCodeDialog();
      dialog.show(getParentFragmentManager(), "settings_fragment_access_code");
      dialog.setOnDismissAction(() -> openAccessCodeSettings(dialog));
    } else {
      // Open access code settings activity if the pin protection is off:
      startActivity(new Intent(getActivity(), AccessCodeSettingsActivity.class));
    }
  }

  private void openPrivacySettings(View view) {
    startActivity(new Intent(getActivity(), BlockListActivity.class));
  }

  private void openContactUs(View view) {
    startActivity(new Intent(getActivity(), ContactAndFollowUsActivity.class));
  }

  /**
   * Builds the FAQ address from the server URL, a fixed path and a language suffix. A German
   * locale gets faq_de.html, and every other language, French for example, gets faq_en.html.
   */
  private void openManualAndFaq(View view) {
    final String manualUrl = "static/app/faq_";
    String language = Locale.getDefault().getLanguage().equals("de") ? "de" : "en";
    AppUtils.openUrl(requireContext(),
        AppContainer.getHandlers().getServerUrl() + manualUrl + language + ".html");
  }

  /**
   * Handles the retry dialog's result: only OK restarts the upload, using the file saved in
   * photoFile.
   */
  private void onUploadRetry(DialogHelper.DialogChoice choice) {
    if (choice == DialogHelper.DialogChoice.OK) {
      startAvatarUpload(photoFile);
    }
  }

  /**
   * Entry point for files from the host activity. It stores the file for later retries before
   * starting the upload.
   */
  private void uploadAvatar(File file) {
    photoFile = file;
    startAvatarUpload(file);
  }

  private void setPhotoActionListener(PhotoActionListener listener) {
    photoActionListener = listener;
  }

  /**
   * Ignores calls once the activity is gone or finishing, and ignores null profiles so the earlier
   * profile stays shown. This is the only place the cached profile is replaced.
   */
  private void showProfile(final UserProfile profile) {
    if (getActivity() == null || getActivity().isFinishing()) {
      return;
    }

    if (profile == null) {
      return;
    }

    userRole.setText(profile.getRole());
    statusEdit.setText(profile.getStatus());
    this.profile = profile;
  }

  private void showLoadingIndicatorVisible() {
    loadingIndicator.setVisibility(View.VISIBLE);
  }

  /**
   * No picker is shown while an upload is running.
   */
  private void showPhotoPicker() {
    if (uploading) {
      return;
    }

    // Show photo picker
    final PhotoSourceDialog photoPickerDialog = new PhotoSourceDialog(requireContext(), user);
    photoPickerDialog.setListener(
        new AttachOptionsDialog.AttachOptionListener() {
          @Override
          public void onOptionSelected(int optionId, AttachOptionsDialog.AttachOption option) {
            // The gallery and photo choices hand off to the host and need both a listener and a
            // loaded profile. Any other option deletes the avatar and shows the loading indicator,
            // which is hidden again in onSaveFailed and in both reloadProfile callbacks.
            AttachmentType type = ((AttachmentOption) option).type;
            if (type == AttachmentType.GALLERY) {
              if (photoActionListener != null && profile != null) {
                photoActionListener.openGallery();
              }
            } else if (type == AttachmentType.PHOTO) {
              if (photoActionListener != null && profile != null) {
                photoActionListener.takePhoto();
              }
            } else {
              showLoadingIndicatorVisible();

              profileManager.deleteAvatar(user.getUserId());
            }
          }

          @Override
          public void onCancel() {}
        });
    // The remove entry is offered only when the avatar view currently has a background drawable.
    photoPickerDialog.setRemoveOptionVisible(avatar.getBackground() != null);
    photoPickerDialog.show();
  }

  /**
   * Loads the avatar at size 106 and then, only after that succeeds, the blurred copy sized to the
   * screen width. The error callback does nothing here.
   */
  private void refreshAvatar() {
    if (user != null && avatar != null) {
      avatarLoader.loadAvatar(user, avatar, 106, new AvatarLoader.AvatarLoadCallback() {
        @Override
        public void onSuccess() {
          avatarLoader.loadBlurredAvatar(user, profileBlurred, Screen.Companion.getScreenWidth());
        }

        @Override
        public void onError() {
          // Do nothing
        }
      });
    }
  }

  private void onClick(View view) {
    showPhotoPicker();
  }

  /**
   * Marks the upload as running and shows the bar before the request. onUploadError or
   * onUploadSuccess clear the flag.
   */
  private void startAvatarUpload(File file) {
    uploading = true;
    uploadProgress.setVisibility(View.VISIBLE);

    profileManager.uploadAvatar(user.getUserId(), file);
  }

  @Override
  public void onRefreshComplete() {
    // do nothing
  }

  @Override
  public void onUploadProgress(double progress) {
    // Scales the fraction to the bar's range: 0.25 with a max of 100 gives 25. The int cast
    // truncates, so 0.999 gives 99.
    uploadProgress.setProgress((int) (progress * uploadProgress.getMax()));
  }

  /**
   * Hides the spinner, shows a long toast, then runs reloadProfile.
   */
  @Override
  public void onSaveFailed() {
    if (getActivity() == null || getActivity().isFinishing()) {
      return;
    }

    hideLoadingIndicator();
    Toast.makeText(getActivity(), R.string.save_profile_failed, Toast.LENGTH_LONG).show();
    reloadProfile();
  }

  /**
   * Syncs, then redraws the avatar from scratch by clearing both avatar views before calling
   * refreshAvatar. On a network error the local user is marked as having no avatar, and its avatar
   * timestamp is bumped (null becomes 1, 7 becomes 8) and saved before the redraw. On success the
   * user is re-read from the users handler.
   */
  @Override
  public void reloadProfile() {
    AppContainer.getHandlers().getSyncManager().sync(false, new SyncManager.SyncCallback() {
        @Override
        public void onError(ApiErrors.NetworkError error) {
          // Updates the avatar anyways
          user.setHasAvatar(Boolean.FALSE);
          if (user.getAvatarModifiedAt() != null) {
            user.setAvatarModifiedAt(user.getAvatarModifiedAt() + 1L);
          } else {
            user.setAvatarModifiedAt(1L);
          }
          user.save();

          ThisProfileFragment.this.hideLoadingIndicator();
          avatarLoader.clear(avatar);
          profileBlurred.setImageDrawable(null);
          refreshAvatar();
        }

        @Override
        public void onSuccess(Set<String> sync) {
          user = userRepository.getCurrentUser();
          // User updated, get it from handler

          ThisProfileFragment.this.hideLoadingIndicator();
          avatarLoader.clear(avatar);
          profileBlurred.setImageDrawable(null);
          refreshAvatar();
        }
      });
  }

  @Override
  public void onProfileLoaded(final UserProfile profile) {
    showProfile(profile);
  }

  @Override
  public void onUploadError(ApiErrors.UploadError error) {
    // Ends the upload state, hides the bar and offers a retry that reuses photoFile.
    uploading = false;
    uploadProgress.setVisibility(View.GONE);

    DialogHelper.showRetryDialog(getActivity(),
        getString(R.string.upload_error), getString(R.string.retry), this::onUploadRetry);
  }

  @Override
  public void onUploadSuccess() {
    // Clears the flag at once, then syncs. If the sync fails, the local user is marked as having
    // an avatar, its timestamp is bumped as in reloadProfile, and it is saved even when the
    // activity is already gone; the redraw and hiding the bar happen only while the activity is
    // alive.
    uploading = false;
    // Synchronize with server
    AppContainer.getHandlers().getSyncManager().sync(false, new SyncManager.SyncCallback() {
        @Override
        public void onError(ApiErrors.NetworkError error) {
          user.setHasAvatar(Boolean.TRUE);
          if (user.getAvatarModifiedAt() != null) {
            user.setAvatarModifiedAt(user.getAvatarModifiedAt() + 1L);
          } else {
            user.setAvatarModifiedAt(1L);
          }

          user.save();

          if (getActivity() == null || getActivity().isFinishing()) {
            return;
          }

          refreshAvatar();
          uploadProgress.setVisibility(View.GONE);
        }

        @Override
        public void onSuccess(Set<String> sync) {
          if (getActivity() == null || getActivity().isFinishing()) {
            return;
          }

          user = userRepository.getCurrentUser();
          // User updated, get it from handler
          refreshAvatar();
          uploadProgress.setVisibility(View.GONE);
        }
      });
  }

  @Override
  public void onLoadError(ApiErrors.LoadError error) {
    // Show toast
    if (getActivity() == null || getActivity().isFinishing()) {
      return;
    }
    // The toast puts the reason first, so NOT_AUTHORIZED shows the 403 string followed by the
    // load-failed message. Any error other than NOT_AUTHORIZED or NETWORK_ERROR uses the 500
    // string.
    String errorMessageString = getString(R.string.your_profile_load_profile_failed);
    String reason;

    switch (error) {
      case NOT_AUTHORIZED:
        reason = getString(R.string.server_403);
        break;

      case NETWORK_ERROR:
        reason = getString(R.string.server_timeout);
        break;

      default:
        reason = getString(R.string.server_500);
        break;
    }

    Toast.makeText(getContext(),
        String.format("%s %s", reason, errorMessageString), Toast.LENGTH_LONG).show();
  }

  @Override
  public void onAttach(Context context) {
    // Links to the host. If the host implements PhotoCallbackHost, it is given uploadAvatar as the
    // receiver for picked files. If it implements PhotoActionListener, it handles gallery and
    // camera requests. onDetach undoes both.
    super.onAttach(context);
    if (context instanceof PhotoCallbackHost) {
      callbackHost = (PhotoCallbackHost) context;

      callbackHost.setFileCallback(this::uploadAvatar);
    }

    if (context instanceof PhotoActionListener) {
      setPhotoActionListener((PhotoActionListener) context);
    }
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // Order matters: views and click handlers are set up first, then the managers and the current
    // user, then registration with the profile manager. updateUi runs last because it returns
    // early without a user and a manager.
    ViewGroup root =
        (ViewGroup) inflater.inflate(R.layout.fragment_this_profile, container, false);

    View itemHolder = root.findViewById(R.id.container);
    loadingIndicator = root.findViewById(R.id.loading_indicator);
    uploadProgress = root.findViewById(R.id.upload_progress);
    avatar = root.findViewById(R.id.profile_photo);

    ImageView photoIcon = root.findViewById(R.id.photo_icon);
    profileBlurred = root.findViewById(R.id.profile_photo_blurred);
    userName = root.findViewById(R.id.user_name);
    userRole = root.findViewById(R.id.user_role);
    statusEdit = root.findViewById(R.id.edit_status);
    statusEdit.setHintTextColor(androidx.core.content.a_2.d(requireContext(),
        R.color.profile_status_hint));
    userPhone = root.findViewById(R.id.user_phone);
    userEmail = root.findViewById(R.id.user_email);
    View developerOptions = root.findViewById(R.id.developers_options);
    developerOptionsGroup = root.findViewById(R.id.developers_options_group);

    itemHolder.setOnClickListener(this::clearStatusFocus);

    statusEdit.setOnFocusChangeListener(this::onStatusFocusChanged);

    statusEdit.setOnEditorActionListener(this::onStatusEditorAction);

    View session = root.findViewById(R.id.sessions_option);
    session.setOnClickListener(this::openSessions);

    View messages = root.findViewById(R.id.message_settings);
    messages.setOnClickListener(this::openMessageSettings);

    View access = root.findViewById(R.id.access_code_settings);
    access.setOnClickListener(this::onAccessCodeClicked);

    View privacy = root.findViewById(R.id.privacy_settings);
    privacy.setOnClickListener(this::openPrivacySettings);

    View contactUs = root.findViewById(R.id.contact_us);
    contactUs.setOnClickListener(this::openContactUs);

    View manualAndFaq = root.findViewById(R.id.manual_and_faq);
    manualAndFaq.setOnClickListener(this::openManualAndFaq);

    View about = root.findViewById(R.id.about);
    about.setOnClickListener(this::openAbout);

    View invite = root.findViewById(R.id.invite_colleagues);
    invite.setOnClickListener(this::inviteColleagues);

    ThisProfileOptionBase profileInformation = root.findViewById(R.id.profile_information);
    profileInformation.setOnClickListener(this::openProfileInformation);

    photoIcon.setOnClickListener(this::showPhotoOptions);
    avatar.setOnClickListener(this::onClick);

    logo = root.findViewById(R.id.logo);
    logoLoadingIndicator = root.findViewById(R.id.logo_loading_indicator);

    developerOptions.setOnClickListener(this::openDeveloperSettings);

    updateDeveloperOptionsVisibility();

    userRepository = AppContainer.getHandlers().getUsersHandler();
    avatarLoader = new AvatarLoader(getContext());

    profileManager = AppContainer.getHandlers().getProfileManager();
    user = userRepository.getCurrentUser();
    profileManager.addProgressListener(this);
    // The profile listener is keyed by the user's id, and onDestroy removes it with the same id.
    profileManager.addProfileListener(user.getUserId(), this);
    profileManager.addUploadListener(this);

    updateUi();

    return root;
  }

  @Override
  public void onDestroy() {
    // Remove profile listeners from manager
    if (profileManager != null) {
      profileManager.removeProgressListener(this);
      profileManager.removeProfileListener(user.getUserId(), this);
      profileManager.removeUploadListener(this);
    } else {
      Logger.warn(TAG, "Profile handler is null ...");
    }

    super.onDestroy();
  }

  @Override
  public void onDetach() {
    super.onDetach();

    // Clears both host links so the detached host no longer receives calls from this fragment.
    setPhotoActionListener(null);

    if (callbackHost != null) {
      callbackHost.setFileCallback(null);
    }
  }

  @Override
  public void onResume() {
    // Each resume redraws from the stored profile, then requests a fresh profile and fresh user
    // data from the server.
    super.onResume();
    updateDeveloperOptionsVisibility();
    if (user != null) {
      userName.setText(user.getFullName());
      showProfile(profileManager.getStoredProfile(user));
      profileManager.fetchProfile(user);

      userRepository.fetchUser(user.getUserId(), new UsersHandler.UserRepositoryCallback() {
          @Override
          public void onError(ApiErrors.NetworkError error) {
            Logger.error(TAG, "Couldn't fetch user %s", String.valueOf(error));
          }

          @Override
          public void onSuccess(ServerUser serverUser) {
            // Drops the result once the activity is gone, the response is empty or no user is
            // held. Otherwise it redraws the avatar, copies the server's first and last name into
            // the local user, saves it and updates the name label.
            if (getActivity() == null || getActivity().isFinishing()) {
              return;
            }

            if (serverUser == null) {
              Logger.warn(TAG, "Got empty user response");
              return;
            } else if (user == null) {
              return;
            }

            refreshAvatar();

            user.setFirstName(serverUser.getFirstName());
            user.setLastName(serverUser.getLastName());
            user.save();

            if (userName != null) {
              userName.setText(user.getFullName());
            }
          }
        });
    }
  }

  /**
   * Implemented by the host activity to open the gallery or the camera. The fragment receives the
   * resulting files only through PhotoFileCallback.
   */
  public interface PhotoActionListener {
    void openGallery();

    void takePhoto();
  }

  /**
   * Receives the file to upload; the fragment's own instance is uploadAvatar.
   */
  public interface PhotoFileCallback {
    void onPhotoFile(File photoFile);
  }

  /**
   * Host side of that link: the fragment installs its callback in onAttach and passes null in
   * onDetach.
   */
  public interface PhotoCallbackHost {
    void setFileCallback(PhotoFileCallback callback);
  }

  /**
   * Option dialog with a header and two entries, one for SMS and one for email.
   */
  public static class InviteDialog extends AttachOptionsDialog {
    public InviteDialog(Context context) {
      super(context);
    }

    @Override
    protected void buildItems() {
      setHeader(getDialogContext().getString(R.string.invite_opts_header));

      List<AttachOption> options = new ArrayList<>();
      // Both options share the id -1, so optionId alone cannot tell them apart in a listener.
      options.add(new AttachOption(getDialogContext().getString(R.string.via_sms), -1));
      options.add(new AttachOption(getDialogContext().getString(R.string.via_email), -1));

      setItems(options);
    }
  }
}
