/*
 * Drives the loading screen shown while app data loads. Creating the screen, or relaunching it
 * with a new intent, emits InitLoadingState to the loading-data repository held by the Melronix
 * instance. On creation it also builds a 100 by 100 avatar view and passes it, with the activity,
 * to AvatarLoader, which binds the current user's large avatar through LoadingAvatarCallback. The
 * open-inbox flag that newIntent puts on the launch intent is read later by OpenInboxOnFinish,
 * which decides what happens when the screen finishes.
 */
package com.melronix.messenger.splash_screen.loading_screen.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.melronix.core.repository.cache.states.LoadingStates
import com.melronix.messenger.uicomponents.AvatarView
import com.melronix.twandroid.Melronix

import unnamed.AvatarLoader
import unnamed.ActivityBase
import androidx.constraintlayout.widget.ConstraintLayout.LayoutParams as ConstraintLayoutParams
import unnamed.ContextAvailableListener
import com.melronix.messenger.splash_screen.loading_screen.ui.LoadingAvatarCallback

class LoadingDataActivity : ActivityBase(1) {

    init {
        injected = false
        // 13 selects which callback the shared listener class runs
        addOnContextAvailableListener(ContextAvailableListener(13).apply { activity = this@LoadingDataActivity })
    }

    companion object {
        /**
         * Boolean extra key; a launch without it counts as false, the default OpenInboxOnFinish
         * uses when it reads the flag.
         */
        const val EXTRA_OPEN_INBOX_ON_FINISH = "extra_open_inbox_on_finish"

        /** Starts the loading screen; with openInboxOnFinish it opens the main screen when done. */
        @JvmStatic
        fun newIntent(context: Context, openInboxOnFinish: Boolean): Intent =
            Intent(context, LoadingDataActivity::class.java)
                .putExtra(EXTRA_OPEN_INBOX_ON_FINISH, openInboxOnFinish)
    }

    override fun initActivity(savedInstanceState: Bundle?) {
        // The init event is emitted before the avatar binding starts.
        Melronix.getInstance().loadingDataRepository.callEmitEvent(LoadingStates.InitLoadingState)
        val thisUserAvatar = AvatarView(this).apply {
            // ConstraintLayout params take raw pixels, so the size is 100 px, not dp.
            layoutParams = ConstraintLayoutParams(100,100)
        }
      AvatarLoader().bindUserAvatar(
          LoadingAvatarCallback(29, false).apply {
              first = thisUserAvatar
              second = this@LoadingDataActivity
          },
          Melronix.getThisUser(), AvatarView.AvatarSize.LARGE, thisUserAvatar, true)
    }

    fun onContentCreated() {
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // The finish callback reads the open-inbox flag of the latest launch.
        setIntent(intent)
        // Emitting the init state again lets a reused instance start loading over, as it does on
        // first creation.
        Melronix.getInstance().loadingDataRepository.callEmitEvent(LoadingStates.InitLoadingState)
    }
}
