package com.melronix.utils

/** The kinds of link found in a message text (TextLinkDetector): web links, e-mail addresses, phone numbers. */
object LinkDetector {
    /** WEB becomes a URL link of the text, EMAIL and PHONE a clickable tagged with the kind's name. */
    enum class LinkType {
        WEB,
        EMAIL,
        PHONE,
    }
}
