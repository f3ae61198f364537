/*
 * Shows the contact screen: a toolbar whose back button closes the activity, and two tappable rows
 * whose displayed text is passed to AppUtils.openUrl, so the layout's text sets each target.
 */
package com.melronix.messenger.settings

import android.os.Bundle
import android.widget.TextView
import com.melronix.messenger.R
import com.melronix.messenger.base.BaseActivity
import com.melronix.messenger.uicomponents.Toolbar
import com.melronix.messenger.utils.AppUtils

class ContactAndFollowUsActivity : BaseActivity() {

    override fun restoreState(savedState: Bundle?) {
        setContentView(R.layout.activity_contact_and_follow_us)

        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        toolbar.setToolbarTitle(getString(R.string.contact_and_follow_us))
        toolbar.setActionButtonVisible(false)
        toolbar.setOnBackListener {
            finish()
        }

        setSupportActionBar(toolbar)

        val emailText = findViewById<TextView>(R.id.feedback_email)
        emailText.setOnClickListener {
            // The email row's own text becomes the address of a mailto link.
            AppUtils.openUrl(this, "mailto:${emailText.text}")
        }

        val twitter = findViewById<TextView>(R.id.follow_us_twitter)
        twitter.setOnClickListener {
            // The row's own text is opened as the URL.
            AppUtils.openUrl(this, twitter.text.toString())
        }
    }

    override fun onSessionReady() {
    }
}
