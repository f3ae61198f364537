package com.melronix.inbox.presentation.group.model

/**
 * Member kinds offered when creating a group chat.
 */
enum class MembersType {
    CONTACTS, CIRCLES, LISTS, BOTS, ROLES;
}
