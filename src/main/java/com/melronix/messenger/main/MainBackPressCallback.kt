package com.melronix.messenger.main

import androidx.activity.OnBackPressedCallback
import unnamed.PermissionResultListener

/**
 * MainActivity's back-press listener, registered with addLifecycleListener. While the screen is
 * resumed it routes the system back (also the gesture and predictive back, which bypass an
 * overridden onBackPressed) to MainActivity.onBackPressed, so back first returns to the chats tab.
 * [unregister] takes it off for good.
 */
class MainBackPressCallback(private val activity: MainActivity) : PermissionResultListener {

    private var registered = false

    private val callback = object : OnBackPressedCallback(false) {
        override fun handleOnBackPressed() {
            // Off while the activity handles it, so its super.onBackPressed() reaches the default.
            isEnabled = false
            activity.onBackPressed()
            isEnabled = registered && !activity.isFinishing
        }
    }

    override fun onHostResume() {
        if (!registered) {
            activity.onBackPressedDispatcher.addCallback(callback)
            registered = true
        }
        callback.isEnabled = true
    }

    override fun onHostPause() {
        callback.isEnabled = false
    }

    override fun onHostDestroy() {
        unregister()
    }

    fun unregister() {
        registered = false
        callback.isEnabled = false
        callback.remove()
    }
}
