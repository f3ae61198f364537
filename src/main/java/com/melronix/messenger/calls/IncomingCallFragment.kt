/*
 * Draws the call screen: the caller or chat name and avatar, the call mode, the status text, and
 * the accept, decline, camera and microphone controls. The hosting activity assigns the call
 * fields, and these can arrive before or after onViewCreated looks up the views. The setters and
 * bindUserInfo redraw only once the views exist, and onViewCreated repeats the same binding, so
 * the screen is filled in either order. Avatars for a 1:1 caller, or for a group chat that was not
 * found, are loaded by tasks run on the network executor. For an ended or busy call the screen
 * switches to a declined layout with both buttons disabled.
 */
package com.melronix.messenger.calls

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.Group
import androidx.fragment.app.Fragment
import com.melronix.core.ChatsHandler
import com.melronix.core.IAppExecutors
import com.melronix.core.entities.IChat
import com.melronix.messenger.R
import com.melronix.messenger.uicomponents.AvatarView
import com.melronix.messenger.uicomponents.TextView
import com.melronix.twandroid.Melronix
import unnamed.AvatarLoader
import unnamed.CallAvatarTask
import unnamed.CallButtonClickListener
import unnamed.TaskRunnable4
import java.util.Locale

class IncomingCallFragment : Fragment(R.layout.fragment_incoming_call) {

    /**
     * These views are assigned in onViewCreated; the setters test isInitialized on them to tell
     * whether the views exist yet.
     */
    lateinit var twCallText: TextView
    lateinit var callType: TextView
    lateinit var userName: TextView
    lateinit var avatar: AvatarView
    lateinit var acceptText: TextView
    lateinit var acceptButton: AppCompatButton
    lateinit var declineButton: AppCompatButton
    lateinit var cameraIcon: ImageView
    lateinit var micIcon: ImageView
    lateinit var declinedCallText: TextView
    lateinit var declinedCallUserName: TextView
    lateinit var callNotificationGroup: Group
    lateinit var declinedCallGroup: Group
    lateinit var disabledOverlay: View

    @JvmField
    val appExecutors : IAppExecutors = Melronix.getInstance().appExecutors

    val chatsHandler: ChatsHandler = Melronix.getInstance().chatsHandler

    var jitsiToken: String? = null
    var userId: String? = null
    var callerFullName: String? = null
    var chat: IChat? = null
    var chatId: String? = null
    var chatType: String? = null
    var callUuid: String? = null

    /**
     * The check is on twCallText because updateCallButtons touches it first; all the views are
     * assigned in the same onViewCreated call.
     */
    var callMode = ChatsHandler.CallMode.VOICE
        set(value) {
            field = value
            if(::twCallText.isInitialized) updateCallButtons()
        }

    var isIncoming = false
        set(value) {
            field = value
            if(::callType.isInitialized) updateCallStatusText()
        }

    /**
     * Only a true value redraws; setting it back to false leaves the declined layout in place.
     */
    var isEnded = false
        set(value) {
            field = value
            if(value && ::callType.isInitialized) {
                updateCallStatusText()
                showDeclinedState()
            }
        }

    var isBusy = false
        set(value) {
            field = value
            if(value && ::callType.isInitialized) {
                updateCallStatusText()
                showDeclinedState()
            }
        }


    var videoEnabled = true
    var audioEnabled = true

    /**
     * Status text priority is ended, then busy, then declined, e.g. a call flagged both ended and
     * busy shows the ended text.
     */
    fun updateCallStatusText() {
        when {
            isEnded -> declinedCallText.setText(getString(R.string.call_ended))
            isBusy -> declinedCallText.setText(getString(R.string.call_user_busy))
            else -> declinedCallText.setText(getString(R.string.call_declined))
        }

        // The caller label changes only for incoming calls; for a group call with no caller name
        // it keeps the layout's text.
        if(isIncoming) {
            if (chatType == "1to1") {
                callType.setText(getString(R.string.incoming))
            } else {
                callerFullName?.let {
                    val locale = Locale.getDefault()
                    // Chooses the voice or video format string and inserts the caller name using
                    // the default locale.
                    if (callMode == ChatsHandler.CallMode.VOICE) {
                        callType.setText(
                            String.format(locale, getString(R.string.incoming_voice_call_from), it)
                        )
                    } else {
                        callType.setText(
                            String.format(locale, getString(R.string.incoming_video_call_from), it)
                        )
                    }
                }
            }
        }
    }

