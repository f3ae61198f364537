package unnamed

import android.util.Patterns

/**
 * The patterns MessageTextView marks clickable in message text: web links and phone numbers, as
 * Android's own Patterns define them.
 */
object UrlPatterns {
    @JvmField
    val LINK_REGEX: Regex = Patterns.WEB_URL.toRegex()

    @JvmField
    val PHONE_NUMBER_REGEX: Regex = Patterns.PHONE.toRegex()
}
