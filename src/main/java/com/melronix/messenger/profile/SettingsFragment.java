/*
 * Builds the account settings screen. Each row opens a screen through the account router, taps on
 * the version label can reveal developer options, a Compose view shows the profile header, and
 * Coil loads a logo from the backend. onCreateView inflates the layout and stores the views, the
 * current user and the handlers in fields. onResume reuses those fields to refresh developer
 * option visibility and reload the profile, so it depends on onCreateView having run first. With
 * no current user, the profile header, logo and refresh are all skipped. The nested sheet lists
 * the ways to invite colleagues.
 */
package com.melronix.messenger.profile;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.platform.ViewCompositionStrategy;
import androidx.constraintlayout.widget.Group;

import coil.ImageLoader;
import coil.request.CachePolicy;
import coil.size.Scale;

import com.melronix.account.presentation.router.AccountRouter;
import com.melronix.core.ProfileHandler;
import com.melronix.core.UsersHandler;
import com.melronix.core.data.DataStore;
import com.melronix.core.entities.IUser;
import com.melronix.core.entities.IUserData;
import com.melronix.messenger.R;
import com.melronix.messenger.settings.DevSettingsActivity;
import com.melronix.messenger.uicomponents.AttachmentPickerFragment;
import com.melronix.messenger.uicomponents.ThemedLoadingIndicator;
import com.melronix.twandroid.Melronix;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActionDispatcher2;
import unnamed.AttachmentPickerOption;
import unnamed.AvatarLoader;
import unnamed.DevSettingsStore;
import unnamed.HiltFragmentBase;
import coil.request.ImageRequest;
import coil.transform.Transformation;
import coil.transform.RoundedCornersTransformation;
import unnamed.ProfileComposeContent;
import unnamed.ProfileDraft;
import unnamed.ProfileHeaderState;
import unnamed.SpanConfig;
import unnamed.SystemMessageUtils;
import unnamed.LogoLoadListener;
import unnamed.LogoUrl;
import unnamed.UserInfoCallback;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.collections.ArraysKt;

public class SettingsFragment extends HiltFragmentBase {

  /**
   * Logo image and its loading indicator; this class hides both together when the logo setting is
   * off.
   */
  public ImageView logoView;
  public ThemedLoadingIndicator logoLoadingIndicator;
  /**
   * Group of developer rows, shown or hidden from the DEV_SETTINGS_ENABLED preference in both
   * onCreateView and onResume.
   */
  public Group developersOptionsGroup;
  /**
   * Set in onCreateView from the users handler; when null, the profile header, the logo and the
   * refresh in onResume are all skipped.
   */
  public IUser currentUser;
  public UsersHandler usersHandler;
  public ProfileHandler profileHandler;
  /**
   * The row click listeners read this field when clicked, while the Compose content keeps the
   * value it held when onCreateView ran.
   */
  public AccountRouter accountRouter;
  public AvatarLoader navigator;

  public SettingsFragment() {
    super((byte) 0, 5);
    contextReady = false;
    contextLock = new Object();
    injected = false;
  }

