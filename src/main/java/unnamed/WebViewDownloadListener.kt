package unnamed

import android.app.Activity
import android.webkit.DownloadListener
import com.melronix.messenger.utils.AppUtils

/** WebViewActivity's downloads: a file the page links to is opened by the browser, which downloads it. */
class WebViewDownloadListener(private val activity: Activity) : DownloadListener {

    override fun onDownloadStart(
        url: String?,
        userAgent: String?,
        contentDisposition: String?,
        mimetype: String?,
        contentLength: Long
    ) {
        if (url != null) {
            AppUtils.openUrl(activity, url)
        }
    }
}
