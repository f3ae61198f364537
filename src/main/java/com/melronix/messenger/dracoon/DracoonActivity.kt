/*
 * Screen where the user supplies an access token for one chat. restoreState reads the chat id from
 * the intent and starts DracoonRunnable on the network executor when DracoonCredentials already
 * holds a token. It then builds the toolbar, the token input watched by TokenTextWatcher, and the
 * save button wired through ClickListenerBinder. On a first launch without a token, it opens the
 * authorization page in a browser. openDetails forwards the chat id to DracoonDetailsActivity and
 * closes this screen, while the connection callbacks keep the notification bar up to date.
 */
package com.melronix.messenger.dracoon

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import com.fasterxml.jackson.annotation.JsonProperty
import com.melronix.core.IAppExecutors
import com.melronix.core.utils.Logger
import com.melronix.messenger.R
import com.melronix.messenger.TopNotificationStatusConnection
import com.melronix.messenger.base.BaseActivity
import com.melronix.messenger.uicomponents.ThemedLoadingIndicator
import com.melronix.messenger.uicomponents.Toolbar
import com.melronix.twandroid.Melronix
import java.net.URLEncoder
import unnamed.ClickListenerBinder
import unnamed.DracoonCredentials
import unnamed.DracoonRunnable
import com.melronix.messenger.utils.AppUtils
import unnamed.TokenTextWatcher

class DracoonActivity : BaseActivity() {

    /**
     * Executors taken from the app singleton; networkIO runs background work off the main thread.
     */
    val appExecutors: IAppExecutors = Melronix.getInstance().appExecutors
    /**
     * Set only once the layout is inflated, so it stays null if restoreState leaves early; the
     * callbacks below check for that.
     */
    private var connectionBar: TopNotificationStatusConnection? = null
    private lateinit var chatId: String
    private lateinit var loadingIndicator: ThemedLoadingIndicator
    private lateinit var saveToken: ImageView

    override fun restoreState(savedInstanceState: Bundle?) {
        // Leaving here skips setContentView, so the lateinit fields chatId, loadingIndicator and
        // saveToken stay uninitialized and must not be read afterwards.
        if (intent == null || !intent.hasExtra(CHAT_ID)) {
            Logger.error(TAG, "Chat id is null")
            finish()
            return
        } else {
            chatId = intent.getStringExtra(CHAT_ID)!!
            pendingAccessCode = chatId
            Logger.trace(TAG, "Starting Dracoon")
        }
        if (DracoonCredentials.accessToken != null) {
            // Started before the layout exists; the runnable receives this activity and runs on
            // the network executor.
            appExecutors.networkIO().execute(DracoonRunnable(this))
        }

        setContentView(R.layout.activity_dracoon)

        connectionBar = findViewById(R.id.v_notification_bar)
        loadingIndicator = findViewById(R.id.loading_indicator)

        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        toolbar.setToolbarTitle(R.string.dracoon_file)
        toolbar.setActionButtonVisible(false)
        toolbar.setOnBackListener {
            finish()
        }
        setSupportActionBar(toolbar)

        val tokenInput = findViewById<EditText>(R.id.token_input)
        saveToken = findViewById(R.id.save_token)
        // The save button starts disabled and the loading indicator hidden each time the screen is
        // built.
        disableSaveToken()
        loadingIndicator.visibility = View.GONE
        tokenInput.addTextChangedListener(TokenTextWatcher(tokenInput, this))
        saveToken.setOnClickListener(ClickListenerBinder(this, tokenInput))

        // The null savedInstanceState check stops a recreated activity, for example after
        // rotation, from opening the browser again.
        if (DracoonCredentials.accessToken == null && savedInstanceState == null) {
            // URLEncoder turns the redirect's ':' and '/' into %3A and %2F, so the whole redirect
            // travels as the single value that AUTHORIZATION_URL ends with.
            AppUtils.openUrl(this, "$AUTHORIZATION_URL${URLEncoder.encode(DRACOON_REDIRECT_URL, "utf-8")}")
        }
    }

    override fun onConnectionChanged(connected: Boolean) {
        this.connectionBar?.applyOnlineState(connected)
    }

    override fun onSessionReady() {
    }

    /**
     * Reads the lateinit saveToken, so it may only be called after restoreState has passed the
     * findViewById for it.
     */
    fun disableSaveToken() {
        saveToken.isEnabled = false
        saveToken.setImageResource(R.drawable.next_button2_inactive)
    }

    /**
     * Jackson maps the JSON field "access_token" onto accessToken; if the field is missing, the
     * value stays null.
     */
    class AccessTokenHolder {
        @JsonProperty("access_token")
        var accessToken: String? = null
    }

    fun openDetails() {
        // The extra key string matches DracoonDetailsActivity.CHAT_ID, which is what lets that
        // screen find the chat id.
        val intent = Intent(this, DracoonDetailsActivity::class.java)
        intent.putExtra(CHAT_ID, chatId)
        startActivity(intent)
        // Finishing removes this screen from the back stack, so Back from the details screen does
        // not come back here.
        finish()
    }

    override fun networkStateDidChange(isNetworkAvailable: Boolean) {
        // The flag goes into the inherited networkOnline field before the bar is asked to refresh,
        // so the refresh sees the new value.
        this.networkOnline = isNetworkAvailable
        if (connectionBar != null) {
            connectionBar!!.postUpdate()
        }
    }

    companion object {
        private const val TAG = "DracoonActivity"
        private const val CHAT_ID = "CHAT_ID"
        private const val AUTHORIZATION_URL =
            "https://dracoon.team/oauth/authorize?response_type=code&client_id=YOUR_CLIENT_ID&redirect_uri="
        private const val DRACOON_REDIRECT_URL = "https://dracoon.team/oauth/callback"
    }
}
