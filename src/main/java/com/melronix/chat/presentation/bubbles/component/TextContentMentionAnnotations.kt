/*
 * Gathers email, web, phone and mention matches from the text, then keeps only the matches that do
 * not overlap, in order of position.
 */
package com.melronix.chat.presentation.bubbles.component

import com.melronix.utils.LinkDetector
import unnamed.LinkPatterns
import unnamed.TextLinkDetector
import unnamed.LinkMatch

internal fun buildMentionRanges(
    detector: TextLinkDetector,
    text: String,
): List<LinkMatch> {
    // Empty text returns before any detector runs.
    if (text.isEmpty()) return emptyList()
    val candidates = ArrayList<LinkMatch>()
    detector.addMatches(TextLinkDetector.emailPattern, candidates, text, LinkDetector.LinkType.EMAIL)
    detector.addMatches(TextLinkDetector.webPattern, candidates, text, LinkDetector.LinkType.WEB)
    detector.addMatches(LinkPatterns.phone, candidates, text, LinkDetector.LinkType.PHONE)
    TextLinkDetector.addMappedMatches(LinkPatterns.mention, candidates, text, LinkDetector.LinkType.PHONE) {
        matchResult -> LinkMatch(matchResult.start, matchResult.end, matchResult.type, matchResult.url)
    }
    // Sorting by start, then by end, means the earliest range wins an overlap; when two ranges
    // start together, the shorter one wins.
    val sorted = candidates.sortedWith(compareBy(LinkMatch::start, LinkMatch::end))
    val accepted = ArrayList<LinkMatch>()
    // Skip candidates that overlap a range already accepted
    outer@ for (candidate in sorted) {
        for (existing in accepted) {
            // This is a half-open overlap test: [0,10) and [5,8) overlap, so [5,8) is dropped,
            // while [0,5) and [5,9) only touch (5 < 5 is false), so both stay.
            if (candidate.start < existing.end && existing.start < candidate.end) {
                continue@outer
            }
        }
        accepted += candidate
    }
    // The result stays in start order.
    return accepted
}
