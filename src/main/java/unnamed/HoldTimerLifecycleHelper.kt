package unnamed

import android.os.CountDownTimer
import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import androidx.constraintlayout.widget.ConstraintLayout
import com.melronix.messenger.R
import com.melronix.messenger.main.MainActivity
import com.melronix.messenger.uicomponents.AvatarView
import com.melronix.messenger.utils.AppUtils

/**
 * The press-and-hold timer of the main screen's push-to-talk button (TouchDispatcher kind 9): a
 * press must last 200 ms before recording starts. A finger that moved before then
 * (MainActivity.pendingRestart) makes the press a scroll, and nothing starts. Recording then runs
 * for at most 180.5 s (the recording timer sends it when it runs out, as a long release does);
 * MainActivity.sendRecording / stopRecordingAnimation / restoreBottomNavigation undo what start
 * sets up here.
 */
class HoldTimerLifecycleHelper(private val activity: MainActivity, private val view: View) :
    CountDownTimer(200L, 200L) {

    override fun onTick(millisUntilFinished: Long) {}

    override fun onFinish() {
        if (activity.pendingRestart) {
            return
        }
        // The parent may not take the gesture over while recording, or a move would turn into a
        // list scroll and cut the recording off.
        view.parent.requestDisallowInterceptTouchEvent(true)
        startPtt()
        activity.sliderLayoutManager.snapScalingEnabled = false
    }

    private fun startPtt() {
        // Repeated starts while recording are harmless: no second timer or vibration.
        if (activity.pttRecorder.isRecording) {
            return
        }
        activity.vibrator?.vibrate(100L)
        activity.pttRecorder.startRecording(null)
        startRecordingTimer()
        showRecordingLayout()
    }

    private fun startRecordingTimer() {
        activity.recordingTimer?.cancel()
        activity.recordingTimer = object : CountDownTimer(180500L, 100L) {
            override fun onTick(millisUntilFinished: Long) {
                // The time left replaces the "talking to" text only in the last 30 s.
                if (millisUntilFinished <= 30000L) {
                    activity.timeLeftText.text =
                        String.format(activity.getString(R.string.time_left), formatDuration(millisUntilFinished))
                    activity.timeLeftText.visibility = View.VISIBLE
                    activity.talkingToText.visibility = View.GONE
                } else {
                    activity.timeLeftText.visibility = View.GONE
                    activity.talkingToText.visibility = View.VISIBLE
                }
                // The rings scale with the recording amplitude, 1.0 to 2.0 (32767 is the 16-bit
                // maximum).
                val scaleFactor = 1.0f + amplitude() / 32767.0f
                activity.recordingBackground1.animate().scaleX(scaleFactor).scaleY(scaleFactor)
                activity.recordingBackground2.animate().scaleX(scaleFactor).scaleY(scaleFactor)
                activity.recordingBackground3.animate().scaleX(scaleFactor).scaleY(scaleFactor)
            }

            override fun onFinish() {
                activity.sendRecording()
            }
        }.start()
    }

    private fun amplitude(): Int =
        // getMaxAmplitude throws outside a recording state; the amplitude is 0 then.
        try {
            activity.pttRecorder.recorder?.maxAmplitude ?: 0
        } catch (e: IllegalStateException) {
            0
        }

    private fun showRecordingLayout() {
        activity.recordingAudioLayout.visibility = View.VISIBLE
        activity.bottomNavigation.visibility = View.GONE
        activity.findViewById<View>(R.id.toggle_ptt_image).visibility = View.GONE
        val chat = activity.currentChat
        if (chat != null) {
            AvatarLoader.loadChatAvatar(chat, activity.pttChatImage, AvatarView.AvatarSize.VERY_LARGE, null)
            activity.pttChatTitle.text = AppUtils.resolveTitle(activity, chat.title)
            if (chat.isOneOnOneChat) {
                activity.pttChatMembers.visibility = View.GONE
            } else {
                activity.pttChatMembers.text =
                    String.format(activity.getString(R.string.number_of_members), chat.allSubscribers.size.toString())
                activity.pttChatMembers.visibility = View.VISIBLE
            }
        }
        activity.pttView.layoutParams = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            ConstraintLayout.LayoutParams.MATCH_PARENT
        )
        startRecordingAnimations()
    }

    /**
     * Each ring turns once every 5 s without end; the second turns the other way and the third
     * starts 90 degrees ahead. The last angle stays until clearAnimation.
     */
    private fun startRecordingAnimations() {
        activity.recordingBackground1.startAnimation(rotation(0f, 360f))
        activity.recordingBackground2.startAnimation(rotation(0f, -360f))
        activity.recordingBackground3.startAnimation(rotation(90f, 450f))
    }

    private fun rotation(from: Float, to: Float): RotateAnimation =
        RotateAnimation(from, to, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f).apply {
            interpolator = LinearInterpolator()
            duration = 5000L
            repeatCount = Animation.INFINITE
            fillAfter = true
        }

    /** Minutes and seconds, e.g. 29900 ms as 0:29. */
    private fun formatDuration(millis: Long): String {
        val seconds = millis / 1000L
        return String.format("%d:%02d", seconds / 60L, seconds % 60L)
    }
}
