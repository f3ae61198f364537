package com.melronix.persistance.mapper

/**
 * Contract for storing the legacy emoji reactions.
 */
object LegacyReactionEmoji {
    const val REACTION_OK = "ok"
    const val REACTION_SOS = "sos"
    const val REACTION_LOVE = "love"
    const val REACTION_LAUGH = "laugh"
    const val REACTION_SMILE = "smile"
    const val REACTION_APPLAUSE = "applause"
    const val REACTION_THUMBS_UP = "thumbs_up"


    /**
     * Maps the legacy `"api key"` emoji reactions to `"unicode"` emojis
     */
    fun toEmoji(code: String?) = when (code) {
        // Codes match exactly and case-sensitively; "OK" is not mapped.
        REACTION_OK -> "\u2705"
        REACTION_SOS -> "\u274c"
        REACTION_LOVE -> "\u2764\ufe0f"
        // Values above the basic plane are written as UTF-16 surrogate pairs, so each of these is
        // one emoji.
        REACTION_LAUGH -> "\ud83d\ude01"
        REACTION_SMILE -> "\ud83d\ude42"
        REACTION_APPLAUSE -> "\ud83d\udc4f"
        REACTION_THUMBS_UP -> "\ud83d\udc4d"
        else -> code
    }
}
