package com.melronix.core.backend

/**
 * Notification payload whose text may be null.
 */
interface INotification {
    val text: String?
}
