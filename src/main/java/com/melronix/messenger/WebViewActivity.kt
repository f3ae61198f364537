/*
 * Shows a URL passed in the intent inside an in-app WebView, with a toolbar title and a back
 * button. The startActivity helper puts the URL and title into the intent. initWebView, called
 * from restoreState, decodes the URL as UTF-8 and loads it with JavaScript and DOM storage
 * enabled. If the WebView setup throws, the activity opens the decoded URL through
 * AppUtils.openUrl instead and finishes.
 */
package com.melronix.messenger

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.webkit.WebView
import com.melronix.core.utils.Logger
import com.melronix.messenger.base.BaseActivity
import com.melronix.messenger.uicomponents.Toolbar
import java.net.URLDecoder
import com.melronix.messenger.utils.AppUtils
import unnamed.WebViewDownloadListener
import unnamed.WebViewNavigationClient
import unnamed.Task3

class WebViewActivity: BaseActivity() {

    override fun restoreState(savedInstanceState: Bundle?) {
        try {
            initWebView()
        } catch (e: Exception) {
            Logger.error(TAG, "WebView unavailable, falling back to external browser: %s", e.message)
            val url = intent?.getStringExtra(URL)
            if (url != null) {
                // Uses the raw string when decoding fails; for example, a stray '%' makes
                // URLDecoder throw.
                AppUtils.openUrl(this, runCatching { URLDecoder.decode(url, "UTF-8") }.getOrDefault(url))
            }
            finish()
        }
    }

    fun initWebView() {
        setContentView(R.layout.activity_web_view)
        val webView = findViewById<WebView>(R.id.webview)

        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        webView.webViewClient = WebViewNavigationClient(this, webView)
        webView.setDownloadListener(WebViewDownloadListener(this))

        val toolbar: Toolbar = findViewById(R.id.toolbar)
        setSupportActionBar(toolbar)

        toolbar.setOnBackListener(
                object: Task3 {
                    override fun execute3() {
                        finish()
                    }
                }
        )

        if (intent != null) {
            if (intent.hasExtra(TITLE)) {
                toolbar.setToolbarTitle(intent.getStringExtra(TITLE))
            }
            if (intent.hasExtra(URL)) {
                // hasExtra is true even when the stored value is null. A null url passed to
                // startActivity therefore makes !! throw, and restoreState catches it and just
                // finishes.
                val url = intent.getStringExtra(URL)!!
                webView.loadUrl(URLDecoder.decode(url, "UTF-8"))
            }
        }
    }

    override fun onSessionReady() {
        // not needed
    }

    companion object {
        fun startActivity(context: Context, url: String?, title: String) {
            val intent = Intent(context, WebViewActivity::class.java).apply {
                putExtra(URL, url)
                putExtra(TITLE, title)
            }
            context.startActivity(intent)
        }

        private const val TAG = "WebViewActivity"
        const val TITLE = "TITLE"
        const val URL = "URL"

    }
}
