/*
 * Screen that hosts the emergency alert flow inside a Navigation host fragment and shows a
 * connection status bar above it. A context-available listener is registered at construction,
 * before onCreate. inject runs its body only once. restoreState inflates the layout and tints the
 * bar to match the theme.
 */
package com.melronix.messenger.emergency

import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import com.melronix.messenger.R
import com.melronix.messenger.TopNotificationStatusConnection
import com.melronix.messenger.base.BaseActivity
import unnamed.ContextAvailableListener
import unnamed.EmergencyAlertInjector
import com.melronix.messenger.utils.AppUtils
class EmergencyAlertActivity : BaseActivity() {

    private var connectionBar: TopNotificationStatusConnection? = null
    private var contextAttached = false

    init {
        // Registered in init so the listener is in place before onCreate makes the context
        // available; it keeps a reference to this activity.
        addOnContextAvailableListener(ContextAvailableListener(0).also { it.activity = this })
    }

    override fun inject() {
        // The flag makes the body run once, however many times inject is called.
        if (!contextAttached) {
            contextAttached = true
            // Nothing is injected here; only the component type is checked.
            generatedComponent() as EmergencyAlertInjector
        }
    }

    override fun restoreState(savedInstanceState: Bundle?) {
        setContentView(R.layout.emergency_activity)
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment
        navHostFragment.navController

        connectionBar = findViewById(R.id.v_notification_bar)
        // The dark theme uses base_background for the status bar and the light theme uses
        // foreground_2.
        connectionBar?.setStatusBarColor(
            if (AppUtils.isDarkTheme(this)) {
                R.color.base_background
            } else {
                R.color.foreground_2
            }
        )
    }

    override fun onSessionReady() {

    }

    override fun onConnectionChanged(connected: Boolean) {
        connectionBar?.applyOnlineState(connected)
    }

    override fun networkStateDidChange(isNetworkAvailable: Boolean) {
        // The flag goes into the inherited networkOnline field before postUpdate, so the bar's
        // refresh sees the new state.
        this.networkOnline = isNetworkAvailable
        connectionBar?.postUpdate()
    }
}
