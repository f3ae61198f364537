/*
 * Exposes splash show and hide calls to React Native JavaScript under the name SplashView.
 * showSplash posts a task to the current activity's UI thread, and hideSplash dismisses and clears
 * the dialog held in Mp4BoxUtil.
 */
package com.prilatix

import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod
import unnamed.ActivityRunnable
import unnamed.Mp4BoxUtil

class SplashViewModuleOld(reactContext: ReactApplicationContext) :
    ReactContextBaseJavaModule(reactContext) {
    override fun getName() = NAME
    companion object {
        const val NAME: String = "SplashView"
    }

    @ReactMethod
    fun showSplash() {
        val currentActivity = currentActivity
        // With no current activity, the call does nothing and logs nothing.
        if (currentActivity != null) {
            if (!currentActivity.isFinishing && !currentActivity.isDestroyed) {
                // Shows the splash dialog for this activity on the UI thread.
                val task = ActivityRunnable(5)
                task.target = currentActivity
                currentActivity.runOnUiThread(task)
            } else {
                println("Skipping showSplash: Activity is not ready.")
            }
        }
    }

    @ReactMethod
    fun hideSplash() {
        Mp4BoxUtil.progressDialog?.takeIf { it.isShowing }?.dismiss()
        // The reference is cleared even when the dialog was not showing, so a repeated hide is a
        // no-op.
        Mp4BoxUtil.progressDialog = null
    }
}
