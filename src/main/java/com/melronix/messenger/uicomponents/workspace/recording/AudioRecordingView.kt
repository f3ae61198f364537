package com.melronix.messenger.uicomponents.workspace.recording

import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import com.melronix.messenger.R
import com.melronix.messenger.uicomponents.RecordingDotView
import java.io.File
import java.util.Locale

/**
 * Bar shown in place of the message composer while a voice message is recorded: a cancel
 * button, the pulsing recording dot, the elapsed time, a cancel hint and a send button. The chat
 * screen records into [file] and drives the elapsed time through [timer] / [setElapsed].
 */
class AudioRecordingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    /** A finished recording handed to the send / cancel listeners. */
    class Recording(val file: File, val duration: Long)

    /** The file being recorded into, set by the recorder's owner. */
    @JvmField
    var file: File? = null

    /** The running elapsed-time timer; cancelled by [reset]. */
    @JvmField
    var timer: CountDownTimer? = null

    /** Called by the send button. */
    @JvmField
    var listener: Function0<*>? = null

    /** Called by the cancel button. */
    @JvmField
    var cancelListener: Function0<*>? = null

    /** Recording length in milliseconds. */
    var duration: Long = 0L
        private set

    private val time = AppCompatTextView(context)
    private val hint = AppCompatTextView(context)

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        val padding = dp(8)
        setPadding(padding, padding, padding, padding)

        val cancel = AppCompatTextView(context)
        cancel.setText(R.string.delete)
        cancel.gravity = Gravity.CENTER
        cancel.setOnClickListener { cancelListener?.invoke() }
        addView(cancel, LayoutParams(LayoutParams.WRAP_CONTENT, dp(40)))

        addView(RecordingDotView(context, null), LayoutParams(dp(16), dp(16)))

        time.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        val timeParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        timeParams.marginStart = padding
        addView(time, timeParams)

        hint.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
        hint.gravity = Gravity.CENTER
        hint.setText(R.string.swipe_up_to_cancel)
        addView(hint, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))

        val send = AppCompatTextView(context)
        send.setText(R.string.send)
        send.gravity = Gravity.CENTER
        send.setOnClickListener { listener?.invoke() }
        addView(send, LayoutParams(LayoutParams.WRAP_CONTENT, dp(40)))

        reset()
    }

    fun setOnSendListener(sendListener: (Recording) -> Unit) {
        listener = { file?.let { sendListener(Recording(it, duration)) } }
    }

    fun setOnCancelListener(cancelListener: (Recording) -> Unit) {
        this.cancelListener = { file?.let { cancelListener(Recording(it, duration)) } }
    }

    /** Stops the timer and clears the elapsed time for a new recording. */
    fun reset() {
        timer?.cancel()
        timer = null
        setElapsed(0L)
        showCancelHint()
    }

    fun showCancelHint() {
        hint.visibility = View.VISIBLE
    }

    /** Shows the elapsed recording time, e.g. 65000 ms as 1:05. */
    fun setElapsed(millis: Long) {
        duration = millis
        val seconds = millis / 1000
        time.text = String.format(Locale.US, "%d:%02d", seconds / 60, seconds % 60)
    }

    private fun dp(value: Int): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value.toFloat(), resources.displayMetrics).toInt()
}
