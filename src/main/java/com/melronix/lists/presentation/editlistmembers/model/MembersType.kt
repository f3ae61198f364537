package com.melronix.lists.presentation.editlistmembers.model

/**
 * Member kinds shown when editing a list.
 */
enum class MembersType {
    CONTACTS, CIRCLES, BOTS, ROLES;
}
