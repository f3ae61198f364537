package com.melronix.chat.presentation.bubbles.component

import com.melronix.utils.LinkDetector
import unnamed.LinkPatterns
import unnamed.TextLinkDetector as MentionDetector
import unnamed.LinkMatch as MentionRange

internal fun buildMentionRanges(
    detector: MentionDetector,
    text: String,
): List<MentionRange> {
    // Empty text yields no ranges without running any detector.
    if (text.isEmpty()) return emptyList()
    val candidates = ArrayList<MentionRange>()
    // Order of detectors does not decide priority; only the sort below does.
    detector.addMatches(MentionDetector.emailPattern, candidates, text, LinkDetector.LinkType.EMAIL)
    detector.addMatches(MentionDetector.webPattern, candidates, text, LinkDetector.LinkType.WEB)
    detector.addMatches(LinkPatterns.phone, candidates, text, LinkDetector.LinkType.PHONE)
    MentionDetector.addMappedMatches(LinkPatterns.mention, candidates, text, LinkDetector.LinkType.PHONE) {
        matchResult -> MentionRange(matchResult.start, matchResult.end, matchResult.type, matchResult.url)
    }
    // Sorting by start, then end, lets the earliest-starting match win; on equal starts the
    // shorter one is kept.
    val sorted = candidates.sortedWith(compareBy(MentionRange::start, MentionRange::end))
    val accepted = ArrayList<MentionRange>()
    // Skip candidates that overlap a range already accepted
    outer@ for (candidate in sorted) {
        for (existing in accepted) {
            // Ranges are half-open: touching ranges such as 0..5 and 5..9 do not overlap, but 0..5
            // and 4..9 do.
            if (candidate.start < existing.end && existing.start < candidate.end) {
                continue@outer
            }
        }
        accepted += candidate
    }
    return accepted
}
