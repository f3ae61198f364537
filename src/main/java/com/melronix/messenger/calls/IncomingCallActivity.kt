/*
 * Shows the full-screen call screen for an incoming, ended or busy call and hosts
 * IncomingCallFragment, which draws it. restoreState reads the call details from intent extras,
 * marks the call as notified in the call store, inflates the layout and copies the details onto
 * the fragment. For an incoming call it also starts a repeating vibration and a looping ringtone.
 * The activity registers as a CallEventListener on the shared CallHelper and finishes when that
 * helper reports this call as started by the current user, ended or canceled. onDestroy
 * unregisters it and stops the sound and vibration.
 */
package com.melronix.messenger.calls

import android.content.ContentResolver
import android.media.AudioAttributes
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.os.VibrationEffect
import android.os.VibratorManager
import androidx.lifecycle.lifecycleScope
import com.melronix.core.ChatsHandler
import com.melronix.core.entities.IUser
import com.melronix.core.utils.Logger
import com.melronix.messenger.Application
import com.melronix.messenger.R
import com.melronix.messenger.base.BaseActivity
import com.melronix.twandroid.Melronix
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.CallEventListener
import unnamed.CallHelper
import java.io.File

class IncomingCallActivity : BaseActivity(), CallEventListener {

    companion object {
        const val TAG = "IncomingCallActivity"
    }

    /**
     * Created only for incoming calls; stopped, released and cleared in onDestroy.
     */
    var mediaPlayer: MediaPlayer? = null
    /**
     * Filled from the call-uuid extra; the listener callbacks compare against it to decide whether
     * an event belongs to this screen.
     */
    var callUuid: String? = null
    lateinit var callHelper: CallHelper

