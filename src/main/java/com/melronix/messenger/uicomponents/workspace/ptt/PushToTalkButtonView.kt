/*
 * Hosts the push-to-talk controls: a record button driven by touch and a mute button driven by
 * clicks. Both are gated by one pttEnabled flag, which starts false. Pressing the record button
 * starts recording, lifting it sends, and a cancelled gesture cancels, all through the audio
 * recording listener. A mute click goes to its own callback along with the tapped view. Until
 * setPttButtonEnabled(true) runs, neither control reports anything.
 */
package com.melronix.messenger.uicomponents.workspace.ptt

import android.view.View
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.melronix.messenger.R
import unnamed.ChatLifecycleListener
import androidx.viewbinding.ViewBindings
import unnamed.ClickCallback
import unnamed.ViewRefs

class PushToTalkButtonView : ConstraintLayout {

    private val binding: ViewRefs
    /**
     * Receives the start, stop-and-send and cancel calls from the record button's touch handler.
     * When it is null and the button is enabled, touches are still consumed but nothing happens.
     */
    internal var audioRecordingListener: ChatLifecycleListener? = null
    private var muteClickListener: ClickCallback? = null
    private var pttEnabled: Boolean = false

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0) {

        val rootView = LayoutInflater.from(context).inflate(
                R.layout.view_push_to_talk_button, this, false)

        addView(rootView)

        // Every child view is required; a missing one fails with its resource name
        val muteButton = ViewBindings.findChildViewById<View>(rootView, R.id.bt_mute) as AppCompatImageView?
                ?: run {
                    throw NullPointerException("Missing required view with ID: " +
                            rootView.resources.getResourceName(R.id.bt_mute))
                    throw NullPointerException()
                }
        val recordButton = ViewBindings.findChildViewById<View>(rootView, R.id.bt_record_ptt)
                ?: run {
                    throw NullPointerException("Missing required view with ID: " +
                            rootView.resources.getResourceName(R.id.bt_record_ptt))
                    throw NullPointerException()
                }
        // The mute label is only checked for presence and is not kept in the refs.
        ViewBindings.findChildViewById<View>(rootView, R.id.tv_mute) as AppCompatTextView?
                ?: run {
                    throw NullPointerException("Missing required view with ID: " +
                            rootView.resources.getResourceName(R.id.tv_mute))
                    throw NullPointerException()
                }

        val refs = ViewRefs(5)
        refs.root = rootView as ConstraintLayout
        refs.first = muteButton
        refs.second = recordButton
        binding = refs

        // Returning true consumes the gesture, so the button keeps getting the move, up and cancel
        // events that follow the press. When disabled it returns false on ACTION_DOWN, and the
        // touch goes to other handlers.
        recordButton.setOnTouchListener { _, event ->
            if (pttEnabled) {
                // Move and any other actions make no call but are still consumed.
                when (event?.action) {
                    MotionEvent.ACTION_DOWN -> audioRecordingListener?.startRecording()
                    MotionEvent.ACTION_UP -> audioRecordingListener?.stopRecordingAndSend()
                    MotionEvent.ACTION_CANCEL -> audioRecordingListener?.cancelRecording()
                }
                true
            } else false
        }
        muteButton.setOnClickListener {
            if (pttEnabled) {
                // The clicked view, which is the mute button, is passed as the argument.
                muteClickListener?.call(it)
            }
        }
    }

    fun setOnAudioRecordingEventListener(listener: ChatLifecycleListener) {
        this.audioRecordingListener = listener
    }

    fun setOnMuteClickedListener(listener: ClickCallback) {
        this.muteClickListener = listener
    }

    /**
     * Enables or disables both handlers (pttEnabled) and the record button, as the chat screen's
     * network state does.
     */
    fun setPttButtonEnabled(enabled: Boolean) {
        pttEnabled = enabled
        binding.second.isEnabled = enabled
    }
}
