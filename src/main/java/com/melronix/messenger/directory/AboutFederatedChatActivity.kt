/*
 * Shows an informational screen about federated chats, with a toolbar back action that closes it
 * and an optional button that opens FederatedChatCreateActivity. The button gets a click listener
 * only when the launching intent carries SHOW_CREATE_BUTTON set to true. Otherwise it is hidden.
 */
package com.melronix.messenger.directory

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import unnamed.ActivityBase
import com.melronix.messenger.R
import com.melronix.messenger.chat.FederatedChatCreateActivity
import unnamed.Task3
import com.melronix.messenger.uicomponents.Toolbar

class AboutFederatedChatActivity : ActivityBase(), View.OnClickListener {
    private lateinit var createFederatedChat: AppCompatButton

    override fun removeAllListeners() {}

    override fun initActivity(savedInstanceState: Bundle?) {
        setContentView(R.layout.activity_about_federated_chat)

        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        toolbar.setToolbarTitle(getString(R.string.about_federated_chats))
        toolbar.setBackIcon(R.drawable.back_icon)
        toolbar.setOnBackListener(object : Task3 {
            override fun execute3() {
                this@AboutFederatedChatActivity.finish()
            }
        })

        val extras = intent?.extras
        createFederatedChat = findViewById<AppCompatButton>(R.id.create_federated_button)
        // A missing intent, missing extras or a missing key all default to false, so the button
        // stays hidden unless the caller opts in.
        if (extras?.getBoolean("SHOW_CREATE_BUTTON", false) == true) {
            createFederatedChat.setOnClickListener(this)
        } else {
            createFederatedChat.visibility = View.GONE
        }
    }

    override fun onClick(v: View?) {
        if (v?.id == createFederatedChat.id) {
            val createFederatedIntent =
                Intent(this@AboutFederatedChatActivity, FederatedChatCreateActivity::class.java)
            startActivity(createFederatedIntent)
            // Finishing after starting the creation screen takes this screen off the back stack,
            // so going back from creation skips it.
            finish()
        }
    }

    companion object
}
