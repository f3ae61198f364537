/*
 * Shows the full recording screen for a push-to-talk message. It displays the chat's avatar, title
 * and member count, three circular backgrounds that spin without end, and a line that switches
 * from "talking to" to a countdown near the end. The spin animations start in init, so they run
 * from construction on. setChat fills in the chat details, showTimeLeft takes the remaining
 * milliseconds, and onToggleHoldRecord shows the view on press and on release cancels
 * countDownTimer and hides the view. countDownTimer is a public field set from outside, and
 * finishRecording only calls the listener given to setOnSendListener.
 */
package com.melronix.messenger.uicomponents.workspace.ptt

import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.melronix.core.UsersHandler
import com.melronix.core.entities.IChat
import com.melronix.messenger.R
import com.melronix.messenger.uicomponents.AvatarView
import com.melronix.twandroid.Melronix
import unnamed.AvatarLoader
import androidx.viewbinding.ViewBindings
import unnamed.PttRecordingBinding
import com.melronix.messenger.uicomponents.workspace.OnHoldRecordingButtonState

class PushToTalkRecordingView(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs, 0) {

    private val binding: PttRecordingBinding
    /**
     * This is null in the layout editor, where no Melronix instance is fetched. setChat passes it
     * to the avatar loader.
     */
    private val usersHandler: UsersHandler?
    @JvmField
    var countDownTimer: CountDownTimer? = null
    /**
     * Called with no argument by finishRecording. While it is null, finishRecording does nothing.
     */
    private var sendListener: (() -> Any?)? = null

