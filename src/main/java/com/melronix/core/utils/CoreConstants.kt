package com.melronix.core.utils

/**
 * Each message type is a plain string key, compared by exact value.
 */
object CoreConstants {
    /**
     * Add message type
     */
    const val MT_ADD = "mt_add"

    /**
     * Unsubscribe message type
     */
    const val MT_UNSUB = "mt_unsub"

    /**
     * Subscribe message type
     */
    const val MT_SUB = "mt_sub"

    /**
     * Update message type
     */
    const val MT_UPDATE = "mt_update"
}
