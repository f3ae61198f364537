/*
 * A banner view that shows the connection state at the top of the screen. It tints both its own
 * background and the status bar. It inflates layout_top_notification into itself and keeps the
 * container and text view. applyOnlineState switches between a connected look (green text, check
 * icon) and a disconnected look (red text, error icon, orange background). showStatus shows any
 * message with an orange tone chosen by theme. postUpdate reads the current online state from
 * Melronix, and show expands the banner to its default height.
 */
package com.melronix.messenger

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.melronix.messenger.utils.extensions.ViewExtKt.setStatusBarColor
import com.melronix.twandroid.Melronix
import java.util.concurrent.atomic.AtomicBoolean
import com.melronix.messenger.utils.AppUtils

class TopNotificationStatusConnection(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs, 0) {

    private var colorRes: Int = R.color.status_bar
    private val expanded = AtomicBoolean(false)
    /**
     * Nullable because findViewById returns null when the layout lacks that id; every use goes
     * through ?.
     */
    private val container: ConstraintLayout?
    private val messageView: TextView?

    init {
        val v = LayoutInflater.from(context).inflate(
          R.layout.layout_top_notification, this, true)
        container = v.findViewById(R.id.cl_top_notification)
        messageView = v.findViewById(R.id.tv_notification)
        setStatusBarColor(colorRes, this)
        if (!Application.inBackground && Melronix.isInitialised()) {
            // View.post defers this until the view is attached. It runs only when the app is in
            // the foreground and Melronix is initialised.
            post { applyOnlineState(Melronix.getInstance().onlineHandler.isOnline()) }
        }
    }

    fun setStatusBarColor(newColorRes: Int) {
        colorRes = newColorRes
        setStatusBarColor(colorRes, this)
    }

    /**
     * Shows the notification container
     */
    fun show() {
        // Converts the 40 dp default to pixels. layoutParams must already exist, which means the
        // view has been added to a parent.
        layoutParams.height = AppUtils.dpToPx(NOTIFICATION_SIZE_DEFAULT)
        requestLayout()
        expanded.set(true)
    }

    /**
     * Sets the correct status message in the top notification
     */
    fun showStatus(@StringRes messageRes: Int, @DrawableRes iconRes: Int) {
        // This local colorRes shadows the field, so showStatus recolours the banner without
        // changing the colour stored by setStatusBarColor(Int).
        val colorRes = if (AppUtils.isDarkTheme(context)) R.color.pumpkin_orange_300 else R.color.pumpkin_orange_200

        setStatusBarColor(colorRes, this)
        container?.setBackgroundResource(colorRes)
        messageView?.let {
            it.setText(messageRes)
            it.setCompoundDrawablesWithIntrinsicBounds(iconRes,  0, 0, 0)
            it.setTextColor(it.context.getColor(R.color.raw_red))
        }
    }

    /**
     * Checks the current [OnlineHandler] on the [Melronix] instance
     */
    fun postUpdate() {
        if (!Melronix.isInitialised()) return

        post {
            applyOnlineState(Melronix.getInstance().onlineHandler.isOnline())
        }
    }

    /**
     * Applies the layout of the notification for the given [onlineStatus]
     */
    fun applyOnlineState(onlineStatus: Boolean) {
        // Nothing changes when Melronix is not initialised or when isNotOnline() returns true.
        if (!Melronix.isInitialised() || Melronix.isNotOnline()) return

        // Posted so that a caller on any thread has its view changes run on the UI thread.
        post {
            val colorRes = if (onlineStatus) R.color.status_bar else R.color.pumpkin_orange
            setStatusBarColor(colorRes, this)
            container?.setBackgroundResource(colorRes)

            messageView?.let {
                if (onlineStatus) {
                    it.setText(R.string.top_bar_status_connected)
                    it.setTextColor(it.context.getColor(R.color.green_500))
                } else {
                    it.setText(R.string.top_bar_status_disconnected)
                    it.setTextColor(it.context.getColor(R.color.raw_red))
                }

                it.setCompoundDrawablesWithIntrinsicBounds(
                  if (onlineStatus) R.drawable.ic_check_green_16dp else R.drawable.ic_error_red_16dp, 0,  0, 0
                )
            }
        }
    }

    companion object {

        /**
         * Mark the default notification type.
         */
        const val DEFAULT_TYPE = 0

        /**
         * The default Height of the notification
         */
        private const val NOTIFICATION_SIZE_DEFAULT = 40
    }
}