    init  {
        val rootView = LayoutInflater.from(context).inflate(R.layout.view_push_to_talk_recording,
                this, false)

        addView(rootView)

        // Every child view is required; a missing one fails with its resource name
        val avatar = ViewBindings.findChildViewById<View>(rootView, R.id.iv_big_ptt_chat_image) as AvatarView?
                ?: run {
                    throw NullPointerException("Missing required view with ID: " +
                            rootView.resources.getResourceName(R.id.iv_big_ptt_chat_image))
                    throw NullPointerException()
                }
        // The three backgrounds are only animated in init and are not stored in the binding.
        val recordingBackground1 = ViewBindings.findChildViewById<View>(rootView, R.id.iv_recording_background_1) as ImageView?
                ?: run {
                    throw NullPointerException("Missing required view with ID: " +
                            rootView.resources.getResourceName(R.id.iv_recording_background_1))
                    throw NullPointerException()
                }
        val recordingBackground2 = ViewBindings.findChildViewById<View>(rootView, R.id.iv_recording_background_2) as ImageView?
                ?: run {
                    throw NullPointerException("Missing required view with ID: " +
                            rootView.resources.getResourceName(R.id.iv_recording_background_2))
                    throw NullPointerException()
                }
        val recordingBackground3 = ViewBindings.findChildViewById<View>(rootView, R.id.iv_recording_background_3) as ImageView?
                ?: run {
                    throw NullPointerException("Missing required view with ID: " +
                            rootView.resources.getResourceName(R.id.iv_recording_background_3))
                    throw NullPointerException()
                }
        val members = ViewBindings.findChildViewById<View>(rootView, R.id.tv_big_ptt_chat_members) as AppCompatTextView?
                ?: run {
                    throw NullPointerException("Missing required view with ID: " +
                            rootView.resources.getResourceName(R.id.tv_big_ptt_chat_members))
                    throw NullPointerException()
                }
        val title = ViewBindings.findChildViewById<View>(rootView, R.id.tv_big_ptt_chat_title) as AppCompatTextView?
                ?: run {
                    throw NullPointerException("Missing required view with ID: " +
                            rootView.resources.getResourceName(R.id.tv_big_ptt_chat_title))
                    throw NullPointerException()
                }
        val talkingTo = ViewBindings.findChildViewById<View>(rootView, R.id.tv_talking_to) as AppCompatTextView?
                ?: run {
                    throw NullPointerException("Missing required view with ID: " +
                            rootView.resources.getResourceName(R.id.tv_talking_to))
                    throw NullPointerException()
                }
        val timeLeft = ViewBindings.findChildViewById<View>(rootView, R.id.tv_time_left) as AppCompatTextView?
                ?: run {
                    throw NullPointerException("Missing required view with ID: " +
                            rootView.resources.getResourceName(R.id.tv_time_left))
                    throw NullPointerException()
                }
        val pttDummyView = ViewBindings.findChildViewById<View>(rootView, R.id.vw_ptt_dummy_view)
                ?: run {
                    throw NullPointerException("Missing required view with ID: " +
                            rootView.resources.getResourceName(R.id.vw_ptt_dummy_view))
                    throw NullPointerException()
                }
        val recordDummy = ViewBindings.findChildViewById<View>(rootView, R.id.vw_record_dummy)
                ?: run {
                    throw NullPointerException("Missing required view with ID: " +
                            rootView.resources.getResourceName(R.id.vw_record_dummy))
                    throw NullPointerException()
                }

        val recordingBinding = PttRecordingBinding()
        recordingBinding.root = rootView as ConstraintLayout
        recordingBinding.avatar = avatar
        recordingBinding.members = members
        recordingBinding.title = title
        recordingBinding.talkingTo = talkingTo
        recordingBinding.timeLeft = timeLeft
        recordingBinding.pttDummyView = pttDummyView
        recordingBinding.recordDummy = recordDummy
        binding = recordingBinding

        // Turns clockwise one full turn about the view's own centre (0.5 of its width and height)
        // every 5000 ms. LinearInterpolator keeps the speed even, so the restart at 360 degrees,
        // which equals 0, shows no jolt. INFINITE keeps it repeating.
        val talkingAnimation = RotateAnimation(0f, 360f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
        talkingAnimation.interpolator = LinearInterpolator()
        talkingAnimation.duration = 5000
        talkingAnimation.repeatCount = RotateAnimation.INFINITE
        talkingAnimation.fillAfter = true
        recordingBackground1.startAnimation(talkingAnimation)

        // Uses the same timing but turns counter-clockwise (0 to -360 degrees), so the second
        // background turns against the first.
        val talkingAnimationBackward = RotateAnimation(0f, -360f,
            Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
        talkingAnimationBackward.interpolator = LinearInterpolator()
        talkingAnimationBackward.duration = 5000
        talkingAnimationBackward.repeatCount = RotateAnimation.INFINITE
        talkingAnimationBackward.fillAfter = true
        recordingBackground2.startAnimation(talkingAnimationBackward)

        // Turns clockwise like the first but starts 90 degrees ahead, and 90 to 450 is still one
        // full turn. The third background therefore stays a quarter turn offset from the first
        // instead of matching its angle.
        val talkingAnimationForwardDelayed = RotateAnimation(90f, 450f,
            Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
        talkingAnimationForwardDelayed.interpolator = LinearInterpolator()
        talkingAnimationForwardDelayed.duration = 5000
        talkingAnimationForwardDelayed.repeatCount = RotateAnimation.INFINITE
        talkingAnimationForwardDelayed.fillAfter = true
        recordingBackground3.startAnimation(talkingAnimationForwardDelayed)

        usersHandler = if (isInEditMode) null
            else Melronix.getInstance().usersHandler
    }

    fun setChat(chat: IChat) {

        // A new loader is made on each call. The chat avatar is requested at EXTRA_LARGE size with
        // usersHandler, which is null in the layout editor.
        val avatarLoader = AvatarLoader()
        avatarLoader.bindChatAvatar(usersHandler, chat, binding.avatar,
                AvatarView.AvatarSize.EXTRA_LARGE)

        binding.title.text = chat.title

        // One-on-one chats hide the member line (GONE). Other chats show it and make it visible
        // again, which matters if the same view earlier showed a one-on-one chat.
        if (chat.isOneOnOneChat) {
            binding.members.visibility = View.GONE
        } else {

            // The subscriber count is turned into a string before formatting, so n_members
            // receives it as text, for example "4".
            binding.members.text = String.format(context.getString(R.string.n_members),
                    chat.countAllSubscribers().toString())
            binding.members.visibility = View.VISIBLE
        }
    }

    fun setOnSendListener(sendListener: () -> Any?) {
        this.sendListener = sendListener
    }

    /**
     * Recording countdown tick (RecordingTimer kind 6): in the last 30 s the time left replaces the
     * "talking to" line.
     */
    fun showTimeLeft(millisUntilFinished: Long) {
        // At 95000 ms the "talking to" line stays. At 30000 ms, seconds is 30 and the text shows
        // "0:30". At 9500 ms, integer division gives 9 and the text shows "0:09". Each value goes
        // into the time_left string.
        if (millisUntilFinished <= 30000) {
            val seconds = millisUntilFinished / 1000
            // The minutes:seconds text uses Locale.US, so its digits do not follow the device
            // locale. %02d pads the seconds to two places.
            binding.timeLeft.text = context.getString(R.string.time_left).format(String.format(java.util.Locale.US, "%d:%02d", seconds / 60, seconds % 60))
            binding.timeLeft.visibility = VISIBLE
            binding.talkingTo.visibility = GONE
        } else {
            // Above 30 seconds this branch restores the talking-to line, so a larger value after a
            // small one swaps the two lines back.
            binding.timeLeft.visibility = GONE
            binding.talkingTo.visibility = VISIBLE
        }
    }

    /**
     * The hold-to-record button was pressed (the recording screen shows) or let go (its countdown
     * stops and it hides, as WorkspaceView.togglePushToTalkView hides it).
     */
    fun onToggleHoldRecord(state: OnHoldRecordingButtonState) {
        // Any state other than PRESSED is treated as a release.
        if (state == OnHoldRecordingButtonState.PRESSED) {
            visibility = VISIBLE
        } else {
            // The timer is cancelled before the view hides, and a null timer is skipped. The field
            // is not cleared, so a later release cancels the same object again.
            countDownTimer?.cancel()
            visibility = GONE
        }
    }

    /** The recording limit is reached: the recording is sent as the send button would. */
    fun finishRecording() {
        sendListener?.invoke()
    }

}
