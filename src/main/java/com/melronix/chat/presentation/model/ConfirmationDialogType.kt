package com.melronix.chat.presentation.model

/**
 * Which confirmation the chat members screens show (leave, remove a member, change admin rights,
 * remove one's own circle or role). ChatActionHelpers picks the dialog's title, text and buttons
 * by ordinal, so the order below follows its getConfirmationTitle switch: keep it.
 */
enum class ConfirmationDialogType {
    LEAVE_CHAT,
    LEAVE_NOT_ALLOWED_CIRCLE,
    LEAVE_NOT_ALLOWED_ROLE,
    REMOVE_USER_FROM_CHAT,
    REMOVE_BOT_FROM_CHAT,
    REMOVE_ROLE_FROM_CHAT,
    REMOVE_CIRCLE_FROM_CHAT,
    MAKE_CHAT_ADMIN,
    DISMISS_CHAT_ADMIN,
    REMOVE_OWN_CIRCLE,
    REMOVE_OWN_ROLE,
}
