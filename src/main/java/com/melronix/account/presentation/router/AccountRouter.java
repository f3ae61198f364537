package com.melronix.account.presentation.router;

import com.melronix.account.presentation.viewmodel.AccountViewModel;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.CoroutineContext;
import androidx.activity.compose.ManagedActivityResultLauncher;
import unnamed.RouteTarget;
import unnamed.ScreenNavigator;
import kotlinx.coroutines.CoroutineStart;
import android.content.Intent;
import androidx.fragment.app.FragmentActivity;
import com.melronix.messenger.base.BaseActivity;
import com.melronix.messenger.dialogs.AccessCodeDialog;
import com.melronix.messenger.profile.SettingsFragment;
import com.melronix.messenger.settings.AccessCodeSettingsActivity;
import com.melronix.messenger.settings.BlockListActivity;
import com.melronix.messenger.settings.ContactAndFollowUsActivity;
import com.melronix.messenger.settings.MessageSettingsActivity;
import com.melronix.messenger.settings.UserSessionsActivity;
import com.melronix.messenger.settings.about.AboutActivity;
import com.melronix.messenger.utils.AppUtils;
import com.melronix.twandroid.Melronix;
import java.util.Locale;

/**
 * Starts the account routing coroutine in the given scope; callers must call init once the scope
 * field is set, because scope is read at launch.
 */
public final class AccountRouter {

   public final void init(
         CoroutineScope contextProvider,
         AccountViewModel viewModel,
         ManagedActivityResultLauncher navController) {
      // The getClass calls fail fast with a NullPointerException if any argument is null, before
      // anything is launched.
      contextProvider.getClass();
      viewModel.getClass();
      navController.getClass();
      BuildersKt.launch(contextProvider, scope, CoroutineStart.DEFAULT, new AccountRouter$init$1(viewModel, this,
                  navController, null));
   }

   /**
    * The settings screen's entries (SettingsFragment): each opens its screen from the given
    * activity, as the profile settings page did. The session screen reads the read-only state
    * itself, so the flags are not passed on.
    */
   public final void launchSessionScreen(FragmentActivity activity, boolean fromMain, boolean readOnly, boolean fromNotification) {
      activity.startActivity(new Intent(activity, UserSessionsActivity.class));
   }

   public final void launchMessageSettingsScreen(FragmentActivity activity) {
      activity.startActivity(new Intent(activity, MessageSettingsActivity.class));
   }

   /**
    * With a stored access code the PIN dialog is shown first and the settings open only if the PIN
    * was accepted; without one they open directly.
    */
   public final void launchAccessCodeSettingsScreen(FragmentActivity activity) {
      if (Melronix.getDataStore().isAccessCodeSet()) {
         AccessCodeDialog dialog = new AccessCodeDialog();
         dialog.show(activity.getSupportFragmentManager(), "settings_fragment_access_code");
         dialog.resultCallback = () -> {
            if (dialog.accessGranted) {
               activity.startActivity(new Intent(activity, AccessCodeSettingsActivity.class));
            }
         };
      } else {
         activity.startActivity(new Intent(activity, AccessCodeSettingsActivity.class));
      }
   }

   public final void launchPrivacySettingsScreen(FragmentActivity activity) {
      activity.startActivity(new Intent(activity, BlockListActivity.class));
   }

   public final void launchContactUsScreen(FragmentActivity activity) {
      activity.startActivity(new Intent(activity, ContactAndFollowUsActivity.class));
   }

   /**
    * Opens the manual and FAQ page of the backend: German for a German default locale, English
    * for every other language.
    */
   public final void launchManualAndFaqScreen(FragmentActivity activity) {
      final String manualUrl = "static/app/faq_";
      String language = Locale.getDefault().getLanguage().equals("de") ? "de" : "en";
      AppUtils.openUrl(activity, Melronix.getInstance().getBackendUrl() + manualUrl + language + ".html");
   }

   public final void launchAboutScreen(FragmentActivity activity) {
      activity.startActivity(new Intent(activity, AboutActivity.class));
   }

   /**
    * Offers SMS and email in the settings' invite sheet; the activity's invite handler
    * (BaseActivity.activityHolder) sends the chosen invite.
    */
   public final void launchInviteColleaguesScreen(FragmentActivity activity) {
      SettingsFragment.InviteOptionsSheet sheet = new SettingsFragment.InviteOptionsSheet();
      sheet.selectionListener = ((BaseActivity) activity).activityHolder;
      sheet.show(activity.getSupportFragmentManager(), "invite_colleagues");
   }

   public CoroutineContext scope;

   public ScreenNavigator navigator;

   public RouteTarget route;
}
