package com.melronix.core.backend.chat

interface IChatPreferencesResponse {
    /**
     * chat relation
     */
    val chatId: String?
    /**
     * A null preference value leaves that setting unspecified.
     */
    val favourite: Boolean?

    /**
     * chat read indicator state. If true, there are pending unread messages.
     * If false, there there are no unread messages.
     */
    val unread: Boolean?
    val muted: Boolean?
    val pinned: Boolean?

    /**
     * to view pinned chats the correct order
     */
    val pinPosition: Int?
    val archived: Boolean?
}
