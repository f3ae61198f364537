package com.melronix.lists.presentation.addlistmembers.model

/**
 * Member kinds that can be added to a list.
 */
enum class MembersType {
    CONTACTS, CIRCLES, BOTS, ROLES;
}
