/*
 * Chat settings and state: title, type, status and admin ids may be null. The sending, muting,
 * closed, public and avatar flags are plain Booleans, and the avatar date comes from a method.
 */
package com.melronix.core.backend.chat

import java.util.Date

interface IChatInfoResponse {
    val title: String?
    val type: String?
    val allowSending: Boolean
    val status: String?
    fun avatarModifiedAt(): Date?
    val adminIds: List<String?>?
    val allowMuteNotifications: Boolean
    val isClosed: Boolean
    val isPublic: Boolean
    val hasAvatar: Boolean
    /**
     * Nullable, unlike the other flags, so an unknown federation state stays distinct from false.
     */
    val isFederated: Boolean?
}
