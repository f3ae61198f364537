package com.melronix.messenger.utils.extensions

import android.view.View
import android.widget.TextView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

// Shows the notification view shortly after the call and hides it again after three seconds.
internal fun bottomNotificationBlock(view: TextView): suspend CoroutineScope.() -> Unit = {
    delay(200L)
    view.visibility = View.VISIBLE
    delay(3000L)
    view.visibility = View.GONE
}
