/*
 * Shows the members of a group in a Compose screen hosted inside a view-based layout, and opens a
 * member's profile when one is tapped. The chat id and group title both come from the launching
 * intent: the id is read once in restoreState and handed to CircleMembersScreen, while the title
 * is read inside the top bar. The back arrow closes the activity.
 */
package com.melronix.messenger.chat.chat_settings.circle_members

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.melronix.messenger.R
import com.melronix.messenger.base.BaseActivity
import com.melronix.messenger.profile.ProfileActivity

class CircleMembersActivity : BaseActivity() {
    /**
     * Holds the id passed to CircleMembersScreen; stays empty if the intent carries no "CHAT_ID".
     */
    private var chatId: String = ""
    @SuppressLint("UnusedMaterialScaffoldPaddingParameter")
    override fun restoreState(savedInstanceState: Bundle?) {
        // This must run before findViewById, since composeView is looked up in the layout this
        // call inflates.
        setContentView(R.layout.layout_app_compose)
        val composeView = findViewById<ComposeView>(R.id.composeView)
        // A missing extra becomes an empty string rather than null, so CircleMembersScreen always
        // receives a non-null id.
        chatId = intent.getStringExtra("CHAT_ID") ?: ""
        composeView.setContent {
            // The paddingValues given to the content lambda are not applied to
            // CircleMembersScreen, which is what the lint suppression on restoreState covers.
            Scaffold(
                topBar = {
                    TopAppBar(
                        backgroundColor = colorResource(id = R.color.base_background),
                        title = {
                            val modifier = Modifier.padding(horizontal = (-16).dp)
                            Text(
                                modifier = modifier,
                                text = intent.getStringExtra("GROUP_TITLE").orEmpty(),
                                color = colorResource(
                                    id = if (isSystemInDarkTheme()) R.color.base_primary else R.color.deep_blue_300
                                )
                            )
                        },
                        navigationIcon = {
                            IconButton(onClick = { finish() }) {
                                // The arrow's tint follows the same dark-theme choice as the title
                                // colour, so both switch together.
                                Icon(
                                    imageVector = Icons.Filled.ArrowBack,
                                    contentDescription = null,
                                    tint = if (isSystemInDarkTheme()) colorResource(id = R.color.base_primary) else colorResource(
                                        id = R.color.deep_blue_300
                                    )
                                )
                            }
                        }
                    )
                },
                backgroundColor = colorResource(id = R.color.base_background)
            ) { paddingValues ->
                CircleMembersScreen(
                    onUserClick = {
                        val intent = Intent(this, ProfileActivity::class.java)
                        intent.putExtra("USER_ID", it.userId)
                        startActivity(intent)
                    },
                    chatId = chatId
                )
            }
        }
    }

    /**
     * Left empty: all screen setup happens in restoreState.
     */
    override fun onSessionReady() {
    }

    companion object
}
