package unnamed

/**
 * A text view that keeps the clickable mention-chip spans of its text (MessageTextView's linkSpan
 * and linkSpans, read by its touch handling). No caller reads members through this type.
 */
interface SpanContainer
