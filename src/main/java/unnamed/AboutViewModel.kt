package unnamed

import android.content.Context
import android.content.Intent
import androidx.lifecycle.ViewModel
import com.melronix.messenger.R
import com.melronix.messenger.WebViewActivity
import com.melronix.messenger.settings.ThirdPartyLibsActivity
import com.melronix.messenger.utils.AppUtils

/**
 * The settings' about screen's view model (settings/about/AboutActivity, AboutScreen): its entries' actions, each
 * with the context the screen gives it, open the terms of service and the privacy policy of the user's server in
 * the app's web view, and the libraries we use.
 */
class AboutViewModel : ViewModel() {

    fun onAction(action: UiAction) {
        when (action) {
            is OpenTermsOfService -> WebViewActivity.startActivity(action.context, AppUtils.termsUrl(),
                action.context.getString(R.string.termsofservice))
            is OpenPrivacyPolicy -> WebViewActivity.startActivity(action.context, AppUtils.privacyUrl(),
                action.context.getString(R.string.privacypolicy))
            is OpenThirdPartyLibs -> action.context.startActivity(Intent(action.context, ThirdPartyLibsActivity::class.java))
        }
    }
}

/** The about screen's "libraries we use" entry. */
class OpenThirdPartyLibs(@JvmField val context: Context) : UiAction
