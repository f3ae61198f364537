/*
 * Shows an informational screen about lists. Its add icon opens NewListSelectContactsActivity and
 * its toolbar back action finishes the activity. It keeps no state, so nothing is released on
 * destroy.
 */
package com.melronix.messenger.directory

import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import com.melronix.messenger.BaseActivity
import com.melronix.messenger.R
import com.melronix.messenger.uicomponents.Toolbar

class AboutListsActivity : BaseActivity() {

    override fun onDestroyContent() {
        // Nothing to destroy.
    }

    override fun onCreateContent(savedInstanceState: Bundle?) {
        setContentView(R.layout.activity_about_lists)

        // This screen stays underneath the started activity on the back stack.
        findViewById<ImageView>(R.id.add_icon).setOnClickListener {
            startActivity(Intent(this, NewListSelectContactsActivity::class.java))
        }

        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        toolbar.setToolbarTitle(getString(R.string.about_lists))
        toolbar.setBackIcon(R.drawable.back_icon)
        toolbar.setOnBackListener(object : Toolbar.OnBackListener {
            override fun onBack() {
                finish()
            }
        })
        setSupportActionBar(toolbar)
    }
}