  /**
   * Create the settings view.
   *
   * @param inflater The inflater to use.
   * @param container The container to use.
   * @param savedInstanceState The saved instance to retrieve data from, may be null.
   * @return The created view.
   */
  @Override
  public final View onCreateView(
      LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    ViewGroup view = (ViewGroup) inflater.inflate(R.layout.fragment_settings, container, false);

    developersOptionsGroup = view.findViewById(R.id.developers_options_group);
    View developersOptions = view.findViewById(R.id.developers_options);
    View sessionsOption = view.findViewById(R.id.sessions_option);
    // The third flag is the inverse of the allowCloseSessions permission, read again on every
    // click.
    sessionsOption.setOnClickListener(
        v ->
            accountRouter.launchSessionScreen(
                requireActivity(), false, !Melronix.permissions().getAllowCloseSessions(), false));
    View messageSettings = view.findViewById(R.id.message_settings);
    messageSettings.setOnClickListener(
        v -> accountRouter.launchMessageSettingsScreen(requireActivity()));
    View accessCodeSettings = view.findViewById(R.id.access_code_settings);
    accessCodeSettings.setOnClickListener(
        v -> accountRouter.launchAccessCodeSettingsScreen(requireActivity()));
    View privacySettings = view.findViewById(R.id.privacy_settings);
    privacySettings.setOnClickListener(
        v -> accountRouter.launchPrivacySettingsScreen(requireActivity()));
    View contactUs = view.findViewById(R.id.contact_us);
    contactUs.setOnClickListener(v -> accountRouter.launchContactUsScreen(requireActivity()));
    View manualAndFaq = view.findViewById(R.id.manual_and_faq);
    manualAndFaq.setOnClickListener(v -> accountRouter.launchManualAndFaqScreen(requireActivity()));
    View about = view.findViewById(R.id.about);
    about.setOnClickListener(v -> accountRouter.launchAboutScreen(requireActivity()));

    View inviteColleagues = view.findViewById(R.id.invite_colleagues);

    inviteColleagues.setOnClickListener(v -> accountRouter.launchInviteColleaguesScreen(requireActivity()));

    logoView = view.findViewById(R.id.iv_logo);
    logoLoadingIndicator = view.findViewById(R.id.logo_loading_indicator);

    TextView appVersionView = view.findViewById(R.id.tv_app_version_info);
    // Formats a fixed version string into R.string.version_number.
    appVersionView.setText(getString(R.string.version_number, "7.1.1"));

    view.findViewById(R.id.tv_app_version)
        .setOnClickListener(
            v -> {
              // Ignore clicks once the developer settings are already visible.
              final DevSettingsStore devSettingsStore = DevSettingsStore.from(getActivity());
              if (devSettingsStore.isDevModeSettingsVisible()) {
                return;
              }

              // A tap whose stored count is below DEV_MODE_CLICK_COUNT only stores count plus one.
              // The tap that finds the count already equal to the constant turns developer
              // settings on, so it takes one tap more than the constant. This listener leaves the
              // group untouched, so the rows appear only on the next onCreateView or onResume.
              int clickCount = devSettingsStore.getVersionClickCount();

              if (clickCount == DevSettingsStore.DEV_MODE_CLICK_COUNT) {
                devSettingsStore.enableDevModeSettingsVisibility();
                Toast.makeText(getActivity(), "Dev mode enable", Toast.LENGTH_SHORT).show();

              } else {
                devSettingsStore.setVersionClickCount(++clickCount);
              }
            });

    developersOptions.setOnClickListener(
        v -> {
          startActivity(new Intent(getActivity(), DevSettingsActivity.class));
        });

    DevSettingsStore devSettingsStore = DevSettingsStore.from(getActivity());

    // Visibility follows the raw DEV_SETTINGS_ENABLED preference, defaulting to hidden; onResume
    // repeats the same check.
    if (devSettingsStore.preferences.getBoolean("DEV_SETTINGS_ENABLED", false)) {
      developersOptionsGroup.setVisibility(View.VISIBLE);
    } else {
      developersOptionsGroup.setVisibility(View.GONE);
    }

    usersHandler = Melronix.getInstance().getUsersHandler();
    profileHandler = Melronix.getInstance().getProfileHandler();
    currentUser = usersHandler.getThisUser();

    DataStore dataStore = Melronix.getDataStore();

    IUserData userData = dataStore.getUserData();

    // The draft gets the backend URL and the email as stored, which may be null; only the header's
    // copy of the email is normalised below.
    ProfileDraft draft = new ProfileDraft();
    String accountUrl = dataStore.getUserDefinedBackendUrl();
    draft.backendUrl = accountUrl;

    String email = userData.getEmail();
    draft.email = email;
    // A null or empty email becomes an empty string for the header.
    if (email == null || email.isEmpty()) {
      email = "";
    }

    ComposeView accountScreen = view.findViewById(R.id.compose_view_profile);
    // Local copies, so the Compose content keeps these values even if the fields change later.
    AvatarLoader navigator = this.navigator;
    AccountRouter router = this.accountRouter;
    if (currentUser != null) {
      // hasAvatar is compared with Boolean.TRUE.equals, so a null result counts as no avatar.
      ProfileHeaderState initialHeader =
          new ProfileHeaderState(
              currentUser.getUserId(),
              currentUser.getFullName(),
              email,
              Boolean.TRUE.equals(currentUser.hasAvatar()));

      ActionDispatcher2 dispatcher = new ActionDispatcher2(14);
      dispatcher.target = this;

      // Disposes the composition when the view tree's lifecycle is destroyed, which ties it to the
      // fragment's view rather than the fragment.
      accountScreen.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed.INSTANCE);

      ProfileComposeContent content = new ProfileComposeContent(0);
      content.avatarLoader = navigator;
      content.accountRouter = router;
      content.header = initialHeader;
      content.dispatcher = dispatcher;
      accountScreen.setContent((kotlin.jvm.functions.Function2) ComposableLambdaKt.composableLambdaInstance(1563396900, true, content));
    }

