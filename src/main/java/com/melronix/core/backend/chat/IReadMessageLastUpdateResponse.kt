package com.melronix.core.backend.chat

import java.util.Date

/**
 * Read receipt event. The user and timestamp may be null.
 */
interface IReadMessageLastUpdateResponse : IChatBaseResponse {

    /**
     * The user which performed the action (like icon read :: user read the chat and the icon changed color)
     */
    val userIdValue: String?

    /**
     * The timestamp of msg ref which was read (last message in a chat)
     */
    val timestampValue: Date?
}
