package unnamed

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.TextView

/**
 * The recording area of the emergency alert screen (fragment_emergency's lay_audio_record):
 * holds the recording's countdown text, which EmergencyAlertFragment reads back when a touch
 * resets the screen to its default state.
 */
class EmergencyRecordLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    val tvRecordCountdown: TextView = TextView(context)

    init {
        addView(tvRecordCountdown)
    }
}
