package com.melronix.messenger.inbox.forward

import android.os.Bundle
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ComposeView
import com.melronix.messenger.R
import com.melronix.messenger.base.BaseActivity
import dagger.hilt.android.AndroidEntryPoint
import unnamed.ForwardMessageComposable

@AndroidEntryPoint
class ForwardMessageActivity : BaseActivity() {

    /**
     * Sets up the compose content of the forward screen.
     */
    override fun restoreState(savedInstanceState: Bundle?) {
        // The layout must be set before the lookup, because findViewById only finds views that are
        // already part of the content.
        setContentView(R.layout.layout_app_compose)
        val view: ComposeView = findViewById(R.id.composeView)
        // The activity itself is handed to the composable, so the screen can reach this activity
        // from inside its content.
        view.setContent { ForwardMessageComposable(0).also { it.activity = this }(currentComposer, 0) }
    }

    /**
     * Nothing to do once the session is ready.
     */
    override fun onSessionReady() {
    }

    companion object
}
