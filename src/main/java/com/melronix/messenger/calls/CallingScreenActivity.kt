/*
 * Shows a full-screen call screen that keeps the display awake, resolves the chat and call mode,
 * and hands both to the fragment declared in its layout. It registers itself through
 * setCallScreen, so clearKeepScreenOn can later release the keep-screen-on flag; the call-state
 * callbacks do nothing.
 */
package com.melronix.messenger.calls

import android.os.Bundle
import android.view.WindowManager
import com.melronix.messenger.BaseActivity
import com.melronix.messenger.R
import df.CallManager
import hf.Chat
import jg.AppContainer
import lf.Logger
import mf.CallScreen

class CallingScreenActivity : BaseActivity(), CallScreen {

    companion object {
        private val TAG = CallingScreenActivity::class.java.simpleName
    }

    override fun onCreateContent(savedInstanceState: Bundle?) {
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        setTheme(R.style.Theme_AppTheme_FullScreen)

        setContentView(R.layout.activity_calling_screen)

        val callManager = AppContainer.getInstance().callManager

        // The chat and mode come from the intent; saved state is read only when the intent is
        // null. The mode stays VOICE when no CALL_MODE string is present.
        val chat: Chat?
        var mode = CallManager.CallMode.VOICE

        if (intent != null) {
            chat = callManager.getChat(intent.getStringExtra("CHAT_ID"))

            val callMode = intent.getStringExtra("CALL_MODE")

            if (callMode != null)
                // valueOf needs the exact constant name, such as "VOICE"; any other string throws
                // IllegalArgumentException.
                mode = CallManager.CallMode.valueOf(callMode)
        } else if (savedInstanceState != null) {
            chat = callManager.getChat(savedInstanceState.getString("CHAT_ID"))

            val callMode = savedInstanceState.getString("CALL_MODE")

            if (callMode != null)
                mode = CallManager.CallMode.valueOf(callMode)
        } else {
            chat = null
        }

        // Without a chat the screen closes before the fragment is looked up, so setChat never
        // receives null.
        if (chat == null) {
            Logger.error(TAG, "Cannot start call with null chat")
            finish()
            return
        }

        val callingScreenFragment = supportFragmentManager.findFragmentById(R.id.fragment_calling_screen) as CallingScreenFragment
        callingScreenFragment.setChat(chat)
        callingScreenFragment.setCallMode(mode)

        setCallScreen(this)
    }

    override fun clearKeepScreenOn() {
        window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    override fun onCallConnected() {

    }

    override fun onCallRinging() {

    }

    override fun onCallEnded() {

    }

    override fun onCallDeclined() {

    }

    override fun onStopContent() {
    }
}
