package unnamed

/**
 * Sent on the video flow instead of starting a recording when the media items already hold the
 * most the sending screen takes (10).
 */
data object MediaLimitReached