    /**
     * Returns early until the views exist; onViewCreated calls it again afterwards.
     */
    fun bindUserInfo() {
        if (!::userName.isInitialized) return
        // A 1:1 call shows the caller name and queues an avatar task keyed by the caller id, but
        // only while the fragment is attached and the id is known.
        if(chatType == "1to1") {
            userName.setText(callerFullName)
            declinedCallUserName.setText(callerFullName)
            acceptText.setText(getString(R.string.call_accept))
            val ctx = context
            val callerId = userId
            if (ctx != null && callerId != null) {
                Melronix.getInstance().appExecutors.networkIO().execute(
                    CallAvatarTask(0).also {
                        it.fragment = this
                        it.context = ctx
                        it.path = callerId
                    }
                )
            }
        } else {
            acceptText.setText(getString(R.string.join_btn))
            // A known chat provides its title and avatar directly; otherwise the caller name is
            // shown and an avatar task is queued with the chat id.
            chat?.let {
                userName.setText(it.title)
                declinedCallUserName.setText(it.title)
                AvatarLoader.loadChatAvatar(
                    it,
                    avatar,
                    AvatarView.AvatarSize.VERY_LARGE,
                    null
                )
            } ?: run {
                userName.setText(callerFullName)
                declinedCallUserName.setText(callerFullName)
                val ctx = context
                val chatId = chatId
                if (ctx != null && chatId != null) {
                    appExecutors.networkIO().execute(
                        CallAvatarTask(1).also {
                            it.fragment = this
                            it.context = ctx
                            it.path = chatId
                        }
                    )
                }
            }
        }
    }

    /**
     * Voice calls show a disabled camera icon and the plain accept background; video calls enable
     * the camera icon and use the video accept background.
     */
    fun updateCallButtons() {
        if (callMode == ChatsHandler.CallMode.VOICE) {
            twCallText.setText(getString(R.string.melronix_voice_call))
            cameraIcon.setImageResource(R.drawable.toolbar_video_disabled)
            cameraIcon.isEnabled = false
            acceptButton.setBackgroundResource(R.drawable.call_accept)
        } else {
            twCallText.setText(getString(R.string.melronix_video_call))
            cameraIcon.setImageResource(R.drawable.toolbar_video_icon)
            cameraIcon.isEnabled = true
            acceptButton.setBackgroundResource(R.drawable.call_video_accept)
        }
    }

    /**
     * Each call posts a new task to run 2000 ms later, so an ended call that is also busy posts
     * two.
     */
    fun showDeclinedState() {
        declineButton.postDelayed(
            TaskRunnable4(10).also {
                it.target = this
            }, 2000)

        callNotificationGroup.visibility = View.GONE
        declinedCallGroup.visibility = View.VISIBLE

        acceptButton.isEnabled = false
        acceptButton.alpha = 0.2f

        declineButton.isEnabled = false
        declineButton.alpha = 0.2f

        disabledOverlay.visibility = View.VISIBLE
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        callNotificationGroup = view.findViewById(R.id.call_notification_group)
        declinedCallGroup = view.findViewById(R.id.declined_call_group)

        twCallText = view.findViewById(R.id.tw_call_text)
        callType = view.findViewById(R.id.call_type)
        userName = view.findViewById(R.id.user_name)
        avatar = view.findViewById(R.id.avatar_image)
        // The size is set right after lookup, before bindUserInfo loads an avatar into this view.
        avatar.setAvatarSize(AvatarView.AvatarSize.VERY_LARGE)
        acceptText = view.findViewById(R.id.call_accept_text)
        acceptButton = view.findViewById(R.id.call_accept)
        declineButton = view.findViewById(R.id.call_decline)
        cameraIcon = view.findViewById(R.id.call_camera_icon)
        micIcon = view.findViewById(R.id.call_mic_icon)

        declinedCallText = view.findViewById(R.id.declined_call_text)
        declinedCallUserName = view.findViewById(R.id.declined_call_user_name)

        disabledOverlay = view.findViewById(R.id.disabled_overlay)

        // Each control gets its own listener instance, which holds a reference to this fragment.
        cameraIcon.setOnClickListener(
            CallButtonClickListener(0).also { it.fragment = this })
        micIcon.setOnClickListener(
            CallButtonClickListener(1).also { it.fragment = this })
        acceptButton.setOnClickListener(
            CallButtonClickListener(2).also { it.fragment = this })
        declineButton.setOnClickListener(
            CallButtonClickListener(3).also { it.fragment = this })

        // Applies any fields the activity set before the views existed, since the setters skipped
        // their redraw in that case.
        bindUserInfo()
        updateCallButtons()
        updateCallStatusText()

        // A flag set before the views existed has not switched the layout yet, so it is applied
        // here.
        if(isEnded || isBusy) {
            showDeclinedState()
        }
    }
}
