/*
 * Hosts the password-change screen. It reads a reset flag and a PIN from the launching intent,
 * sets up the toolbar, and hands both values to the ChangePasswordFragment embedded in the layout.
 * The reset flag also decides how back navigation closes the screen.
 */
package com.melronix.messenger.settings

import android.os.Bundle

import com.melronix.messenger.R
import com.melronix.messenger.base.BaseActivity
import com.melronix.messenger.uicomponents.Toolbar

class ChangePasswordActivity : BaseActivity() {

    companion object {

        const val SHOULD_RESET_PASSWORD_EXTRA = "SHOULD_RESET_PASSWORD"
        const val PIN_EXTRA = "PIN"
    }

    private var shouldResetPassword: Boolean = false

    private var pin: String? = null

    /**
     * The fragment lookup below relies on setContentView having already inflated the fragment from
     * the layout.
     */
    override fun restoreState(savedInstanceState: Bundle?) {
        intent?.let {
            shouldResetPassword = intent.getBooleanExtra(ChangePasswordActivity.SHOULD_RESET_PASSWORD_EXTRA, false)
            pin = intent.getStringExtra(ChangePasswordActivity.PIN_EXTRA)
        }

        setContentView(R.layout.activity_change_password)
        val toolbar: Toolbar = findViewById(R.id.toolbar)

        toolbar.setToolbarTitle(getString(R.string.password_change))
        toolbar.setActionButtonVisible(false)
        toolbar.setOnBackListener {
            onBackPressed()
        }

        setSupportActionBar(toolbar)

        // The cast assumes the layout hosts a ChangePasswordFragment under this id. The activity
        // pushes both values into the fragment; the fragment does not read the intent itself.
        val fragment = supportFragmentManager.findFragmentById(R.id.fragment_change_password) as ChangePasswordFragment
        fragment.shouldResetPassword = shouldResetPassword
        fragment.pin = pin
    }

    override fun onSessionReady() {
    }

    override fun onShouldResetPassword() {}

    override fun onBackPressed() {
        if (shouldResetPassword) {
            // In reset mode the whole affinity stack is closed, so back cannot return to earlier
            // screens of the task.
            finishAffinity()
        } else {
            finish()
        }
    }
}
