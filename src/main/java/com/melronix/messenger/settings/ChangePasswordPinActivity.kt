/*
 * Hosts the PIN step of the password change. It reads a reset flag from the launching intent, sets
 * up the toolbar, and passes the flag to the embedded ChangePasswordPinFragment. The same flag
 * decides whether back closes only this screen or the whole affinity stack.
 */
package com.melronix.messenger.settings

import android.os.Bundle

import com.melronix.messenger.R
import com.melronix.messenger.base.BaseActivity
import com.melronix.messenger.uicomponents.Toolbar

class ChangePasswordPinActivity : BaseActivity() {

    companion object {

        const val SHOULD_RESET_PASSWORD_EXTRA = "SHOULD_RESET_PASSWORD"
    }

    private var shouldResetPassword: Boolean = false

    override fun restoreState(savedInstanceState: Bundle?) {
        intent?.let {
            // A null intent or a missing extra leaves the default of false, so back then calls
            // finish.
            shouldResetPassword = it.getBooleanExtra(SHOULD_RESET_PASSWORD_EXTRA, false)
        }

        setContentView(R.layout.activity_change_password_pin)

        val toolbar: Toolbar = findViewById(R.id.toolbar)

        toolbar.setToolbarTitle(getString(R.string.password_change))
        toolbar.setActionButtonVisible(false)
        toolbar.setOnBackListener {
            onBackPressed()
        }

        setSupportActionBar(toolbar)

        val fragment =
            supportFragmentManager.findFragmentById(R.id.fragment_change_password_pin) as ChangePasswordPinFragment
        // Only the reset flag is forwarded here. Unlike in ChangePasswordActivity, no PIN is
        // passed to the fragment.
        fragment.shouldResetPassword = shouldResetPassword
    }

    override fun onSessionReady() = Unit

    override fun onShouldResetPassword() {}

    override fun onBackPressed() {
        if (shouldResetPassword) {
            finishAffinity()
        } else {
            finish()
        }
    }
}
