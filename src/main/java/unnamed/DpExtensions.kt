package unnamed

import com.melronix.messenger.utils.AppUtils

/** This many dp in pixels, by the system display density (as AppUtils.dpToPx). */
fun Int.dpToPx(): Int = AppUtils.dpToPx(this)
