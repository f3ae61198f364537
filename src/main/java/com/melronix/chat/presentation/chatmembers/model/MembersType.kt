package com.melronix.chat.presentation.chatmembers.model

/**
 * Member kinds the chat members screen filters by.
 */
enum class MembersType {
    ALL, USERS, ADMINS, BOTS, CIRCLES, ROLES, SELECTED;
}