    // The logo also needs a profile handler; if either check fails, the logo view and indicator
    // keep their layout visibility.
    if (currentUser != null && profileHandler != null) {

      if (Melronix.appSettings().getLogoEnabled()) {

        // Uses the whole display width from system resources, capped at 480. A 1080 px screen
        // requests 480 and a 360 px screen requests 360.
        int px = Resources.getSystem().getDisplayMetrics().widthPixels;
        if (px > 480) {
          px = 480;
        }

        // The size goes into the query, e.g. base URL + "u/logo/?s=480".
        String logoUrl = Melronix.getBackend().getBaseURL().concat("u/logo/?s=" + px);

        logoView.setVisibility(View.VISIBLE);

        ImageRequest.Builder imageRequestBuilder = new ImageRequest.Builder(requireContext());
        LogoUrl source = new LogoUrl(logoUrl);
        imageRequestBuilder.data(source);
        imageRequestBuilder.target(logoView);
        // Memory and disk caching are both on, so later visits can reuse the logo, and Scale.FIT
        // fits it inside the target.
        imageRequestBuilder.memoryCachePolicy(CachePolicy.ENABLED);
        imageRequestBuilder.diskCachePolicy(CachePolicy.ENABLED);
        imageRequestBuilder.scale(Scale.FIT);
        // The loaded logo gets 20 px rounded corners (coil's four-radius transformation).
        List<Transformation> paddingSpecs =
            ArraysKt.asList(new Transformation[] {new RoundedCornersTransformation(20.0f, 20.0f, 20.0f, 20.0f)});
        imageRequestBuilder.transformations(SystemMessageUtils.copyOfList(paddingSpecs));

        // The listener is handed this fragment as its receiver.
        LogoLoadListener listener = new LogoLoadListener();
        listener.receiver = this;
        imageRequestBuilder.listener(listener);

        ImageRequest build = imageRequestBuilder.build();
        // Enqueued asynchronously on the shared Coil loader, so onCreateView returns before the
        // logo arrives.
        coil.Coil.imageLoader(requireContext()).enqueue(build);

      } else {
        logoView.setVisibility(View.GONE);
        logoLoadingIndicator.setVisibility(View.GONE);
      }
    }

    return view;
  }

  /** {@inheritDoc} */
  @Override
  public final void onResume() {
    super.onResume();

    // Checked again on every resume, so a change made while this screen was in the background
    // shows up.
    DevSettingsStore devSettingsStore = DevSettingsStore.from(getActivity());

    if (devSettingsStore.preferences.getBoolean("DEV_SETTINGS_ENABLED", false)) {
      developersOptionsGroup.setVisibility(View.VISIBLE);
    } else {
      developersOptionsGroup.setVisibility(View.GONE);
    }

    if (currentUser != null && Melronix.isInitialised()) {

      // Needs both a current user and an initialised Melronix. It reloads the profile, then
      // requests user info with a callback holding this fragment.
      profileHandler.loadUserProfile(currentUser);
      UsersHandler usersHandler = this.usersHandler;
      String userId = currentUser.getUserId();

      UserInfoCallback infoCallback = new UserInfoCallback();
      infoCallback.fragment = this;
      usersHandler.getUserInfo(userId, infoCallback);
    }
  }

  /**
   * Bottom sheet offering the invite channels.
   */
  public static class InviteOptionsSheet extends AttachmentPickerFragment {

    /**
     * Populate the invite colleagues settings sheet with its options.
     */
    @Override
    public final void populate() {
      setTitle(getContext().getString(R.string.invite_opts_header));
      List<AttachmentPickerOption> options = new ArrayList<>();

      // Both options pass -1 as the second argument; SMS is added before email.
      AttachmentPickerOption smsOption =
          new AttachmentPickerOption(getContext().getString(R.string.via_sms), -1);
      AttachmentPickerOption emailOption =
          new AttachmentPickerOption(getContext().getString(R.string.via_email), -1);

      options.add(smsOption);
      options.add(emailOption);
      setItems(options);
    }
  }

}
