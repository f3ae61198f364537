package com.melronix.messenger.uicomponents

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.StringRes
import com.melronix.messenger.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * Hides the given [CustomSnackbar] after a delay of 3 seconds.
 *
 * @param snackbar: The [CustomSnackbar] which should be hidden
 */
suspend fun hideSnackbarAfterDelay(snackbar: CustomSnackbar) {
    // The snackbar stays visible for 3 seconds. The visibility change is switched to the main
    // thread, so callers may run this on any dispatcher.
    delay(3000L)
    withContext(Dispatchers.Main) {
        snackbar.visibility = View.GONE
    }
}

/**
 * The main screen's own snackbar: an icon, a label and an optional action, shown at the bottom of
 * the screen and hidden again after a delay ([hideSnackbarAfterDelay]).
 */
class CustomSnackbar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    /** How the snackbar looks: an information or a warning. */
    enum class SnackbarType { INFO, WARNING }

    private val icon = ImageView(context)
    private val label = TextView(context)
    private val action = TextView(context)

    /** The pending auto-hide, cancelled when the snackbar is hidden earlier. */
    @JvmField
    var pendingJob: Job? = null

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        visibility = View.GONE
        val padding = (resources.displayMetrics.density * 12).toInt()
        setPadding(padding, padding, padding, padding)
        label.setTextColor(context.getColor(R.color.text))
        action.setTextColor(context.getColor(R.color.base_primary))
        icon.setPadding(0, 0, padding, 0)
        addView(icon)
        addView(label, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        addView(action)
    }

    fun setLabelText(@StringRes labelRes: Int) {
        label.setText(labelRes)
    }

    /** The action's label; none hides the action. */
    fun setActionText(@StringRes actionRes: Int?) {
        if (actionRes == null) {
            action.visibility = View.GONE
        } else {
            action.setText(actionRes)
            action.visibility = View.VISIBLE
        }
    }

    fun setActionClickListener(listener: OnClickListener?) {
        action.setOnClickListener(listener)
    }

    fun setType(type: SnackbarType) {
        icon.setImageResource(if (type == SnackbarType.WARNING) R.drawable.ic_warning else R.drawable.ic_alert_message)
        setBackgroundColor(context.getColor(if (type == SnackbarType.WARNING) R.color.chili_red_100 else R.color.base_background))
    }

    fun setIconVisibility(visibility: Int) {
        icon.visibility = visibility
    }

    /** Shows the snackbar, and hides it again after the delay; a pending hide starts over. */
    fun g() {
        pendingJob?.cancel()
        visibility = View.VISIBLE
        pendingJob = CoroutineScope(Dispatchers.Main).launch { hideSnackbarAfterDelay(this@CustomSnackbar) }
    }
}
