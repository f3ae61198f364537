package com.melronix.chat.presentation.addmembers.model

/**
 * Member kinds offered by the add-members sheet of a chat.
 */
enum class MembersType {
    CONTACTS, CIRCLES, LISTS, BOTS, ROLES;
}