    override fun restoreState(savedInstanceState: Bundle?) {
        Logger.debug(TAG, "Incoming call activity initialized")
        callHelper = (application as Application).getNetworkComponent()
        // The listener is added before any extra is checked, so even a screen that finishes early
        // stays registered until onDestroy removes it.
        callHelper.prepare()
        callHelper.callEventListeners.add(this)

        callUuid = null
        val jitsiToken: String?
        val callerId: String?
        val callerFullName: String?
        val chatId: String?
        val chatType: String?
        val isVideoCall: Boolean
        val isIncoming: Boolean
        val isEnded: Boolean
        val isBusy: Boolean

        if (intent != null) {
            jitsiToken = intent.getStringExtra("jitsi-token")
            callerId = intent.getStringExtra("user-id")
            callerFullName = intent.getStringExtra("caller-full-name")
            chatId = intent.getStringExtra("chat-id")
            chatType = intent.getStringExtra("chat-type")
            callUuid = intent.getStringExtra("call-uuid")
            isVideoCall = intent.getBooleanExtra("is-video", false)
            isIncoming = intent.getBooleanExtra("is-incoming", false)
            isEnded = intent.getBooleanExtra("is-ended", false)
            isBusy = intent.getBooleanExtra("is-busy", false)
        } else {
            isVideoCall = false
            isIncoming = false
            isEnded = false
            isBusy = false
            jitsiToken = null
            callerId = null
            callerFullName = null
            chatId = null
            chatType = null
        }

        // Without a chat id or a call uuid there is nothing to show, so the activity finishes
        // before the layout is set and the fragment is never created.
        if (chatId == null) {
            Logger.error(TAG, "Chat is null")
            finish()
            return
        }
        val uuid = callUuid
        if (uuid == null) {
            Logger.error(TAG, "Call uuid is null")
            finish()
            return
        }
        // The call is marked as notified as soon as both ids are present, before the UI is built.
        callHelper.callStore().setCallAsNotified(uuid)

        setContentView(R.layout.activity_incoming_call)

        // The cast assumes the layout declares an IncomingCallFragment under this id; a missing
        // fragment makes the cast throw.
        val incomingFragment = supportFragmentManager.findFragmentById(R.id.fragment_incoming_call) as
                IncomingCallFragment
        incomingFragment.jitsiToken = jitsiToken
        incomingFragment.userId = callerId
        incomingFragment.callerFullName = callerFullName
        incomingFragment.chatId = chatId
        incomingFragment.chatType = chatType
        // The chat is looked up before bindUserInfo because the group branch uses the chat's title
        // and avatar when one is found and falls back to the caller name otherwise.
        incomingFragment.chat = incomingFragment.chatsHandler.getChat(chatId)
        // bindUserInfo does nothing until the fragment's views exist; onViewCreated calls it
        // again, so either order fills the screen.
        incomingFragment.bindUserInfo()

        incomingFragment.callUuid = this.callUuid ?: ""
        // The callMode, isIncoming, isEnded and isBusy setters redraw the fragment's views when
        // they already exist, so each assignment below may update part of the screen.
        incomingFragment.callMode =
            if (isVideoCall) ChatsHandler.CallMode.VIDEO
            else ChatsHandler.CallMode.VOICE

        incomingFragment.isIncoming = isIncoming

        incomingFragment.isEnded = isEnded

        incomingFragment.isBusy = isBusy

        if (isIncoming) {
            lifecycleScope.launch {
                // The vibration starts one second after the ringtone; the coroutine runs in
                // lifecycleScope, so it is cancelled if the activity is destroyed during the
                // delay.
                delay(1000)
                val vibrator = getSystemService(VibratorManager::class.java)?.defaultVibrator
                // Timings begin with an off period: 0 ms off, 1000 ms on, 1000 ms off; repeat
                // index 0 loops the pattern until onDestroy cancels the vibrator.
                val vibrationEffect = VibrationEffect.createWaveform(longArrayOf(0, 1000, 1000), 0)
                // vibrate the phone only if vibrator and vibrationEffect are not null
                vibrationEffect?.let {
                    vibrator?.vibrate(it)
                }
            }

            val soundUri =
                Uri.parse(
                    ContentResolver.SCHEME_ANDROID_RESOURCE +
                            File.pathSeparator +
                            File.separator +
                            File.separator +
                            packageName +
                            File.separator +
                            R.raw.call_incoming
                )

            mediaPlayer =
                MediaPlayer().apply {
                    setAudioAttributes(
                        AudioAttributes.Builder()
                            .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                            .setUsage(AudioAttributes.USAGE_NOTIFICATION_RINGTONE)
                            .build(),
                    )
                    setDataSource(this@IncomingCallActivity, soundUri)
                    // prepare is synchronous, so start can follow it directly; looping is turned
                    // on after start and keeps the ringtone playing until onDestroy stops it.
                    prepare()
                    start()
                    isLooping = true
                }
        }
        Logger.debug(TAG, "Incoming call UI loaded")
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Lets the screen appear over the lock screen and turn the display on for a ringing call.
        setShowWhenLocked(true)
        setTurnScreenOn(true)
    }

    override fun onDestroy() {
        // The check covers destruction before restoreState assigned callHelper.
        if (::callHelper.isInitialized) {
            callHelper.callEventListeners.remove(this)
        }
        // Vibration and sound are stopped on every exit; for a screen that never rang, mediaPlayer
        // is null and the player calls are skipped.
        val vibrator = getSystemService(VibratorManager::class.java)?.defaultVibrator
        vibrator?.cancel()
        mediaPlayer?.stop()
        mediaPlayer?.release()
        mediaPlayer = null
        super.onDestroy()
    }

    override fun onCallStarted(mode: ChatsHandler.CallMode, callUuid: String, byUserId: String) {
        // Closes the screen only when this exact call was started under the current user's id;
        // calls started by anyone else leave it open.
        if (callUuid == this@IncomingCallActivity.callUuid && byUserId == Melronix.getThisUserId()) {
            finish()
        }
    }

    override fun onCallEnded(callUuid: String) {
        if (callUuid == this@IncomingCallActivity.callUuid) {
            finish()
        }
    }

    override fun onCallCanceled(mode: ChatsHandler.CallMode, callUuid: String) {
        if (callUuid == this@IncomingCallActivity.callUuid) {
            finish()
        }
    }

    /**
     * The remaining callbacks do nothing on this screen.
     */
    override fun onSessionReady() { }

    override fun onCallParticipantJoined(mode: ChatsHandler.CallMode, callUuid: String, user: IUser?) {
    }

    override fun onMuteChanged(isMuted: Boolean) { }

    override fun onCallRejected(mode: ChatsHandler.CallMode, callUuid: String?, userId: String) { }
}
