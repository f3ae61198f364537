package unnamed

import android.util.Patterns
import com.melronix.chat.presentation.bubbles.component.buildMentionRanges
import com.melronix.utils.LinkDetector
import java.util.regex.Pattern

/**
 * Finds the web links, e-mail addresses and phone numbers of a message text, for the bubbles'
 * MentionText (the order and overlap rules are TextContentMentionAnnotations.kt's).
 */
object TextLinkDetector {
    @JvmField
    val emailPattern: Pattern = Patterns.EMAIL_ADDRESS

    @JvmField
    val webPattern: Pattern = Patterns.WEB_URL

    /** The links of text, earliest first, none overlapping another. */
    fun detect(text: String): List<LinkMatch> = buildMentionRanges(this, text)

    /** Adds a match of type for each occurrence of pattern in text. */
    fun addMatches(pattern: Pattern, into: MutableList<LinkMatch>, text: String, type: LinkDetector.LinkType) {
        val matcher = pattern.matcher(text)
        while (matcher.find()) {
            into += LinkMatch(matcher.start(), matcher.end(), type, matcher.group())
        }
    }

    /** Adds a match of type for each occurrence of regex in text, over the range that map gives it. */
    fun addMappedMatches(
        regex: Regex,
        into: MutableList<LinkMatch>,
        text: String,
        type: LinkDetector.LinkType,
        map: (LinkMatch) -> LinkMatch,
    ) {
        for (found in regex.findAll(text)) {
            val range = map(LinkMatch(found.range.first, found.range.last + 1, type, found.value))
            into += LinkMatch(range.start, range.end, type, text.substring(range.start, range.end))
        }
    }
}

/** The phone number patterns of TextLinkDetector: Android's, as a Pattern and as a Regex. */
object LinkPatterns {
    @JvmField
    val phone: Pattern = Patterns.PHONE

    @JvmField
    val mention: Regex = Patterns.PHONE.toRegex()
}
