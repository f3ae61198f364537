package unnamed

import android.app.Activity
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.melronix.messenger.utils.AppUtils

/**
 * WebViewActivity's navigation: http(s) links stay in the web view, any other scheme (mailto:,
 * tel:, market:, ...) is handed to the app that handles it.
 */
class WebViewNavigationClient(private val activity: Activity, private val webView: WebView) : WebViewClient() {

    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        val scheme = request.url.scheme
        if (scheme == "http" || scheme == "https") {
            return false
        }
        AppUtils.openUrl(activity, request.url.toString())
        return true
    }
}
